/*
 * Dagger module tied to one Fragment: it is constructed with that fragment and exposes it to the
 * graph. It binds camera control and the external sign-in callback to concrete classes. It also
 * builds location services: a Google Play services fused location client from a Context, an
 * AndroidLocationProvider over FusedLocationApi, and a FusedLocationProvider that combines that
 * client with a PermissionsController. A new PositionFactory is created on each request.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import dagger.Provides;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.presentation.infrastructure.location.AndroidLocationProvider;
import fr.ixsator.product.presentation.infrastructure.location.FusedLocationProvider;
import fr.ixsator.product.presentation.infrastructure.location.LocationProvider;
import fr.ixsator.product.presentation.infrastructure.location.NewLocationProvider;
import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.infrastructure.scanner.CameraController;
import fr.ixsator.product.presentation.infrastructure.scanner.CameraControllerImpl;
import fr.ixsator.product.presentation.presenter.SignInPresenter;
import fr.ixsator.product.presentation.view.callback.ExternalSignInCallback;

@dagger.Module
public class FragmentModule {

    /**
     * Fixed at construction; every request for Fragment through this module returns this same
     * object.
     */
    public final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public Fragment provideFragment() {
        return this.fragment;
    }

    /**
     * Returns the CameraControllerImpl from the graph as its interface; no new instance is made
     * here.
     */
    @Provides
    public CameraController provideCameraController(CameraControllerImpl controller) {
        return controller;
    }

    /**
     * The SignInPresenter from the graph is itself returned as the ExternalSignInCallback, so
     * sign-in results reach that presenter.
     */
    @Provides
    public ExternalSignInCallback provideExternalSignInCallback(
            SignInPresenter externalSignInCallback
    ) {
        return externalSignInCallback;
    }

    /**
     * Builds the client from the injected Context rather than from the fragment, and does so anew
     * on each request.
     */
    @Provides
    public FusedLocationProviderClient provideFusedLocationProviderClient(Context context) {
        return LocationServices.getFusedLocationProviderClient(context);
    }

    @Provides
    public LocationProvider provideLocationProvider(
            LoggerWrapper loggerWrapper
    ) {
        // Each call makes a new AndroidLocationProvider, wired to the static FusedLocationApi
        // entry point and the logger.
        return new AndroidLocationProvider(LocationServices.FusedLocationApi, loggerWrapper);
    }

    /**
     * The client argument is resolved through the graph, here by
     * provideFusedLocationProviderClient, so each NewLocationProvider request may build a fresh
     * client too.
     */
    @Provides
    public NewLocationProvider provideNewLocationProvider(
            Context context,
            FusedLocationProviderClient fusedLocationProviderClient,
            PermissionsController permissionController
    ) {
        return new FusedLocationProvider(context, fusedLocationProviderClient, permissionController);
    }

    /**
     * Takes no dependencies and returns a new PositionFactory each time.
     */
    @Provides
    public PositionFactory providePositionFactory() {
        return new PositionFactory();
    }
}

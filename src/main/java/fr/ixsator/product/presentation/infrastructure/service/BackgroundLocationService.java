/*
 * Keeps high-accuracy fused location updates flowing to LocationUpdatesService while this service
 * lives. onCreate builds the PendingIntent, injects the logger, builds the Google API client
 * together with its LocationRequest, and starts connecting. The connection callback then registers
 * for updates. onDestroy unregisters them and disconnects. The client, the request and the
 * PendingIntent are fields set in onCreate, so every later callback relies on onCreate having run
 * first. Fixes are delivered to LocationUpdatesService through the PendingIntent, not to this
 * service.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import fr.ixsator.product.R;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.DaggerServiceComponent;
import fr.ixsator.product.presentation.infrastructure.di.module.ServiceModule;

import javax.inject.Inject;

public class BackgroundLocationService extends Service implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public static final String TAG = "BackgroundLocationService";

    /**
     * Set by the service component in injectDependencies; requestLocationUpdates uses it to log
     * permission failures.
     */
    @Inject LoggerWrapper loggerWrapper;

    /**
     * The same binder is returned to every client that binds.
     */
    public IBinder binder = new LocalBinder();

    public GoogleApiClient googleApiClient;
    public LocationRequest locationRequest;
    public PendingIntent pendingIntent;

    /**
     * Adds nothing to Binder, so a bound client gets no reference to the service through it.
     */
    public class LocalBinder extends Binder {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) { //called on each service start
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onCreate() { // called only one time before the service starts
        super.onCreate();
        // Location updates are delivered to LocationUpdatesService through this pending intent.
        Intent updateServiceIntent = new Intent(this, LocationUpdatesService.class);
        // Request code 1 with FLAG_UPDATE_CURRENT gives the same PendingIntent each time, so
        // removeLocationUpdates matches the one registered. From API 31 it is marked mutable, as the
        // location provider adds each batch of locations to it as extras.
        pendingIntent = PendingIntent.getService(this, 1, updateServiceIntent, getPendingIntentFlags());
        // Injection comes before connect, so loggerWrapper is already set when a connection
        // callback tries to register and log.
        injectDependencies();
        buildGoogleApiClient();
        // Connecting is asynchronous; updates are only requested later, in onConnected.
        googleApiClient.connect();
    }

    public final int getPendingIntentFlags() {
        // Below API 31 no mutability flag is passed, only FLAG_UPDATE_CURRENT.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
    }

    @Override
    public void onDestroy() { // called before the service is destroyed
        // Removal comes before disconnect because removeLocationUpdates only acts on a connected
        // client.
        removeLocationUpdates();
        if (googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onConnected(Bundle bundle) {
        requestLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnects at once; the next onConnected registers the same PendingIntent again.
        googleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    public final void injectDependencies() {
        // Builds a new service component on top of the application-wide component and injects this
        // instance.
        DaggerServiceComponent.builder().applicationComponent(getApplicationComponent()).serviceModule(new ServiceModule()).build().injectBackgroundLocationService(this);
    }

    public ApplicationComponent getApplicationComponent() {
        // The cast throws ClassCastException unless the app's Application class is
        // ProductApplication.
        ProductApplication productApplication = (ProductApplication) getApplication();
        return productApplication.getApplicationComponent();
    }

    /**
     * Synchronized on the service instance; it replaces googleApiClient and then locationRequest,
     * both of which onConnected reads later.
     */
    public synchronized void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        createLocationRequest();
    }

    public void createLocationRequest() {
        locationRequest = LocationRequest.create();
        // Both intervals come from integer resources in milliseconds; the fastest interval bounds
        // how often updates may arrive.
        locationRequest.setInterval(getResources().getInteger(R.integer.google_map_minimal_location_update_delay));
        locationRequest.setFastestInterval(getResources().getInteger(R.integer.google_map_fastest_location_update_delay));
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    public void requestLocationUpdates() {
        try {
            // Without location permission this throws SecurityException; it is logged, no updates
            // are registered and nothing retries.
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, pendingIntent);
        } catch (SecurityException securityException) {
            loggerWrapper.error(TAG, securityException.getMessage(), securityException);
        }
    }

    public void removeLocationUpdates() {
        // When the client is not connected, the removal call is skipped.
        if (googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, pendingIntent);
        }
    }
}

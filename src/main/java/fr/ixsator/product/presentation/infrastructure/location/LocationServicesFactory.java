/*
 * Builds a GoogleApiClient for the location services API, using the injected fragment as its
 * context, its connection callback and its connection-failure listener.
 */
package fr.ixsator.product.presentation.infrastructure.location;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.common.base.Preconditions;

import javax.inject.Inject;

public class LocationServicesFactory {
    @Inject
    Fragment fragment;

    @Inject
    public LocationServicesFactory(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
    }

    /**
     * The fragment must implement both ConnectionCallbacks and OnConnectionFailedListener, or the
     * casts throw ClassCastException; each call builds a new client.
     */
    public synchronized GoogleApiClient buildApiClient() {
        return new GoogleApiClient.Builder(fragment.getContext())
                .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) fragment)
                .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) fragment)
                .addApi(LocationServices.API)
                .build();
    }
}

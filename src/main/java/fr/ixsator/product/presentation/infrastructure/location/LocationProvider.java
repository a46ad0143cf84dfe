/*
 * Contract for starting and stopping location updates and reading the last known position through
 * a GoogleApiClient; AndroidLocationProvider implements it over the fused location API.
 */
package fr.ixsator.product.presentation.infrastructure.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;

import fr.ixsator.product.domain.model.UserLocation;

public interface LocationProvider {
    void startLocationUpdates(GoogleApiClient googleApiClient, LocationListener locationListener, long requestInterval, long fastestInterval);
    UserLocation getLastLocation(GoogleApiClient googleApiClient);
    void stopLocationUpdates(GoogleApiClient googleApiClient, LocationListener locationListener);
}

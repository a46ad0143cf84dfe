/*
 * Wraps the fused location API behind LocationProvider. Starting builds a high-accuracy request
 * and registers the listener, stopping unregisters it, and getLastLocation turns the platform
 * Location into a UserLocation. A SecurityException, such as one caused by missing location
 * permission, is logged under TAG and not rethrown, so callers of start and getLastLocation do not
 * receive it.
 */
package fr.ixsator.product.presentation.infrastructure.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.model.UserLocation;

public class AndroidLocationProvider implements LocationProvider {

    /**
     * The log tag is a fixed prefix followed by this class's simple name.
     */
    public static final String TAG = "MaaS" + AndroidLocationProvider.class.getSimpleName();
    public final FusedLocationProviderApi locationApi;
    public final LoggerWrapper logger;

    public AndroidLocationProvider(FusedLocationProviderApi locationApi, LoggerWrapper logger) {
        this.locationApi = locationApi;
        this.logger = logger;
    }

    @Override
    public void stopLocationUpdates(GoogleApiClient googleApiClient, LocationListener locationListener) {
        locationApi.removeLocationUpdates(googleApiClient, locationListener);
    }

    @Override
    public void startLocationUpdates(GoogleApiClient googleApiClient, LocationListener locationListener, long intervalInMillis, long min) {
        // min becomes the fastest interval, so with 10000 and 5000 updates aim for every ten
        // seconds but may arrive as often as every five.
        LocationRequest locationRequest = createLocationRequest(intervalInMillis, min);
        try {
            locationApi.requestLocationUpdates(googleApiClient, locationRequest, locationListener);
        } catch (SecurityException sEx) {
            logger.error(TAG, "error in startLocationUpdates", sEx);
        }
    }

    public final LocationRequest createLocationRequest(long intervalInMillis, long min) {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(intervalInMillis);
        locationRequest.setFastestInterval(min);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }

    @Override
    public UserLocation getLastLocation(GoogleApiClient googleApiClient) {
        Location lastLocation;
        try {
            lastLocation = locationApi.getLastLocation(googleApiClient);
            if (lastLocation != null) {
                return new UserLocation(lastLocation.getLatitude(), lastLocation.getLongitude(), lastLocation.getBearing());
            }
        } catch (SecurityException sEx) {
            logger.error(TAG, "error in getLastLocation", sEx);
        }
        // Reached when no last location is known or the call threw, so callers get
        // DEFAULT_USER_LOCATION instead of null.
        return UserLocation.DEFAULT_USER_LOCATION;
    }
}

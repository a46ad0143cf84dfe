/*
 * Reports location as enabled when either the GPS or the network provider is on. No other provider
 * is checked, so with both of these off the result is false.
 */
package fr.ixsator.product.data.infrastructure;

import android.location.LocationManager;

import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper;

public class LocationManagerWrapperImpl implements LocationManagerWrapper {
    public final LocationManager locationManager;

    public LocationManagerWrapperImpl(LocationManager locationManager) {
        this.locationManager = locationManager;
    }

    @Override
    public boolean isLocationEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}

/*
 * Declares stored location settings: home, work and last UserLocation, a radius, a source code and
 * a tracking flag; saveLocation writes latitude, longitude and accuracy.
 */
package fr.ixsator.product.domain.infrastructure.preferences;

import fr.ixsator.product.domain.model.UserLocation;

public interface CommonLocationPreference {
    UserLocation getHomeLocation();

    UserLocation getLastLocation();

    int getLocationRadius();

    int getLocationSource();

    UserLocation getWorkLocation();

    boolean isLocationTracking();

    void saveLocation(double latitude, double longitude, float accuracy);

    void setLocationTracking(boolean enabled);
}

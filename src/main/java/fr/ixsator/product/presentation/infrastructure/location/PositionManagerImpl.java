/*
 * Judges a UserLocation against DEFAULT_USER_LOCATION and against the work location saved in
 * CommonLocationPreference, and chooses which coordinates to hand out.
 */
package fr.ixsator.product.presentation.infrastructure.location;

import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.UserLocation;

import javax.inject.Inject;

public class PositionManagerImpl implements PositionManager {
    public final CommonLocationPreference preferences;
    public final DistanceCalculator distanceCalculator;
    /**
     * When true, isLocationValid answers true for any location that differs from the default.
     */
    public final boolean filterEnabled;

    @Inject
    public PositionManagerImpl(
            CommonLocationPreference preferences,
            DistanceCalculator distanceCalculator,
            boolean filterEnabled) {
        this.preferences = preferences;
        this.distanceCalculator = distanceCalculator;
        this.filterEnabled = filterEnabled;
    }

    @Override
    public boolean isLocationOutdated(UserLocation userLocation, int allowedDistanceInKilometers) {
        UserLocation workLocation = preferences.getWorkLocation();
        // The distance to the work location is divided by 1000 and subtracted from the allowance:
        // with allowed 5, a distance of 3000 gives 2, so the result is true, while 5000 gives 0
        // and 7000 gives -2, both false.
        return allowedDistanceInKilometers - distanceCalculator.calculateDistance(userLocation.getLatitude(), userLocation.getLongitude(), workLocation.getLatitude(), workLocation.getLongitude()) / 1000 > 0;
    }

    @Override
    public boolean isLocationValid(UserLocation userLocation) {
        if (filterEnabled && !isLocationReliable(userLocation)) {
            return true;
        }
        // The allowance passed on is whatever getLocationSource returns from preferences.
        return isLocationOutdated(userLocation, preferences.getLocationSource());
    }

    @Override
    public boolean isLocationReliable(UserLocation userLocation) {
        // True only when both coordinates exactly equal the default's; bearing is ignored.
        return userLocation.getLatitude() == UserLocation.DEFAULT_USER_LOCATION.getLatitude() && userLocation.getLongitude() == UserLocation.DEFAULT_USER_LOCATION.getLongitude();
    }

    @Override
    public Coordinate getCoordinate(UserLocation userLocation, boolean checkLocation) {
        UserLocation workLocation;
        // The given location is used only when it differs from the default and checkLocation is
        // set; otherwise the saved work location is used.
        if(!isLocationReliable(userLocation) && checkLocation) {
            workLocation = userLocation;
        } else {
            workLocation = preferences.getWorkLocation();
        }

        return new Coordinate(workLocation.getLatitude(),workLocation.getLongitude());
    }
}

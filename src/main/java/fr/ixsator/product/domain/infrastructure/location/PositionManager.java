/*
 * Declares checks on a UserLocation (age against a caller-given maximum, validity and reliability)
 * and extraction of its Coordinate, with a fallback flag.
 */
package fr.ixsator.product.domain.infrastructure.location;

import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.UserLocation;

public interface PositionManager {
    boolean isLocationOutdated(UserLocation userLocation, int maxAge);

    boolean isLocationValid(UserLocation userLocation);

    boolean isLocationReliable(UserLocation userLocation);

    Coordinate getCoordinate(UserLocation userLocation, boolean fallback);
}

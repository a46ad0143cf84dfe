package fr.ixsator.product.presentation.infrastructure.location;

import fr.ixsator.product.domain.model.UserLocation;

/**
 * Receives each location fix that a location provider delivers.
 */
public interface LocationListener {

    void onLocationUpdate(UserLocation userLocation);
}

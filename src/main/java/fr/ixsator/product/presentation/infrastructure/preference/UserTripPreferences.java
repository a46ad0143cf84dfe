/*
 * Gives read access to the trip the user follows.
 */
package fr.ixsator.product.presentation.infrastructure.preference;

import fr.ixsator.product.domain.model.ServerTripId;

public interface UserTripPreferences {
    /**
     * Returns null when no trip is followed.
     */
    ServerTripId getFollowedTrip();
}

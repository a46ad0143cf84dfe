/*
 * Final class bundling three untyped lists: recent favorites, nearby trip points and all trip
 * points; allTripPoints has no getter, so it is read from its field.
 */
package fr.ixsator.product.domain.eventbus.answer;

import java.util.List;

public final class GetRecentFavoritesAndNearbyTripPointsAnswer {

    public final List nearbyTripPoints;
    public final List recentFavorites;
    public final List allTripPoints;


    /**
     * Arguments come as recentFavorites, nearbyTripPoints, allTripPoints, not in field order;
     * since all three are plain List, swapping two of them still compiles but fills the wrong
     * fields.
     */
    public GetRecentFavoritesAndNearbyTripPointsAnswer(final List recentFavorites, final List nearbyTripPoints, final List allTripPoints) {
        this.nearbyTripPoints = nearbyTripPoints;
        this.recentFavorites = recentFavorites;
        this.allTripPoints = allTripPoints;


    }

    public List getRecentFavorites() {
        return recentFavorites;
    }

    public List getNearbyTripPoints() {
        return nearbyTripPoints;
    }
}

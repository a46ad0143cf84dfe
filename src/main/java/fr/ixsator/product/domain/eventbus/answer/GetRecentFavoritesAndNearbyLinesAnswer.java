/*
 * Bundles three untyped lists (recent favorites, nearby lines and all lines) in final fields;
 * allLines has no getter, so it is read from its field.
 */
package fr.ixsator.product.domain.eventbus.answer;

import java.util.List;

public class GetRecentFavoritesAndNearbyLinesAnswer {

    public final List nearbyLines;
    public final List recentFavorites;
    public final List allLines;


    /**
     * Arguments come in the order recentFavorites, nearbyLines, allLines, which differs from the
     * order the fields are declared in.
     */
    public GetRecentFavoritesAndNearbyLinesAnswer(final List recentFavorites, final List nearbyLines, final List allLines) {
        this.nearbyLines = nearbyLines;
        this.recentFavorites = recentFavorites;
        this.allLines = allLines;


    }

    public List getRecentFavorites() {
        return recentFavorites;
    }

    public List getNearbyLines() {
        return nearbyLines;
    }
}

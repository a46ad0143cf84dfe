/*
 * Declares the server-side favorites store: create or add favorites by name, type, item id and
 * order, and add specific favorites for trip points. It also removes lines, trips and trip points,
 * saves all three lists at once, reads the whole Favorites set, and clears it.
 */
package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;

import java.util.List;

public interface FavoritesServerRepository {

    void addFavorite(String name, FavoriteType type, String itemId, int itemOrder);

    /**
     * The item id is an int here, while addFavorite and createFavorite take it as a String.
     */
    void addSpecificFavorite(TripPoint tripPoint, int itemId, SpecificFavoriteType type);

    void clear();

    int createFavorite(String name, FavoriteType type, String itemId, int itemOrder);

    Favorites getFavorites();

    void removeLine(Line line, int type);

    void removeTrip(Trip trip, int type);

    void removeTripPoint(TripPoint tripPoint, int type);

    /**
     * Three lists, in the order trips, lines, trip points.
     */
    void saveFavorites(List<Trip> serverTrips, List<Line> serverLines, List<TripPoint> serverTripPoints);

}

/*
 * Declares the local favorites store: add lines, trips, trip points and typed specific favorites,
 * remove specific favorites, read everything back as one Favorites object, or clear it.
 */
package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;

public interface FavoritesLocalRepository {

    void addLine(Line localLine);

    void addSpecificFavorite(TripPoint tripPoint, SpecificFavoriteType type);

    void addTripPoint(int index, TripPoint targetTripPoint);

    Favorites getFavorites();

    void clear();

    void removeSpecificFavorite(TripPoint tripPoint, SpecificFavoriteType type);

    void addTrip(Trip localTrip);

    /**
     * Latitude and longitude are int parameters, so any fractional coordinate must be turned into
     * an int by the caller before this call.
     */
    void addFavorite(String customName, FavoriteType type, String id, int latitude, int longitude, int itemOrder);
}

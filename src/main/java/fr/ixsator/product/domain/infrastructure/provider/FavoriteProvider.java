/*
 * Declares favorite operations for a User. They read favorites filtered by type and id, add and
 * delete by type and id, and add typed favorites built from a Trip, TripPoint, Line or
 * GeoLocalizablePoint. All but getSpecificFavorites return FavoriteReply.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.trippoint.Favorite;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.FavoriteReply;
import fr.ixsator.product.domain.repository.response.SpecificFavoriteReply;
import fr.ixsator.product.domain.type.FavoriteType;

import java.util.List;

public interface FavoriteProvider {

    FavoriteReply getFavorites(User user, List<FavoriteType> favoriteTypes, List<Integer> ids);

    /**
     * Takes an already loaded Favorites object plus a lat/lng position, not a User, so callers
     * must load the favorites first.
     */
    FavoriteReply getRealTimeData(Favorites favorites, double lat, double lng);

    FavoriteReply addFavorite(User user, FavoriteType favoriteType, int favoriteId);

    FavoriteReply deleteFavorite(User user, FavoriteType favoriteType, int favoriteId);

    FavoriteReply addFavoriteJourney(User user, Trip currentTrip);

    FavoriteReply addFavoritePoi(User user, TripPoint currentTripPoint);

    FavoriteReply addFavoriteStopAlert(User user, TripPoint currentTripPoint);

    FavoriteReply addFavoriteAddress(User user, TripPoint currentTripPoint);

    SpecificFavoriteReply getSpecificFavorites(User currentUser);

    FavoriteReply addSpecificFavorite(User user, Favorite favorite, GeoLocalizablePoint favoriteTripPoint);

    FavoriteReply addFavoriteLineAlert(User user, Line line);
}

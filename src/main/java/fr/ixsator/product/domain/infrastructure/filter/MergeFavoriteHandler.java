/*
 * Declares how a Favorites value is combined with four lists of trip points (bike stations, stop
 * points, extra lines and parkings) into a returned Favorites.
 */
package fr.ixsator.product.domain.infrastructure.filter;

import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.model.trippoint.TripPoint;

import java.util.List;

public interface MergeFavoriteHandler {
    Favorites mergeFavorites(Favorites favorites, List<TripPoint> bikeStations, List<TripPoint> stopPoints, List<TripPoint> extraLines, List<TripPoint> parkings);
}

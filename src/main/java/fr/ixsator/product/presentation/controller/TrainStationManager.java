/*
 * Declares how train stations are marked as favorites, tested for visibility, given an id, and
 * converted from entity to TripPoint.
 */
package fr.ixsator.product.presentation.controller;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.model.entity.TripPointEntity;

public interface TrainStationManager {
    void setStationFavorite(boolean favorite, TripPoint tripPoint);

    boolean isStationVisible(int i);

    TripPoint toTripPoint(TripPointEntity tripPointEntity);

    Integer getStationId(int i);
}

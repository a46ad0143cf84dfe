/*
 * Stores TripPoint values: saves a whole list at once, reads all of them or one by id, and clears
 * them.
 */
package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.trippoint.TripPoint;

import java.util.List;

public interface TripPointsRepository {

    List<TripPoint> getAllTripPoints();

    /**
     * Looked up by int id.
     */
    TripPoint getTripPoint(int id);

    void saveAll(List<TripPoint> serverTripPoints);

    void clear();
}

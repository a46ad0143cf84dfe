package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.trippoint.TripPoint;

import java.util.List;

public interface TripPointsRepository {

    List getAllTripPoints();

    /**
     * Looked up by int id. saveAll takes a raw list.
     */
    TripPoint getTripPoint(int id);

    void saveAll(List serverTripPoints);

    void clear();
}

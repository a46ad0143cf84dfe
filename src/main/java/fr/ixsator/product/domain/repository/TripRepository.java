/*
 * Holds a Trip with save, single read and delete-all operations.
 */
package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.Trip;

public interface TripRepository {

    void save(Trip localTrip);

    void deleteAll();

    Trip getTrip();
}

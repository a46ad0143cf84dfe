/*
 * Holds one AsynchronousTrip value, with save, read and clear operations.
 */
package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.asynchronousplantrip.AsynchronousTrip;

public interface AsyncTripRepository {

    AsynchronousTrip getTrip();

    void clear();

    void save(AsynchronousTrip asyncTrip);
}

/*
 * Holds one AsyncTripDetails value that can be saved, read back and cleared.
 */
package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncTripDetails;

public interface AsyncTripDetailsRepository {

    AsyncTripDetails getDetails();

    void clear();

    void saveDetails(AsyncTripDetails asyncTrip);
}

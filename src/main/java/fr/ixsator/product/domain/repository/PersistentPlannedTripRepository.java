/*
 * Reads planned trips for a string key as a raw list, and saves fares with their server message.
 */
package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.FaresWithServerMessage;

import java.util.List;

public interface PersistentPlannedTripRepository {

    List getPlannedTrips(String key);

    void saveFares(FaresWithServerMessage faresWithMessage);
}

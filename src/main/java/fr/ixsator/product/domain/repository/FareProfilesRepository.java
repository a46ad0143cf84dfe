package fr.ixsator.product.domain.repository;

import java.util.List;

/**
 * Raw lists on both sides, so element types are not checked here.
 */
public interface FareProfilesRepository {

    List getAllFareProfiles();

    void saveFareProfiles(List fareProfile);
}

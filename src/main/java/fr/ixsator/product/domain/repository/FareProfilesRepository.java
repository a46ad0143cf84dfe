package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.fareprofile.FareProfile;

import java.util.List;

/**
 * getAllFareProfiles returns a raw list, so its element type is not checked here.
 */
public interface FareProfilesRepository {

    List getAllFareProfiles();

    void saveFareProfiles(List<FareProfile> fareProfile);
}

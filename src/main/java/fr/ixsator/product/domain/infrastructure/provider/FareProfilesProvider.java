/*
 * Declares fare-profile operations: listing every possible profile, saving one for a partner,
 * reading a profile by id or by user with a contract id, assigning a fare to contracts, and
 * fetching fares for all trips.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.GenericReply;
import fr.ixsator.product.domain.repository.response.fareprofiles.FareProfileReply;
import fr.ixsator.product.domain.repository.response.fareprofiles.GetFaresForAllTripsReply;
import fr.ixsator.product.domain.repository.response.fareprofiles.GetProfileReply;
import fr.ixsator.product.domain.repository.response.fareprofiles.PossibleFareProfilesReply;
import fr.ixsator.product.domain.repository.response.fareprofiles.SaveProfileReply;

import java.util.List;

public interface FareProfilesProvider {

    PossibleFareProfilesReply getAllFareProfiles();
    SaveProfileReply saveProfile(int partnerId, String profileName, boolean setAsDefaultProfile);
    FareProfileReply getFareProfile(int profileId, String contractId);
    /**
     * contractIds is a list, so one call can target several contracts, while the getters take a
     * single contractId as a String.
     */
    GenericReply setFareProfile(int fareId, String authToken, String profileType, List<Integer> contractIds);
    GetProfileReply getProfile(int userId, String contractId);
    GetFaresForAllTripsReply getFareForAllTrips(String keepBoundary);
}

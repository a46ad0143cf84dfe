/*
 * Declares availability lookups for bike stations and for parkings with matching parameters. Each
 * takes ids as one String, a list of network ids, and a lower-left corner given as latitude and
 * longitude Strings.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.GetBikeStationAvailabilitiesReply;
import fr.ixsator.product.domain.repository.response.GetParkingAvailabilitiesReply;

import java.util.List;

public interface RealTimeProvider {

    GetBikeStationAvailabilitiesReply getBikeStationAvailabilities(String in_bikeStationIds, List<String> in_networkIds, String lowerLeftLat, String lowerLeftLon);

    GetParkingAvailabilitiesReply getParkingAvailabilities(String in_parkingIds, List<String> in_networkIds, String lowerLeftLat, String lowerLeftLon);
}

/*
 * Declares carpooling trip planning between two latitude/longitude points with an outbound
 * timestamp string, and sending a text message to a target user about a trip.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.carpooling.CarpoolingSendMessageReply;
import fr.ixsator.product.domain.repository.response.carpooling.CarpoolingTripReply;

public interface CarpoolingProvider {
    CarpoolingTripReply planCarpoolingTrip(double lat1, double lon1, double lat2, double lon2, String outboundtimestamp);

    CarpoolingSendMessageReply sendMessage(String messageText, int targetUserId, int tripId);
}

/*
 * Declares two lookups, one for traffic assets and one for traffic events, inside a box given by
 * its lower-left and upper-right latitude and longitude. Both return TrafficReply.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.TrafficReply;

public interface TrafficEventsProvider {

    TrafficReply getTrafficAssetsInBounds(double lowerLeftLat, double lowerLeftLon, double upperRightLat,
            double upperRightLon);

    TrafficReply getTrafficEventsInBounds(double lowerLeftLat, double lowerLeftLon, double upperRightLat,
            double upperRightLon);
}

/*
 * Declares one call that gives a share URL as a String for a trip.
 */
package fr.ixsator.product.domain.infrastructure.provider;

public interface TripDetailsProvider {

    String getShareURLReply(String tripDate, int departureTime, int tripId);
}

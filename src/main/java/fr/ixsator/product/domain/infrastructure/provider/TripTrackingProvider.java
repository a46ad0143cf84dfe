/*
 * Declares subscribing to a trip, which returns a TripSubscriptionReply, plus unsubscribing and
 * checking for a refresh, both keyed by a subscriptionId String.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.GenericReply;
import fr.ixsator.product.domain.repository.response.asynchronousplantrip.TrackingRefreshReply;
import fr.ixsator.product.domain.repository.response.asynchronousplantrip.TripSubscriptionReply;

public interface TripTrackingProvider {

    /**
     * tripDate is an int while serviceDate is a String.
     */
    TripSubscriptionReply subscribeToTrip(String tripEvaluationRequestId, String idDevice, String informationToProcess, String serviceDate, int tripDate);


    GenericReply unsubscribeToTrip( String subscriptionId );

    TrackingRefreshReply checkRefresh(String subscriptionId);
}

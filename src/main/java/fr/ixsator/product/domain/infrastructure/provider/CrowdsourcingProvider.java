/*
 * Declares crowdsourced event calls: paged road events within a bounding box, per-stop trip
 * statistics and events, the user score, whether SSO is mandatory, liking or disliking an event,
 * and posting road, stop or trip events.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.crowdsourcing.GetRoadEventsReply;
import fr.ixsator.product.domain.repository.response.crowdsourcing.GetTripEventStatisticsReply;
import fr.ixsator.product.domain.repository.response.crowdsourcing.GetTripStopEventsReply;
import fr.ixsator.product.domain.repository.response.crowdsourcing.GetUserScoreReply;
import fr.ixsator.product.domain.repository.response.crowdsourcing.IsSsoMandatoryReply;
import fr.ixsator.product.domain.repository.response.crowdsourcing.LikeOrDislikeStopEventReply;
import fr.ixsator.product.domain.repository.response.crowdsourcing.PostEventReply;
import fr.ixsator.product.domain.model.crowdsourcing.EventIdentifier;
import fr.ixsator.product.domain.type.CrowdsourcingType;

import java.util.List;

public interface CrowdsourcingProvider {
    /**
     * Page and limit control paging, the area is given as minimum and maximum latitude and
     * longitude, and eventType is a plain string.
     */
    GetRoadEventsReply getRoadEvents(int page, int limit, double minLatitude, double minLongitude, double maxLatitude, double maxLongitude, String eventType);

    GetTripEventStatisticsReply getTripEventStatistics(String stopId);

    GetTripStopEventsReply getTripStopEvents(List<EventIdentifier> stopIds);

    GetUserScoreReply getUserScore();

    IsSsoMandatoryReply isSsoMandatory();

    LikeOrDislikeStopEventReply likeOrDislikeEvent(CrowdsourcingType crowdsourcingType, String eventId, boolean like);

    PostEventReply postRoadEvent(double latitude, double longitude, String eventType);

    /**
     * Latitude and longitude are boxed Doubles here, so they can be passed as null, unlike the
     * primitive coordinates of postRoadEvent.
     */
    PostEventReply postStopEvent(String eventType, String description, String lineId, String stopId, Double latitude, Double longitude);

    /**
     * delay is a boxed Integer and can be passed as null.
     */
    PostEventReply postTripEvent(String lineId, String eventType, String description, String journeyId, String stopId, Integer delay, String badgeNotes);
}

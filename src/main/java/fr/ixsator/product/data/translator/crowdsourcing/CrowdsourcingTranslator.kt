/*
 * Converts crowdsourced event responses from the HTTP layer into domain events, and drops any
 * event whose sharing status is false. Trip/stop responses are split by their nature. A nature
 * equal to a TripEventType server name yields a TripEvent, and any other nature yields a
 * StopEvent. Road responses become a RoadEvent. Publication dates are parsed through the injected
 * DateTimeManager, and the serverNames list, built once per instance, is the only state the
 * methods share.
 */
package fr.ixsator.product.data.translator.crowdsourcing

import fr.ixsator.product.data.http.response.crowdsourcing.AffluenceType
import fr.ixsator.product.data.http.response.crowdsourcing.RoadEventResponse
import fr.ixsator.product.data.http.response.crowdsourcing.TripStopEventResponse
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.crowdsourcing.Event
import fr.ixsator.product.domain.model.crowdsourcing.RoadEvent
import fr.ixsator.product.domain.model.crowdsourcing.StopEvent
import fr.ixsator.product.domain.model.crowdsourcing.TripEvent
import fr.ixsator.product.domain.model.crowdsourcing.TripEventType

import javax.inject.Inject

class CrowdsourcingTranslator @Inject constructor(private val dateTimeManager: DateTimeManager) {

    /**
     * Translate Trip Stop Events.
     *
     * @param tripStopEventResponse Trip Stop Event
     * @return A trip event if the nature is a trip event type, a stop event otherwise, or null if the event is not shared.
     */
    fun translateTripStopEvent(tripStopEventResponse: TripStopEventResponse): Event? {

        // Events that are not shared return null here, so callers must handle null as well as the
        // two subtypes.
        if (!tripStopEventResponse.sharingStatus) return null

        // Natures that match no TripEventType server name fall through to StopEvent, including
        // natures the enum does not know about.
        if (serverNames.contains(tripStopEventResponse.nature)) {
            // Missing like/dislike flags become false, and a missing line id or comment becomes an
            // empty string. A crowding rate that AffluenceType.fromServerName cannot match gives a
            // null affluence id instead of an error.
            return TripEvent(
                tripStopEventResponse.id,
                tripStopEventResponse.nature,
                dateTimeManager.parseIsoDateTime(tripStopEventResponse.publicationDate),
                tripStopEventResponse.status,
                tripStopEventResponse.totalLikes,
                tripStopEventResponse.totalDislikes,
                tripStopEventResponse.isUserLiked ?: false,
                tripStopEventResponse.isUserDisliked ?: false,
                tripStopEventResponse.lineId ?: "",
                tripStopEventResponse.comment ?: "",
                AffluenceType.fromServerName(tripStopEventResponse.crowdingRate)?.id,
                tripStopEventResponse.vehicleTripId
            )
        } else {
            // Stop fields use the same defaults: an absent stop id, stop name, equipment or
            // comment becomes an empty string.
            return StopEvent(
                tripStopEventResponse.id,
                tripStopEventResponse.nature,
                dateTimeManager.parseIsoDateTime(tripStopEventResponse.publicationDate),
                tripStopEventResponse.status,
                tripStopEventResponse.totalLikes,
                tripStopEventResponse.totalDislikes,
                tripStopEventResponse.isUserLiked ?: false,
                tripStopEventResponse.isUserDisliked ?: false,
                tripStopEventResponse.physicalStopId ?: "",
                tripStopEventResponse.physicalStopName ?: "",
                tripStopEventResponse.stopEquipment ?: "",
                tripStopEventResponse.comment ?: ""
            )
        }
    }

    /**
     * This is a property initialiser built from every TripEventType value, so the list is ready
     * once construction finishes, before any translate call.
     */
    private val serverNames = TripEventType.values().map { it.serverName }

    /**
     * Translate Road Events.
     */
    fun translateRoadEvent(roadEventResponse: RoadEventResponse): RoadEvent? {
        // Unlike the trip/stop path, the like/dislike flags are passed through without defaults.
        if (!roadEventResponse.sharingStatus) return null

        return RoadEvent(
            roadEventResponse.id,
            roadEventResponse.nature,
            dateTimeManager.parseIsoDateTime(roadEventResponse.publicationDate),
            roadEventResponse.status,
            roadEventResponse.totalLikes,
            roadEventResponse.totalDislikes,
            roadEventResponse.isUserLiked,
            roadEventResponse.isUserDisliked,
            roadEventResponse.latitude,
            roadEventResponse.longitude
        )
    }
}

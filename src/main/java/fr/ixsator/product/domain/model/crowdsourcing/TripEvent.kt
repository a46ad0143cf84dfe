/*
 * Holds a crowdsourced report about a trip on a line, adding trip data to the fields overridden
 * from Event.
 */
package fr.ixsator.product.domain.model.crowdsourcing

import java.util.Date

/**
 * Here comment is required, while crowdingRate and vehicleJourneyId may be null.
 */
data class TripEvent(override val id: String, override val nature: String, override val publicationDate: Date, override val status: String, override val nbLike: Int, override val nbDislike: Int,
                     override val isUserLiked: Boolean, override val isUserDisliked: Boolean, val lineId: String, val comment: String,
                     val crowdingRate: Int?, val vehicleJourneyId: String?) : Event

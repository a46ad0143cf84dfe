/*
 * Holds a crowdsourced report about a physical stop, adding the stop's id, name and equipment type
 * to the fields overridden from Event.
 */
package fr.ixsator.product.domain.model.crowdsourcing

import java.util.Date

/**
 * comment is the only nullable field, so every other value must be supplied.
 */
data class StopEvent(override val id: String, override val nature: String, override val publicationDate: Date, override val status: String,
                     override val nbLike: Int, override val nbDislike: Int, override val isUserLiked: Boolean, override val isUserDisliked: Boolean,
                     val physicalStopId: String, val physicalStopName: String, val stopEquipmentType: String,
                     val comment: String?) : Event

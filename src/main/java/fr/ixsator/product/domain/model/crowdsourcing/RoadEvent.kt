/*
 * An Event placed at a latitude/longitude point, with publication date, status, like and dislike
 * counts and the user's own vote.
 */
package fr.ixsator.product.domain.model.crowdsourcing

import java.util.Date

/**
 * Each Event member is overridden as a constructor property, so data-class equality and copy cover
 * them.
 */
data class RoadEvent(override val id: String,
                     override val nature: String,
                     override val publicationDate: Date,
                     override val status: String,
                     override val nbLike: Int,
                     override val nbDislike: Int,
                     override val isUserLiked: Boolean,
                     override val isUserDisliked: Boolean,
                     val latitude: Double,
                     val longitude: Double) : Event

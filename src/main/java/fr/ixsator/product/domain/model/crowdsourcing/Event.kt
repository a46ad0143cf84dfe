package fr.ixsator.product.domain.model.crowdsourcing

import java.util.Date

/**
 * What road, stop and trip events reported by users share: their identity, nature, publication
 * date, status and the votes they received.
 */
interface Event {
    val id: String
    val nature: String
    val publicationDate: Date
    val status: String
    val nbLike: Int
    val nbDislike: Int
    val isUserLiked: Boolean
    val isUserDisliked: Boolean
}

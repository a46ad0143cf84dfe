package fr.ixsator.product.domain.eventbus.answer

/**
 * The address to share.
 */
data class GetShareURLAnswer(
    val shareUrl: String
)

package fr.ixsator.product.domain.repository.response.ticketing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * Status has no default, so every reply states its outcome; the list defaults to empty.
 */
data class GetAvailableOffersReply(
    val EShopOfferList: List<*> = emptyList<Any>(),
    val errorMessage: String? = null,
    val statusCodeType: StatusCodeType,
)

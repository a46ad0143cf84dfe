package fr.ixsator.product.domain.repository.response.ticketing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * Status must always be given; the list is empty unless supplied.
 */
data class GetCEBReply(
    val cebList: List<*> = emptyList<Any>(),
    val errorMessage: String? = null,
    val statusCodeType: StatusCodeType,
)

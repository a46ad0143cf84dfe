/*
 * Holds TER card offers as an untyped nullable list, plus error and status.
 */
package fr.ixsator.product.domain.eventbus.answer.ter

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class GetTerCardOffersAnswer(
    val cardOffers: List<*>?,
    val errorMessage: String?,
    val statusCodeType: StatusCodeType
)

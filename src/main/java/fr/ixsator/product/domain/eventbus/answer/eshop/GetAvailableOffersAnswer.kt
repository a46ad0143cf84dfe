/*
 * Bundles an untyped offer list, an optional error message and a required status code.
 */
package fr.ixsator.product.domain.eventbus.answer.eshop

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class GetAvailableOffersAnswer(
    val EShopOfferList: List<Any>,
    val errorMessage: String?,
    val statusCodeType: StatusCodeType
)

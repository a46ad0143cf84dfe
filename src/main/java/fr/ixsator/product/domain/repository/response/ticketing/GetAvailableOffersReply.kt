/*
 * Holds EShopOffer results plus an optional error message; statusCodeType has no default, so every
 * construction must pass it.
 */
package fr.ixsator.product.domain.repository.response.ticketing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.model.eshop.EShopOffer

data class GetAvailableOffersReply(
    val eShopOfferList: List<EShopOffer> = emptyList(),
    val errorMessage: String? = null,
    val statusCodeType: StatusCodeType,
)

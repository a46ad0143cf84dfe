/*
 * Carries the basket reference from a basket call, with a status and an account mobility error
 * code.
 */
package fr.ixsator.product.domain.repository.response.basket

import fr.ixsator.product.domain.model.basket.BasketReference
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * Every field has a default, so a reply built without arguments reports NETWORK_ISSUE with
 * NO_ERROR.
 */
data class BasketReferenceReply(val basketReference: BasketReference = BasketReference(""),
                                val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
                                val cmErrorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR)

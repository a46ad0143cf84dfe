/*
 * Carries a basket state with a status and an account mobility error code, each of which has a
 * default.
 */
package fr.ixsator.product.domain.repository.response.basket

import fr.ixsator.product.domain.model.basket.BasketState
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * Unlike the other basket replies, the error code field here is named accountMobilityErrorCodeType
 * rather than cmErrorCodeType, so callers must read it by this name.
 */
data class BasketStateReply(val basketState: BasketState = BasketState.DEFAULT,
                            val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
                            val accountMobilityErrorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR)

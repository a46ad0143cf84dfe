/*
 * Carries a fetched basket, which is null unless supplied, with a status and an account mobility
 * error code.
 */
package fr.ixsator.product.domain.repository.response.basket

import fr.ixsator.product.domain.model.basket.Basket
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * Without arguments, the status is NETWORK_ISSUE and the error code stays NO_ERROR.
 */
data class BasketReply(val basket: Basket? = null,
                       val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
                       val cmErrorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR)

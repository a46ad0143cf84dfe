/*
 * Holds an optional TER product set with a status code and an account mobility error code.
 */
package fr.ixsator.product.domain.repository.response.ter

import fr.ixsator.product.domain.model.ter.TerProductSet
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * Unlike the arrival and departure replies, productSet is nullable and defaults to null, so
 * readers must check it before use.
 */
data class ProductSetReply(val productSet: TerProductSet? = null, val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE, val cmErrorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR)

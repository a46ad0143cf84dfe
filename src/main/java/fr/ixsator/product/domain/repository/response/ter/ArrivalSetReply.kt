/*
 * Pairs a TER arrival set with a status code and an account mobility error code.
 */
package fr.ixsator.product.domain.repository.response.ter

import fr.ixsator.product.domain.model.ter.TerArrivalSet
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * The arrival set defaults to TerArrivalSet.DEFAULT rather than null, so readers never need a null
 * check on it.
 */
data class ArrivalSetReply(val arrivalSet: TerArrivalSet = TerArrivalSet.DEFAULT, val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE, val cmErrorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR)

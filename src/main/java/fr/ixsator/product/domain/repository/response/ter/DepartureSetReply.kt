/*
 * Pairs a TER departure set with a status code and an account mobility error code.
 */
package fr.ixsator.product.domain.repository.response.ter

import fr.ixsator.product.domain.model.ter.TerDepartureSet
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * Like ArrivalSetReply, the set defaults to the non-null TerDepartureSet.DEFAULT, while the status
 * defaults to NETWORK_ISSUE and the error code to NO_ERROR.
 */
data class DepartureSetReply(val departureSet: TerDepartureSet = TerDepartureSet.DEFAULT, val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE, val cmErrorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR)

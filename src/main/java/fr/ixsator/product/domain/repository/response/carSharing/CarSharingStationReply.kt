/*
 * Wraps car sharing stations with the call's status and error codes.
 */
package fr.ixsator.product.domain.repository.response.carSharing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.model.carsharing.CarSharingStation

/**
 * Not a data class, so equality compares references; each instance gets its own empty list by
 * default.
 */
class CarSharingStationReply(val statusCodeType: StatusCodeType, val stations: List<CarSharingStation> = ArrayList(), val errorType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR)

/*
 * Wraps car sharing vehicles with the call's status and error codes.
 */
package fr.ixsator.product.domain.repository.response.carSharing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.model.carsharing.CarSharingVehicle

data class CarSharingVehicleReply(
    val carSharingVehicles: List<CarSharingVehicle> = ArrayList(),
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    var errorType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)

/*
 * Carries a car sharing price estimate with its status and error codes.
 */
package fr.ixsator.product.domain.repository.response.carSharing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * Built with no arguments, it reports NETWORK_ISSUE, a price of 0.0 and a null distance.
 */
data class CarSharingEstimatedPriceReply(
    val estimatedDistance: Int? = null,
    val estimatedPrice: Double = 0.0,
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val errorType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)

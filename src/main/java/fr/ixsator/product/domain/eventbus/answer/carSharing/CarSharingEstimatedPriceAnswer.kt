/*
 * Reports an estimate where estimatedPrice is a non-null Double but estimatedDistance is a
 * nullable Int, so a price can exist without any distance.
 */
package fr.ixsator.product.domain.eventbus.answer.carSharing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

data class CarSharingEstimatedPriceAnswer(
    val statusCodeType: StatusCodeType,
    val estimatedPrice: Double,
    val estimatedDistance: Int?,
    val errorType: AccountMobilityErrorCodeType
)

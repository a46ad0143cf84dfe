/*
 * Data class bundling ConsumptionDetails with a StatusCodeType and an
 * AccountMobilityErrorCodeType.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.model.ConsumptionDetails
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * Omitting all arguments gives default details, NETWORK_ISSUE and NO_ERROR, so
 * GetConsumptionDetailsAnswer() reads as a network failure.
 */
data class GetConsumptionDetailsAnswer(
    val consumptionDetails: ConsumptionDetails = ConsumptionDetails(),
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val cmErrorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)

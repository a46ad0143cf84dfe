/*
 * Data class bundling a ConsumptionSummary with a StatusCodeType and an
 * AccountMobilityErrorCodeType.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.model.ConsumptionSummary
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * A no-argument instance carries a default summary, NETWORK_ISSUE and NO_ERROR, so any other
 * status must be passed explicitly.
 */
data class GetMyConsumptionSummaryAnswer(
    val consumptionSummary: ConsumptionSummary = ConsumptionSummary(),
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val cmErrorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)

/*
 * Bundles a consumption summary with a StatusCodeType and an AccountMobilityErrorCodeType. The
 * defaults are a ConsumptionSummary() instance, NETWORK_ISSUE and NO_ERROR, so success has to be
 * set explicitly.
 */
package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.model.ConsumptionSummary
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

data class GetMyConsumptionSummaryReply(
    val consumptionSummary: ConsumptionSummary = ConsumptionSummary(),
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val cmErrorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR,
)

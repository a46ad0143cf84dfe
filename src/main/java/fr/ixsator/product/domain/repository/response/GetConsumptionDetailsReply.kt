/*
 * Holds consumption details with a StatusCodeType and an AccountMobilityErrorCodeType. With no
 * arguments it holds a ConsumptionDetails() instance, NETWORK_ISSUE and NO_ERROR, so a reply built
 * without a status reads as a network failure.
 */
package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.model.ConsumptionDetails
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

data class GetConsumptionDetailsReply(
    val consumptionDetails: ConsumptionDetails = ConsumptionDetails(),
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val cmErrorType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR,
)

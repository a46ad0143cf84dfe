/*
 * Carries a car sharing assistance number with a status and an error type; by default the number
 * is empty and the status is NETWORK_ISSUE.
 */
package fr.ixsator.product.domain.repository.response.carSharing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

data class CarSharingAssistanceNumberReply (val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE, val assistanceNumber: String = "", val errorType : AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR)

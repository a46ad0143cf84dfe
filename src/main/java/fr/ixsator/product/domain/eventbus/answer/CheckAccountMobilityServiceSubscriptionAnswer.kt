/*
 * Data class reporting a subscription check as a status code, an error code type, a service status
 * and a list of missing-information states.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.type.AccountMobilityServiceStatusType

/**
 * The list is typed List<*>, so readers get its elements only as Any? and must cast them.
 */
data class CheckAccountMobilityServiceSubscriptionAnswer(
    val statusCodeType: StatusCodeType,
    val accountMobilityMissingInformationStateList: List<*>,
    val cmErrorType: AccountMobilityErrorCodeType,
    val serviceStatusType: AccountMobilityServiceStatusType,
)

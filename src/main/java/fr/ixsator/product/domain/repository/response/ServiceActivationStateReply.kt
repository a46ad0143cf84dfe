/*
 * Bundles the result of a service activation query: the states, a status, an account mobility
 * error and a service status.
 */
package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.type.AccountMobilityServiceStatusType

/**
 * Only statusCode is required; serviceActivationStates is typed List<Any>, so readers must cast
 * its items, and serviceStatusType defaults to UNKNOWN.
 */
data class ServiceActivationStateReply(
        val serviceActivationStates: List<Any> = emptyList(),
        val statusCode: StatusCodeType,
        val cmErrorType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR,
        val isAlreadySubscribe: Boolean = false,
        val serviceStatusType: AccountMobilityServiceStatusType = AccountMobilityServiceStatusType.UNKNOWN
    )

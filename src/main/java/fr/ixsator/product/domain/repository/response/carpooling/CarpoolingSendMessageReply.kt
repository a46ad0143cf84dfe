/*
 * Reports only the status and error codes of sending a carpooling message.
 */
package fr.ixsator.product.domain.repository.response.carpooling

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * With no arguments it reports NETWORK_ISSUE together with NO_ERROR.
 */
data class CarpoolingSendMessageReply(
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val errorType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)

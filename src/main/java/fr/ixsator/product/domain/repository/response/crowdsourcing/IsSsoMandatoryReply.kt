/*
 * Wraps a single Boolean answer with a status code and an error message.
 */
package fr.ixsator.product.domain.repository.response.crowdsourcing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * result defaults to true while the status defaults to NETWORK_ISSUE, so a default reply reads as
 * true.
 */
data class IsSsoMandatoryReply(
    val result: Boolean = true,
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val errorMessage: String = ""
)

/*
 * Gives the status and error message for resending an activation mail; the status defaults to
 * NETWORK_ISSUE.
 */
package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

class ResendActivationMailReply(
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val errorMessage: String = "",
)

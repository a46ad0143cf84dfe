/*
 * Carries a boolean save result, false by default, with NETWORK_ISSUE as the default status.
 */
package fr.ixsator.product.domain.repository.response.fareprofiles

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class SaveProfileReply(
    val result: Boolean = false,
    val statusCode: StatusCodeType = StatusCodeType.NETWORK_ISSUE
)

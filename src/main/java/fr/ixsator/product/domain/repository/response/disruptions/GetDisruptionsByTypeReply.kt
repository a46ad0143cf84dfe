/*
 * Wraps all disruptions with a status and error text; allDisruptions is null by default, so
 * callers must check it before use.
 */
package fr.ixsator.product.domain.repository.response.disruptions

import fr.ixsator.product.domain.model.media.disruption.AllDisruptions
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class GetDisruptionsByTypeReply(
    val allDisruptions: AllDisruptions? = null,
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val errorMessage: String = ""
)

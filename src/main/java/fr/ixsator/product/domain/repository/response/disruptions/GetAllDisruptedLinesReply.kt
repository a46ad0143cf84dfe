/*
 * Returns disrupted lines with a status; the list may hold null entries and defaults to empty,
 * with status NETWORK_ISSUE.
 */
package fr.ixsator.product.domain.repository.response.disruptions

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.model.media.disruption.DisruptedLine

data class GetAllDisruptedLinesReply(
    val disruptedLines: List<DisruptedLine?> = listOf(),
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE
)

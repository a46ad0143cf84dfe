/*
 * Pairs a list of next passing times with a status code; with no arguments it holds an empty list
 * and NETWORK_ISSUE.
 */
package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class GetBoundaryHoursReply(
    val nextPassingTimes: List<Any> = listOf(),
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
) {
    /**
     * Status-only form, which leaves the time list empty.
     */
    constructor(statusCodeType: StatusCodeType) : this(listOf(), statusCodeType)
}

package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * Status is required; both result lists default to empty rather than null.
 */
data class ScheduleElementSearchReply (
        val statusCodeType: StatusCodeType,
        val tripPointList: List<Any> = emptyList(),
        val lineList: List<Any> = emptyList(),
        val isStopPriority: Boolean = false
    )

/*
 * Returns schedule search matches as trip points and lines, together with a status.
 */
package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.model.Line
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * Only the status is required, so both lists start empty and isStopPriority starts false.
 */
data class ScheduleElementSearchReply (
        val statusCodeType: StatusCodeType,
        val tripPointList: List<TripPoint> = emptyList(),
        val lineList: List<Line> = emptyList(),
        val isStopPriority: Boolean = false
    )

/*
 * Holds a stop timetable as hours, minutes, days, exceptions and notes lists, plus a direction, a
 * legend and a required status. As a plain class, it has no value equality.
 */
package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.model.LineDirection
import fr.ixsator.product.domain.model.Schedule
import fr.ixsator.product.domain.model.ScheduleLegend
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * Only direction defaults to null; the other nullable fields default to empty lists or a
 * ScheduleLegend().
 */
class GetScheduleStopReply(
    val hours: List<Schedule>? = listOf(),
    val minutes: List<Schedule>? = listOf(),
    val days: List<Schedule>? = listOf(),
    val exceptions: List<Schedule>? = listOf(),
    val notes: List<Schedule>? = listOf(),
    val direction: LineDirection? = null,
    val legend: ScheduleLegend? = ScheduleLegend(),
    val statusCodeType: StatusCodeType
)

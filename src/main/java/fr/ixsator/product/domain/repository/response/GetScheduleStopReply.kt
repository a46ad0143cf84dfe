package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.model.LineDirection
import fr.ixsator.product.domain.model.ScheduleLegend
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * A plain class compared by identity; only direction defaults to null, though every field accepts
 * null.
 */
class GetScheduleStopReply(
    val hours: List<Any>? = listOf(),
    val minutes: List<Any>? = listOf(),
    val days: List<Any>? = listOf(),
    val exceptions: List<Any>? = listOf(),
    val notes: List<Any>? = listOf(),
    val direction: LineDirection? = null,
    val legend: ScheduleLegend? = ScheduleLegend(),
    val statusCodeType: StatusCodeType
)

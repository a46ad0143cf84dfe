/*
 * Holds route schedules, a legend, and start and end indexes with a required status. As a plain
 * class, its instances compare by identity.
 */
package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.model.ScheduleLegend
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * Every field but the status is nullable and defaults to a non-null value, with 0 for both
 * indexes.
 */
class GetScheduleRouteReply(
    val schedules: List<Any>? = listOf(),
    val legend: ScheduleLegend? = ScheduleLegend(),
    val startIndex: Int? = 0,
    val endIndex: Int? = 0,
    val statusCodeType: StatusCodeType
)

/*
 * Holds a nullable route list defaulting to empty, plus a legend and start and end indexes that
 * default to null.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.model.ScheduleLegend

class GetScheduleRouteAnswer(
    val routeList: List<*>? = emptyList<Any?>(),
    val legend: ScheduleLegend? = null,
    val startIndex: Int? = null,
    val endIndex: Int? = null
)

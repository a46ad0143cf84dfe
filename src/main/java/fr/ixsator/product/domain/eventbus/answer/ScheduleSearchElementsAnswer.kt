/*
 * Holds found and recent lines and stops as untyped lists, plus a stop-priority flag.
 */
package fr.ixsator.product.domain.eventbus.answer

data class ScheduleSearchElementsAnswer(
    val lines: List<*>,
    val recentLines: List<*>,
    val stops: List<*>,
    val recentStops: List<*>,
    val isStopPriority: Boolean,
)

/*
 * Carries the schedule result for a stop as five untyped lists that default to empty, plus a
 * direction and a legend that default to null.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.model.LineDirection
import fr.ixsator.product.domain.model.ScheduleLegend

class GetScheduleStopAnswer(
    val stops : List<*> = emptyList<Unit>(),
    val lines : List<*> = emptyList<Unit>(),
    val times : List<*> = emptyList<Unit>(),
    val journeys : List<*> = emptyList<Unit>(),
    val notices : List<*> = emptyList<Unit>(),
    val direction: LineDirection? = null,
    val legend : ScheduleLegend? = null
)

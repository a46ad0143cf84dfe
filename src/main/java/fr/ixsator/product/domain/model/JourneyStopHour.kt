package fr.ixsator.product.domain.model

import fr.ixsator.product.domain.model.trippoint.TripPoint

/**
 * The passing time of a journey at one stop. tripPoint is null when the stop is not among the
 * timetable's trip points.
 */
data class JourneyStopHour(
    val tripPoint: TripPoint?,
    val nextPassingTimeHours: NextPassingTimeHours
)

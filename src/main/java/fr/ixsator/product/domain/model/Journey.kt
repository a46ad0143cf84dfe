package fr.ixsator.product.domain.model

/**
 * One vehicle journey of a line timetable: its passing times at each stop, in response order, and
 * where it stands among the timetable's journeys. journeyStopHours is null when no passing time
 * refers to this journey.
 */
data class Journey(
    val id: Long,
    val direction: LineDirection,
    val journeyStopHours: List<JourneyStopHour>?,
    val variant: String?,
    val journeyIndex: Int,
    val totalJourneys: Int,
    val headsign: String?,
    val itineraryId: Int,
    val isWheelchairAccessible: Boolean,
    val isBikeAccepted: Boolean,
    val isDateExtended: Boolean
)

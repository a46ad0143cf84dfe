package fr.ixsator.product.domain.model

/**
 * Horaires de passage d'une ligne dans une direction à un arrêt.
 *
 * @property scheduleHours liste des passages.
 * @property scheduleStop arrêt concerné.
 * @property lineDirection direction associée.
 * @property order ordre.
 * @property hour heure.
 */
data class Schedule(
    val scheduleHours: List<ScheduleHour>? = null,
    val scheduleStop: ScheduleStop? = null,
    val lineDirection: LineDirection? = null,
    val order: Int? = null,
    val hour: Int? = null
)

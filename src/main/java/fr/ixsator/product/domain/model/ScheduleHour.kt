package fr.ixsator.product.domain.model

import fr.ixsator.product.domain.type.RestrictionType

/**
 * Horaire de passage.
 *
 * @property dateTime date/heure théorique.
 * @property timeDifference écart de temps.
 * @property realDateTime date/heure en temps réel si disponible.
 * @property restriction gestion de l'embarquement/débarquement.
 * @property isAccessible accessibilité (null si non communiqué).
 * @property isCancelled annulation (null si non communiqué).
 * @property isDisrupted perturbations (null si non communiqué).
 */

data class ScheduleHour(
    val dateTime: String?,
    val timeDifference: Int?,
    val realDateTime: String?,
    val restriction: RestrictionType,
    val isAccessible: Boolean?,
    val isCancelled: Boolean?,
    val isDisrupted: Boolean?,
)

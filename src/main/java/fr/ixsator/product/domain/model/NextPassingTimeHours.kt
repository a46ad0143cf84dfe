/*
 * Carries one vehicle journey's arrival data with realtime, accessibility, disruption and
 * cancellation flags; only trainNumber is mutable, defaulting to empty, and order defaults to -1.
 */
package fr.ixsator.product.domain.model

import fr.ixsator.product.domain.type.RestrictionType
import java.util.Date

data class NextPassingTimeHours(
    val vehicleJourneyId: String,
    val arrivalTime: Date?,
    val destination: String?,
    val isRealTime: Boolean,
    val restrictionType: RestrictionType,
    val isAccessible: Boolean,
    var trainNumber: String = "",
    val isDisrupted: Boolean,
    val isCancelled: Boolean,
    val order: Int = -1
)

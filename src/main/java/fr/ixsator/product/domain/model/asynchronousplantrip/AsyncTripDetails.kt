/*
 * Holds one planned trip: its endpoints, durations and distance as text, arrival hour, steps and
 * CO2 data. Every field has a default, so the no-argument instance acts as an empty sentinel.
 */
package fr.ixsator.product.domain.model.asynchronousplantrip

import java.util.Date

data class AsyncTripDetails(
    val cacheKey: String = "",
    val departure: AsyncTripPoint = AsyncTripPoint.DEFAULT,
    val arrival: AsyncTripPoint = AsyncTripPoint.DEFAULT,
    val totalDuration: String = "",
    val walkDuration: String = "",
    val totalDistance: String = "",
    val arrivalHour: AsynchronousHour = AsynchronousHour.DEFAULT,
    val steps: List<AsyncTripDetailStep> = emptyList(),
    val departureTime: Date? = null,
    val arrivalTime: Date? = null,
    val infoCO2: InfoCO2? = null
) {


    /**
     * Data-class equality compares every field, so any filled field makes this return false.
     */
    fun isDefault(): Boolean {
        return this == DEFAULT
    }

    companion object {
        val DEFAULT = AsyncTripDetails()
    }
}

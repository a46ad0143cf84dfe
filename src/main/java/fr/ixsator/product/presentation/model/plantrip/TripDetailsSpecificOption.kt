/*
 * Sealed set of trip-details option variants, so a `when` over them can be exhaustive. Default
 * identifies a trip by UUID and server id, while DefaultAsynchronous identifies it by an index and
 * keys instead.
 */
package fr.ixsator.product.presentation.model.plantrip

import fr.ixsator.product.domain.model.ServerTripId
import java.util.Date
import java.util.UUID

sealed class TripDetailsSpecificOption {
    data class Default(val tripId: UUID, val serverTripId: ServerTripId, val planTripType: PlanTripType, val tripTag: String): TripDetailsSpecificOption()
    data class DefaultAsynchronous(val tripIndex: Int, val tripKey: String, val apiKey: String, val planTripType: PlanTripType, val tripTag: String, val groupMode: String = "", val typeTrip: Int = -1): TripDetailsSpecificOption()
    data class Carpooling(val test: String): TripDetailsSpecificOption()
    /**
     * Price, company and the passenger and luggage bounds may be null, but validity is always
     * given, both as seconds and as an end date, which the caller sets independently.
     */
    data class Taxi(
        val estimatedPrice: String?,
        val company: String?,
        val minPassengerAllowed: Int?,
        val maxPassengerAllowed: Int?,
        val minLuggageAllowed: Int?,
        val maxLuggageAllowed: Int?,
        val validityDurationInSeconds: Int,
        val validityEndDate: Date
    ): TripDetailsSpecificOption()
}

/*
 * Holds the timing of one tracked trip section: its index, departure and arrival times, mode, a
 * nullable waiting time defaulting to 0, and realtime flags.
 */
package fr.ixsator.product.presentation.model.entity.asynchronousTrip

import fr.ixsator.product.domain.type.TransportModeType
import java.util.Date

data class TripTrackingSectionEntity(
    val index : Int,
    val departureTime: Date,
    val arrivalTime: Date,
    val mode: TransportModeType,
    val waitingTime : Int? = 0,
    val isDepartureRealtime : Boolean = false,
    val isArrivalRealtime : Boolean = false,
)

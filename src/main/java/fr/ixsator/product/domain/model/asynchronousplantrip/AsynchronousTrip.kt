/*
 * Holds one trip option from a planning result: its hours, durations, ordered steps, first stop
 * and pricing, tagged with the key and group result type it came from.
 */
package fr.ixsator.product.domain.model.asynchronousplantrip

import java.util.Date

/**
 * An unset price stays at Float.MAX_VALUE, and noTariffAvailable is the only var, so it can change
 * after construction.
 */
data class AsynchronousTrip(
    val tripKey: String,
    val tripIndex: Int, // Représente le positionnement du trip de façon cohérente sur les autres trips
    val expirationDate: Date?,
    val departureHour: AsynchronousHour,
    val arrivalHour: AsynchronousHour,
    val tripDuration: String,
    val walkDuration: String,
    val steps: List<AsynchronousTripStep>,
    val networks: String,
    val carbonFootPrint: String,
    val departureStop: FirstTcStop,
    val relatedApiKey: String,
    val relateTripGroupResultType: TripGroupResultType,
    val price: Float = Float.MAX_VALUE,
    val isPriceIncluded: Boolean = false,
    var noTariffAvailable: Boolean = false,
    val nextDeparture: List<AsynchronousHour>? = null,
)

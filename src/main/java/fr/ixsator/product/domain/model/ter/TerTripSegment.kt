package fr.ixsator.product.domain.model.ter

import java.util.Date

/**
 * Segment de trajet TER : libellés d’arrêts et horaires.
 */
data class TerTripSegment(
    val departureLabel: String = "",
    val arrivalLabel: String = "",
    val departureDate: Date? = null,
    val arrivalDate: Date? = null
) {
    companion object {
        /**
         * Empty labels and null dates; data class equality makes it equal to any no-argument
         * TerTripSegment().
         */
        val DEFAULT = TerTripSegment()
    }
}

/*
 * Serializable latitude and longitude pair whose equality compares exact double values and whose
 * hash combines both.
 */
package fr.ixsator.product.domain.model

import java.io.Serializable
import java.util.Objects

data class Coordinate(val latitude: Double, val longitude: Double) : Serializable {
    // Compares the raw double values of both coordinates
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Coordinate

        // No tolerance is applied, so values differing only by rounding make two coordinates
        // unequal.
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(latitude, longitude)
    }
}

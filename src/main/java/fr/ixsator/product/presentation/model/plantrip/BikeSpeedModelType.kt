/*
 * Pairs ids 10 to 12 with domain bike speeds, and fromId returns AVERAGE for any other id, for
 * example 9 or 13.
 */
package fr.ixsator.product.presentation.model.plantrip

import fr.ixsator.product.domain.type.BikeSpeedType

enum class BikeSpeedModelType(val id: Int,val bikeSpeedType: BikeSpeedType) {

    SLOW(10, BikeSpeedType.SLOW),
    AVERAGE(11, BikeSpeedType.AVERAGE),
    FAST(12, BikeSpeedType.FAST);

    companion object Function {

        fun fromId(id: Int): BikeSpeedModelType {
            return values().firstOrNull { it.id == id } ?: AVERAGE
        }
    }
}

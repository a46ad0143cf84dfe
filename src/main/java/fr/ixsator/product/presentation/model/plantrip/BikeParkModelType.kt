/*
 * Maps integer ids and domain parking types to presentation choices for where a bike may be
 * parked, and both lookups fall back to ANYWHERE.
 */
package fr.ixsator.product.presentation.model.plantrip

import fr.ixsator.product.domain.type.PlaceToParkVehicleType

enum class BikeParkModelType(val id: Int,val bikeParkType: PlaceToParkVehicleType) {

    ANYWHERE(10, PlaceToParkVehicleType.PARK_TO_ANYWHERE),
    PARK(12, PlaceToParkVehicleType.PARK_TO_PARK);

    companion object Function {

        /**
         * An id without an entry, such as 11, yields ANYWHERE.
         */
        fun fromId(id: Int): BikeParkModelType {
            return values().firstOrNull { it.id == id } ?: ANYWHERE
        }

        fun fromPlaceToParkBikeType(bikeParkType: PlaceToParkVehicleType): BikeParkModelType {
            return values().firstOrNull { it.bikeParkType == bikeParkType } ?: ANYWHERE
        }
    }
}

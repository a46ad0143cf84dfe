/*
 * Maps integer ids to trip result types one to one. Lookups run in both directions, and each
 * returns PT when nothing matches.
 */
package fr.ixsator.product.presentation.model.plantrip

import fr.ixsator.product.domain.model.asynchronousplantrip.TripGroupResultType

enum class PlanTripType(
        val id: Int,

        val tripGroupResultType: TripGroupResultType


) {

    /**
     * PT is both id 0 and the fallback for both lookups, so a caller cannot tell a real PT match
     * from a miss.
     */
    PT(
        0,
        TripGroupResultType.PT
    ),
    WALK(
        1,
        TripGroupResultType.WALK
    ),
    BIKE(
        2,
        TripGroupResultType.BIKE
    ),
    CAR(
        3,
        TripGroupResultType.CAR
    ),
    PT_CAR(
            4,
            TripGroupResultType.PT_CAR
    ),
    PT_BIKE(
            5,
            TripGroupResultType.PT_BIKE
    ),
    BIKESHARING(
            6,
            TripGroupResultType.BIKESHARING
    ),
    PT_BIKESHARING(
            7,
            TripGroupResultType.PT_BIKESHARING
    ),
    TOD(
            8,
            TripGroupResultType.TOD
    ),
    PT_TOD(
            9,
            TripGroupResultType.PT_TOD
    ),
    CARPOOLING(
            10,
            TripGroupResultType.CARPOOLING
    ),
    PT_CARPOOLING(
            11,
            TripGroupResultType.PT_CARPOOLING
    ),
    CARSHARING(
            12,
            TripGroupResultType.CARSHARING
    ),
    PT_CARSHARING(
            13,
            TripGroupResultType.PT_CARSHARING
    ),
    /**
     * Ids run from 0 to 13 and then jump to 15. No entry has id 14, so fromId(14) returns PT.
     */
    TRACE(
            15,
            TripGroupResultType.TRACE
    );

    companion object Function {

        fun fromId(id: Int): PlanTripType {
            return values().firstOrNull { it.id == id } ?: PT
        }

        /**
         * Each result type appears in at most one entry, so the first match is the only match. A
         * result type with no entry here gives PT.
         */
        fun fromTripGroupResultType(tripGroupResultType: TripGroupResultType): PlanTripType{
            return values().firstOrNull { it.tripGroupResultType == tripGroupResultType } ?: PT
        }
    }
}

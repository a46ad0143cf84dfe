package fr.ixsator.product.domain

import fr.ixsator.product.domain.type.PlanTripDateType

/**
 * What the date chosen for a trip means: leave now, leave at that date or arrive by it. id is the
 * value kept in screen arguments; planTripDateType the one sent to the trip planner.
 */
enum class TripDateType(val id: Int, val planTripDateType: PlanTripDateType) {
    LEAVE_NOW(0, PlanTripDateType.DEPARTURE),
    LEAVE(1, PlanTripDateType.DEPARTURE),
    ARRIVE(2, PlanTripDateType.ARRIVAL);

    /**
     * Both departure choices, now or later.
     */
    fun isLeave() = planTripDateType == PlanTripDateType.DEPARTURE

    companion object {

        @JvmStatic
        fun defaultType() = LEAVE_NOW

        /**
         * An unknown id gives the default type.
         */
        @JvmStatic
        fun fromId(id: Int): TripDateType = values().firstOrNull { it.id == id } ?: defaultType()

        /**
         * A departure gives LEAVE (a chosen date, not now), an arrival ARRIVE.
         */
        @JvmStatic
        fun fromPlanTripDateType(planTripDateType: PlanTripDateType?): TripDateType =
            if (planTripDateType == PlanTripDateType.ARRIVAL) ARRIVE else LEAVE
    }
}

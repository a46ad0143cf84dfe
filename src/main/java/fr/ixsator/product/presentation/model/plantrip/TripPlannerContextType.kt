/*
 * Maps integer ids to the context the trip planner opens in.
 */
package fr.ixsator.product.presentation.model.plantrip

enum class TripPlannerContextType(val id: Int) {
    OPEN_WITH_TRIP(0), OPEN_WITH_DEPARTURE(1), OPEN_WITH_ARRIVAL(2), OPEN_LOCALIZED(3), OPEN_LOCALIZED_ARRIVAL(4), OPEN_WITH_NO_ENTRIES(5);

    companion object {
        fun fromId(id: Int): TripPlannerContextType {
            // Unknown ids, for example 9 or -1, fall back to OPEN_WITH_NO_ENTRIES instead of
            // throwing.
            return values().firstOrNull { it.id == id } ?: OPEN_WITH_NO_ENTRIES
        }
    }
}

package fr.ixsator.product.domain.model.asynchronousplantrip

/**
 * Group of trip results the asynchronous trip planner returns, one per way of travelling.
 * serverValue is the planner's name for the group, also used to store a tracked trip.
 */
enum class TripGroupResultType(val serverValue: String) {
    PT("PT"),
    PT_BIKE("PT_BIKE"),
    PT_BIKESHARING("PT_BIKESHARING"),
    PT_CAR("PT_CAR"),
    PT_CARPOOLING("PT_CARPOOLING"),
    PT_CARSHARING("PT_CARSHARING"),
    PT_TOD("PT_TOD"),
    BIKE("BIKE"),
    BIKESHARING("BIKESHARING"),
    CAR("CAR"),
    CARPOOLING("CARPOOLING"),
    CARSHARING("CARSHARING"),
    TOD("TOD"),
    WALK("WALK"),
    TRACE("TRACE");

    companion object {

        /**
         * Case-insensitive; an unknown name falls back to the public transport group PT.
         */
        @JvmStatic
        fun fromServerValue(serverValue: String?): TripGroupResultType =
            values().firstOrNull { it.serverValue.equals(serverValue, ignoreCase = true) } ?: PT
    }
}

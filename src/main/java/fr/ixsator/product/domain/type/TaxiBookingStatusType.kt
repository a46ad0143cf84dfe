package fr.ixsator.product.domain.type

/**
 * Life of a taxi booking as the taxi partner reports it. value is the partner's text.
 */
enum class TaxiBookingStatusType(val value: String) {
    UNKNOWN(""),
    REQUESTED("REQUESTED"),
    CONFIRMED("CONFIRMED"),
    DRIVER_EN_ROUTE("DRIVER_EN_ROUTE"),
    ARRIVED("ARRIVED"),
    POB("POB"),
    COMPLETED("COMPLETED"),
    BOOKER_CANCELLED("BOOKER_CANCELLED");

    companion object {

        /**
         * Case-insensitive; null or an unknown text is UNKNOWN.
         */
        @JvmStatic
        fun fromValue(value: String?): TaxiBookingStatusType =
            values().firstOrNull { it != UNKNOWN && it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}

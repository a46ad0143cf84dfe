package fr.ixsator.product.domain.type

/**
 * Opening state of a car park. label is the server's text, kept as is in stored trips.
 */
enum class ParkingStatusType(val label: String) {
    OPEN("OPEN"),
    CLOSED("CLOSED"),
    UNKNOWN("UNKNOWN");

    companion object {

        /**
         * Case-insensitive on label; anything else is UNKNOWN.
         */
        @JvmStatic
        fun fromId(id: String?): ParkingStatusType =
            values().firstOrNull { it.label.equals(id, ignoreCase = true) } ?: UNKNOWN
    }
}

package fr.ixsator.product.domain.type

/**
 * Opening state of a bike station. label is the server's text, kept as is in stored trips.
 */
enum class BikeStationStatusType(val label: String) {
    OPEN("OPEN"),
    CLOSED("CLOSED"),
    UNKNOWN("UNKNOWN");

    companion object {

        /**
         * Case-insensitive on label; anything else is UNKNOWN.
         */
        @JvmStatic
        fun fromId(id: String?): BikeStationStatusType =
            values().firstOrNull { it.label.equals(id, ignoreCase = true) } ?: UNKNOWN
    }
}

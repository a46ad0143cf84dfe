package fr.ixsator.product.domain.type

/**
 * Kind of a regional train location: a station or a fare zone. value is the server's name for it.
 */
enum class TerLocationType(val value: String) {
    STATION("STATION"),
    ZONE("ZONE"),
    UNKNOWN("");

    companion object {

        /**
         * Case-insensitive; null or an unknown value is UNKNOWN.
         */
        @JvmStatic
        fun fromValue(value: String?): TerLocationType =
            values().firstOrNull { it != UNKNOWN && it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}

package fr.ixsator.product.domain.type

/**
 * Where a regional train product is valid: between two stations or inside a zone. value is the
 * server's name for it.
 */
enum class TerGeographyType(val value: String) {
    TRIP("TRIP"),
    ZONE("ZONE"),
    UNKNOWN("");

    companion object {

        /**
         * Case-insensitive; null or an unknown value is UNKNOWN.
         */
        @JvmStatic
        fun fromValue(value: String?): TerGeographyType =
            values().firstOrNull { it != UNKNOWN && it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}

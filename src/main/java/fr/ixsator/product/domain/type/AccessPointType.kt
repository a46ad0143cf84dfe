package fr.ixsator.product.domain.type

/**
 * Whether a station access point lets people in, out or both. typeId is the server's text.
 */
enum class AccessPointType(val typeId: String) {
    ENTRANCE("ENTRANCE"),
    EXIT("EXIT"),
    ENTRANCE_EXIT("ENTRANCE_EXIT"),
    UNKNOWN("");

    companion object {

        /**
         * Case-insensitive; null or an unknown text is UNKNOWN.
         */
        @JvmStatic
        fun fromId(typeId: String?): AccessPointType =
            values().firstOrNull { it != UNKNOWN && it.typeId.equals(typeId, ignoreCase = true) } ?: UNKNOWN
    }
}

package fr.ixsator.product.domain.type

/**
 * Where a tracked passing time comes from: live vehicle data or the timetable. value is the
 * server's text.
 */
enum class SourceTimeType(val value: String) {
    REAL_TIME("RealTime"),
    THEORETICAL("Theoretical"),
    UNKNOWN("");

    companion object {

        /**
         * Case-insensitive, underscores ignored ("REAL_TIME" and "RealTime" both match); anything
         * else is UNKNOWN.
         */
        @JvmStatic
        fun fromValue(value: String): SourceTimeType {
            val key = value.replace("_", "")
            return values().firstOrNull { it != UNKNOWN && it.value.equals(key, ignoreCase = true) } ?: UNKNOWN
        }
    }
}

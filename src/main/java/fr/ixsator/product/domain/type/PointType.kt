package fr.ixsator.product.domain.type

/**
 * Kind of a geolocalized point as the trip planning server knows it. id is the app's own number
 * (stored and used in resources), label the server's name and serverIds the numbers the server
 * takes in requests, the first one being the one sent.
 */
enum class PointType(val id: Int, val label: String, val serverIds: List<Int>) {
    UNKNOWN(-1, "Unknown", listOf(-1)),
    ADDRESS(0, "Address", listOf(0)),
    STOP_PLACE(1, "StopPlace", listOf(1)),
    BOARDING_POSITION(2, "BoardingPosition", listOf(2)),
    POI(3, "Poi", listOf(3)),
    STOP_ALERT(4, "StopAlert", listOf(1));

    companion object {

        @JvmStatic
        fun fromId(id: Int): PointType = values().firstOrNull { it.id == id } ?: UNKNOWN

        fun fromTypeId(typeId: Int): PointType = fromId(typeId)

        /**
         * Matches the label or the constant's name, ignoring case and underscores, so "StopPlace",
         * "Stop_Place" and "STOP_PLACE" all give STOP_PLACE. Anything else is UNKNOWN.
         */
        @JvmStatic
        fun fromName(name: String?): PointType {
            val key = name?.replace("_", "") ?: return UNKNOWN
            return values().firstOrNull {
                it.label.equals(key, ignoreCase = true) || it.name.replace("_", "").equals(key, ignoreCase = true)
            } ?: UNKNOWN
        }
    }
}

package fr.ixsator.product.domain.type

/**
 * Kind of vehicle of a station board row, as the server names it.
 */
enum class VehicleType(val value: String) {
    TRAIN("Train"),
    PLANE("Plane");

    companion object {
        /**
         * Case-insensitive; null or an unknown name gives null.
         */
        fun fromValue(value: String?): VehicleType? = values().firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}

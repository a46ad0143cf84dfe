package fr.ixsator.product.presentation.view.type

/**
 * The kind of trip planner screen. The id crosses fragment arguments and [fromId] reads it back,
 * falling back to [DEFAULT].
 */
enum class TripPlannerType(val id: Int) {
    DEFAULT(0),
    TAXI(1),
    CARPOOLING(2);

    val value: Int
        get() = id

    companion object {
        @JvmStatic
        fun fromId(id: Int): TripPlannerType = values().firstOrNull { it.id == id } ?: DEFAULT
    }
}

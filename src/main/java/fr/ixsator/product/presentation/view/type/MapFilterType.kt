package fr.ixsator.product.presentation.view.type

import fr.ixsator.product.presentation.model.AdapterItem

/**
 * The layers the map filter can show. The id is what the preferences store (as a string) and what
 * the filter list argument carries; [fromId] falls back to [STOP] for an unknown id.
 */
enum class MapFilterType(val id: Int) : AdapterItem {
    STOP(0),
    BIKE(1),
    PARKING(2),
    CAR_SHARING(3),
    CARPOOLING(4),
    TAXI(5),
    BIKE_PATH(6),
    TRAFFIC(7);

    companion object {
        @JvmStatic
        fun fromId(id: Int): MapFilterType = values().firstOrNull { it.id == id } ?: STOP
    }
}

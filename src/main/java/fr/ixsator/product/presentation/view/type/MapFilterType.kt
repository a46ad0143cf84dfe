package fr.ixsator.product.presentation.view.type

import fr.ixsator.product.domain.type.CategoryType

import fr.ixsator.product.presentation.model.AdapterItem

/**
 * The layers the map filter can show. The id is what the preferences store (as a string) and what
 * the filter list argument carries; [fromId] falls back to [STOP] for an unknown id.
 */
enum class MapFilterType(
    val id: Int,
    val poiCategoryTypes: List<CategoryType> = emptyList(),
    val mapTrafficLayerType: MapTrafficLayerType = MapTrafficLayerType.None
) : AdapterItem {
    STOP(0),
    BIKE(1, listOf("BIKESTATION", "BIKE_STATION")),
    PARKING(2, listOf("PARKING", "PARKANDRIDE")),
    CAR_SHARING(3, listOf("CARSHARING")),
    CARPOOLING(4, listOf("CARPOOLING")),
    TAXI(5, listOf("TAXI")),
    BIKE_PATH(6, mapTrafficLayerType = MapTrafficLayerType.BikePath),
    TRAFFIC(7, mapTrafficLayerType = MapTrafficLayerType.TrafficColor());

    companion object {
        @JvmStatic
        fun fromId(id: Int): MapFilterType = values().firstOrNull { it.id == id } ?: STOP
    }
}

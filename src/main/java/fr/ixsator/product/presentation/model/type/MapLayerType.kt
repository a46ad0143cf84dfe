/*
 * Links each map layer's stored integer id to its title string and to the GoogleMap map type
 * constant that selects it.
 */
package fr.ixsator.product.presentation.model.type

import com.google.android.gms.maps.GoogleMap
import fr.ixsator.product.R

enum class MapLayerType(val id: Int, val layerTitle: Int, val googleMapType: Int) {
    DEFAULT(0, R.string.map_layer_default, GoogleMap.MAP_TYPE_NORMAL),
    SATELLITE(1, R.string.map_layer_satellite, GoogleMap.MAP_TYPE_SATELLITE),
    HYBRID(2, R.string.map_layer_hybrid, GoogleMap.MAP_TYPE_HYBRID),
    TERRAIN(3, R.string.map_layer_terrain, GoogleMap.MAP_TYPE_TERRAIN);

    companion object {

        /**
         * An unknown id, such as 7, gives DEFAULT, so the map falls back to MAP_TYPE_NORMAL.
         */
        fun fromId(id: Int): MapLayerType {
            return MapLayerType.values().find { it.id == id } ?: DEFAULT
        }
    }
}

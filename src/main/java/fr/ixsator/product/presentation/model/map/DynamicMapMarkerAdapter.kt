/*
 * Supplies the map library with dynamic markers for vehicles, the user and taxis, and builds each
 * marker's item model again whenever the library asks for it. updateDynamicMarkerOnMap is the only
 * method that changes the marker list and the id-to-position index. It inserts, replaces or
 * removes a marker, keeps each stored position equal to the marker's place in the list, and
 * records the marker's icon by id. createVehicleItemModel reads that recorded icon, so a vehicle
 * marker must go through updateDynamicMarkerOnMap before the library requests it. Vehicle icons
 * are generated once per transport mode and line colour and then reused.
 */
package fr.ixsator.product.presentation.model.map

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import fr.ixsator.mapwrapperlib.model.MapItemModel
import fr.ixsator.mapwrapperlib.model.google.MarkerItemModel
import fr.ixsator.mapwrapperlib.view.adapter.MapDynamicItemAdapter
import fr.ixsator.product.R
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.infrastructure.bitmap.BitMapProvider
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.entity.VehicleEntity
import fr.ixsator.product.presentation.view.type.TransportModeDrawableType

class DynamicMapMarkerAdapter(
    private val activity: FragmentActivity,
    private val colorProvider: ColorProvider,
    private val bitMapProvider: BitMapProvider,
    private val imageManager: ImageManager,
    private val drawableProvider: DrawableProvider
): MapDynamicItemAdapter {
    companion object MapConstant {
        /**
         * Passed to imageManager.scaleBitmap as the size for every vehicle icon.
         */
        private const val MIN_SIZE = 90
    }

    /**
     * Markers in the order the library sees them; position i here is the index that getMapItem
     * receives.
     */
    private var dynamicMapMarkers: MutableList<MapMarker> = mutableListOf()
    /**
     * Marker id to its position in dynamicMapMarkers; it must be shifted whenever the list shifts,
     * or lookups by id return the wrong marker.
     */
    private var dynamicItemModelsIndex: MutableMap<String, Int> = mutableMapOf()
    /**
     * Filled on insertion and read only by createVehicleItemModel.
     */
    private var markerBitMapById: MutableMap<String, BitmapDescriptor> = mutableMapOf()
    private var transportModeBitMap: MutableMap<Pair<TransportModeType, String>, BitmapDescriptor> = mutableMapOf()
    /**
     * Created once with the adapter and shared by every user marker, as taxiIcon is by every taxi
     * marker.
     */
    private val userIcon = BitmapDescriptorFactory.fromBitmap(drawableProvider.getBitmap(R.drawable.img_user_icon))
    private val taxiIcon = BitmapDescriptorFactory.fromBitmap(drawableProvider.getBitmap(R.drawable.ic_taxi_marker))

    private fun createTaxiMarkerItemModel(marker: TaxiMapMarker): MapItemModel {
        val options = MarkerOptions()
        options.position(marker.markerPosition)
        options.zIndex(1.0f)
        // Centres the icon on the position.
        options.anchor(0.5f, 0.5f)
        options.icon(taxiIcon)
        options.flat(true)

        // Taxis animate between positions but, unlike vehicles, get no bearing or rotate
        // animation.
        return MarkerItemModel.Builder(marker.markerId, options)
            .hasMoveAnimation(true)
            .build()
    }

    private fun createUserMarkerItemModel(marker: UserMapMarker) : MapItemModel {
        val options = MarkerOptions()
        options.position(marker.markerPosition)
        options.anchor(0.6f, 1.2f)
        // The user icon takes its bearing straight from the options rather than through the
        // builder.
        options.rotation(marker.bearing)
        options.zIndex(1.0f)
        options.icon(userIcon)
        options.flat(true)

        return MarkerItemModel.Builder(marker.markerId, options)
            .build()
    }

    private fun createVehicleItemModel(marker: VehicleMapMarker) : MapItemModel {
        val options = MarkerOptions()
        options.position(marker.markerPosition)
        options.zIndex(1.0f)
        // Uses the icon stored by updateDynamicMarkerOnMap, so no bitmap is generated while the
        // library draws.
        options.icon(markerBitMapById[marker.markerId])
        options.flat(true)

        return  MarkerItemModel.Builder(marker.markerId, options)
            .hasMoveAnimation(true)
            .withBearing(marker.vehicleEntity.bearing)
            .hasRotateAnimation(true)
            .build()
    }

    /**
     * Picks the icon to store when a marker is inserted: vehicles get the cached per-mode icon,
     * users the user icon, and everything else the taxi icon.
     */
    private fun getBitMapFromDynamicMarker(marker: MapMarker) : BitmapDescriptor {
        return when {
            marker is VehicleMapMarker -> getVehicleBitmap(marker.vehicleEntity)
            marker is UserMapMarker -> userIcon
            marker is TaxiMapMarker -> taxiIcon
            else -> taxiIcon
        }
    }

    private fun getVehicleBitmap(entity: VehicleEntity): BitmapDescriptor {
        // Icons are cached per transport mode and line colour.
        return transportModeBitMap.getOrPut(Pair(entity.transportMode, entity.lineColor)) {
            BitmapDescriptorFactory.fromBitmap(
                imageManager.scaleBitmap(
                    bitMapProvider.createActivityMarkerBitmap(
                        activity,
                        TransportModeDrawableType.fromTransportMode(entity.transportMode).getDrawableId(),
                        colorProvider.parseColorOrDefault(entity.lineColor)
                    ),
                    MIN_SIZE
                )
            )
        }
    }

    /**
     * Looks in the index map, so it answers by id without scanning the list.
     */
    fun contains(vehicleId: String): Boolean {
        return dynamicItemModelsIndex.containsKey(vehicleId)
    }

    /**
     * i must lie in 0 until getMapItemCount(); otherwise the list access throws.
     */
    override fun getMapItem(i: Int): MapItemModel {
        val marker = dynamicMapMarkers[i]

        return when {
            marker is VehicleMapMarker -> createVehicleItemModel(marker)
            marker is UserMapMarker -> createUserMarkerItemModel(marker)
            marker is TaxiMapMarker -> createTaxiMarkerItemModel(marker)
            else -> createUserMarkerItemModel(marker as UserMapMarker)
        }
    }

    override fun getMapItemCount(): Int {
        return dynamicMapMarkers.size
    }

    /**
     * Gives null for a null id or an unknown id, and scans the list rather than using
     * dynamicItemModelsIndex.
     */
    override fun getMapItemFromId(s: String?): MapItemModel? {
        if (s == null) {
            return null
        }

        val marker = dynamicMapMarkers.firstOrNull { it.markerId == s }

        if (marker != null) {
            return when {
                marker is VehicleMapMarker -> createVehicleItemModel(marker)
                marker is UserMapMarker -> createUserMarkerItemModel(marker)
                marker is TaxiMapMarker -> createTaxiMarkerItemModel(marker)
                else -> createUserMarkerItemModel(marker as UserMapMarker)
            }
        }

        return null
    }

    /**
     * A stale index outside the list bounds yields null instead of an exception.
     */
    fun getMarkerById(s: String?) : MapMarker? {
        val index = dynamicItemModelsIndex[s]

        if (index != null) {
            if (index >= 0 && index < dynamicMapMarkers.size) {
                return dynamicMapMarkers[index]
            }
        }

        return null
    }

    /**
     * With isNewMarker true, it adds or replaces the marker; with false, it removes the marker,
     * and an unknown id changes nothing.
     */
    fun updateDynamicMarkerOnMap(dynamicMapMarker: MapMarker, isNewMarker: Boolean) {
        val markerId = dynamicMapMarker.markerId
        // The default slot is the end of the list, so with three markers a new id is placed and
        // recorded at index 3.
        var dynamicMarkerListSize = dynamicMapMarkers.size
        val bitmapDescriptor = getBitMapFromDynamicMarker(dynamicMapMarker)
        if (isNewMarker) {
            // A known id keeps its slot, so removing and re-adding at that index leaves every
            // other stored position valid.
            if (contains(markerId)) {
                dynamicMarkerListSize = dynamicItemModelsIndex[markerId]!!
                dynamicMapMarkers.removeAt(dynamicMarkerListSize)
            }
            dynamicMapMarkers.add(dynamicMarkerListSize, dynamicMapMarker)
            dynamicItemModelsIndex[markerId] = dynamicMarkerListSize
            // Overwritten each time, so a vehicle whose mode or colour changed shows its new icon.
            markerBitMapById[markerId] = bitmapDescriptor
        } else if (contains(markerId)) {
            val markerIndex = dynamicItemModelsIndex[markerId]!!
            // With A at 0, B at 1 and C at 2, removing A leaves [B, C], and the loop below
            // rewrites B to 0 and C to 1.
            dynamicMapMarkers.removeAt(markerIndex)
            dynamicItemModelsIndex.remove(markerId)
            // Markers after the removed one moved down by one position
            for (entry in dynamicItemModelsIndex.entries) {
                if (entry.value > markerIndex) {
                    // Only values change while iterating, not the key set, so updating entries in
                    // place is allowed.
                    entry.setValue(entry.value - 1)
                }
            }
        }
    }
}

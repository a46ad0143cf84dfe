/*
 * Holds the markers the map draws, with an index by id and an icon cache, and turns each marker
 * into MarkerOptions when the map asks for it by index. Selection lives both in selectedMarker and
 * in each marker's own selected flag. updateMarkers, selectMarker, clearSelectedMarker and
 * clearMarkers change the two together. Icons are built per marker type and cached under a key
 * made of type id, marker id and selection. Zoom-adaptive bike stations get a key prefix, so
 * updateZoom can drop only their icons. getMapItem reads the current state, so markers and
 * selection must be set before the map asks for items.
 */
package fr.ixsator.product.presentation.view.adapter

import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import fr.ixsator.mapwrapperlib.model.MapItemModel
import fr.ixsator.mapwrapperlib.model.google.MarkerItemModel
import fr.ixsator.mapwrapperlib.view.adapter.MapItemAdapter
import fr.ixsator.product.R
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.infrastructure.bitmap.BitMapProvider
import fr.ixsator.product.presentation.model.crowdsourcing.RoadEventType
import fr.ixsator.product.presentation.model.map.BikeStationMapMarker
import fr.ixsator.product.presentation.model.map.MapMarker
import fr.ixsator.product.presentation.model.map.ParkingMapMarker
import fr.ixsator.product.presentation.model.map.RoadEventMapMarker
import fr.ixsator.product.presentation.model.map.TripPointMapMarker
import fr.ixsator.product.presentation.model.map.TripStepMapMarker
import fr.ixsator.product.presentation.model.map.VehicleMapMarker
import fr.ixsator.product.presentation.model.type.MapMarkerType
import fr.ixsator.product.presentation.view.type.DockableBikeMapOptionType
import fr.ixsator.product.presentation.view.type.TransportModeDrawableType

/**
 * Gives the map the static markers (stops, stations, places, trip steps ...). Markers are kept in
 * the order they were given; at most one marker is selected, and is drawn larger and above the
 * others. Icons are cached per marker id and selection state until the markers or the zoom
 * change.
 */
class MapMarkerAdapter(
    private val activity: FragmentActivity,
    private val bitMapProvider: BitMapProvider
) : MapItemAdapter {

    /**
     * The list order is the drawing order, and its index is the one getMapItem receives.
     */
    private val mapMarkers: MutableList<MapMarker> = mutableListOf()
    /**
     * Looks markers up by id. With duplicate ids the later marker wins here, while both stay in
     * the list.
     */
    private val markersById: MutableMap<String, MapMarker> = mutableMapOf()
    /**
     * Keyed as built in getIcon. updateMarkers empties it entirely, and updateZoom removes only
     * the prefixed keys.
     */
    private val iconCache: MutableMap<String, BitmapDescriptor> = mutableMapOf()
    /**
     * Stays 0 until the first updateZoom. It is read only when a zoom-adaptive icon is created.
     */
    private var zoom: Float = 0f

    /**
     * The marker currently selected, or null when none is.
     */
    var selectedMarker: MapMarker? = null
        private set

    /**
     * Replaces the markers. A marker with the id of the selected one stays selected.
     */
    fun updateMarkers(markers: List<MapMarker>) {
        // Only the id is kept, so a new marker object with the same id takes over the selection.
        val selectedId = selectedMarker?.markerId
        mapMarkers.clear()
        markersById.clear()
        // Keys hold ids, not contents, so a new marker with a reused id would otherwise get the
        // icon of the old one.
        iconCache.clear()
        selectedMarker = null
        // Every incoming marker's flag is set explicitly, so a marker that arrives already flagged
        // is cleared unless its id matches. Example: with "s1" selected, the list [a, s1', b]
        // leaves only s1' selected. If two markers carry the matching id, both are flagged, and
        // selectedMarker ends on the later one.
        markers.forEach { marker ->
            mapMarkers.add(marker)
            markersById[marker.markerId] = marker
            if (marker.markerId == selectedId) {
                marker.setSelected(true)
                selectedMarker = marker
            } else {
                marker.setSelected(false)
            }
        }
    }

    /**
     * An alias of updateMarkers that behaves the same way.
     */
    fun setMarkers(markers: List<MapMarker>) = updateMarkers(markers)

    /**
     * A null id returns null without a lookup, and an unknown id returns null as well.
     */
    fun findMarkerById(id: String?): MapMarker? = id?.let { markersById[it] }

    /**
     * Both this method and getMapMarker delegate to findMarkerById.
     */
    fun findMarker(id: String?): MapMarker? = findMarkerById(id)

    fun getMapMarker(id: String?): MapMarker? = findMarkerById(id)

    /**
     * Selects the adapter's marker with the same id as the given one; the previous selection is
     * dropped. A marker the adapter does not hold is selected as given.
     */
    fun selectMarker(marker: MapMarker) {
        // The adapter's own instance is preferred, so the flag is set on the object that
        // getMapItem reads.
        val target = markersById[marker.markerId] ?: marker
        // The identity check keeps a re-selected marker from being unselected and then selected
        // again.
        selectedMarker?.takeIf { it !== target }?.setSelected(false)
        target.setSelected(true)
        selectedMarker = target
    }

    fun clearSelectedMarker() {
        selectedMarker?.setSelected(false)
        selectedMarker = null
    }

    /**
     * Unselects every marker.
     */
    fun clearMarkers() {
        // Markers, the index and the cached icons stay in place, and only the flags are cleared.
        // The unselected icons use their own cache keys.
        mapMarkers.forEach { it.setSelected(false) }
        selectedMarker = null
    }

    /**
     * Zoom-dependent icons are redrawn after a zoom change.
     */
    fun updateZoom(zoom: Float) {
        // Any change in the float value, however small, clears the zoom-adaptive icons.
        if (this.zoom != zoom) {
            this.zoom = zoom
            // Removing keys through the keys view removes their map entries. Icons without the
            // prefix are kept.
            iconCache.keys.removeAll { it.startsWith(ZOOM_KEY_PREFIX) }
        }
    }

    override fun getMapItem(index: Int): MapItemModel {
        // An index outside the list throws.
        val marker = mapMarkers[index]
        val options = MarkerOptions()
            .position(marker.markerPosition)
            .visible(marker.isVisible)
            .zIndex(if (marker.isSelected) SELECTED_Z_INDEX else DEFAULT_Z_INDEX)
            .anchor(0.5f, if (marker.markerType == MapMarkerType.USER) 0.5f else 1f)
            .icon(getIcon(marker))
        // The map item carries the marker's id, so the map side can identify the marker behind it.
        return MarkerItemModel.Builder(marker.markerId, options).build()
    }

    override fun getMapItemCount(): Int = mapMarkers.size

    private fun getIcon(marker: MapMarker): BitmapDescriptor {
        val selected = marker.isSelected
        // Only this case passes zoom into its icon, matching the BIKE_STATION branch in
        // createIcon.
        val zoomAdaptive = marker is BikeStationMapMarker && marker.dockableBikeMapOptionType == DockableBikeMapOptionType.NONE
        // For example, a selected zoom-adaptive station with id "42" gets "zoom:" plus its type id
        // plus ":42:true". Selected and unselected icons are cached apart, so toggling the
        // selection builds nothing twice.
        val key = (if (zoomAdaptive) ZOOM_KEY_PREFIX else "") + "${marker.markerType.id}:${marker.markerId}:$selected"
        return iconCache.getOrPut(key) { createIcon(marker, selected) }
    }

    private fun createIcon(marker: MapMarker, selected: Boolean): BitmapDescriptor {
        // The casts assume each marker's class matches its type, and a mismatch throws. Only stops
        // use a safe cast.
        return when (marker.markerType) {
            MapMarkerType.BIKE_STATION -> {
                val bikeMarker = marker as BikeStationMapMarker
                if (bikeMarker.dockableBikeMapOptionType == DockableBikeMapOptionType.NONE) {
                    // The zoom in effect at creation is baked into the icon, which is reused until
                    // updateZoom clears it.
                    bitMapProvider.createZoomAdaptiveIcon(selected, zoom)
                } else {
                    bitMapProvider.toBitmapDescriptor(
                        bitMapProvider.createDockableBitmap(bikeMarker.tripPointEntity, bikeMarker.dockableBikeMapOptionType, selected)
                    )
                }
            }
            MapMarkerType.PARKING ->
                bitMapProvider.toBitmapDescriptor(bitMapProvider.createParkingBitmap((marker as ParkingMapMarker).tripPointEntity, selected))
            MapMarkerType.STOP, MapMarkerType.MISPLACED_STOP -> {
                // A marker of another class, or one with no modes, yields an empty list, so null
                // reaches fromTransportModeType. Only the first mode chooses the icon.
                val modes = (marker as? TripPointMapMarker)?.tripPoint?.transportModeTypes.orEmpty()
                bitMapProvider.createIcon(selected, TransportModeDrawableType.fromTransportModeType(modes.firstOrNull()).drawableRes)
            }
            MapMarkerType.TRAIN_STATION ->
                bitMapProvider.createIcon(selected, TransportModeDrawableType.TRAIN.drawableRes)
            MapMarkerType.AIRPORT ->
                bitMapProvider.createIcon(selected, TransportModeDrawableType.AIR.drawableRes)
            MapMarkerType.PLACE -> bitMapProvider.createMapIcon(selected)
            MapMarkerType.CAR_SHARING_STATION, MapMarkerType.CAR_SHARING_VEHICLE_OFFER ->
                bitMapProvider.createIcon(selected, TransportModeDrawableType.CAR_SHARING.drawableRes)
            // These three types share the orange default marker.
            MapMarkerType.TRAFFIC_EVENT, MapMarkerType.TRAFFIC_ASSET, MapMarkerType.ACCESS_POINT ->
                bitMapProvider.createIconFromResource(R.drawable.ic_marker_orange_default, selected)
            // Road event, user and taxi icons ignore the selection, though their cache keys still
            // differ by it.
            MapMarkerType.ROAD_EVENT ->
                bitMapProvider.createRoadEventIcon(RoadEventType.fromId((marker as RoadEventMapMarker).eventEntity.eventTypeId))
            MapMarkerType.TRIP_STEP -> createTripStepIcon(marker as TripStepMapMarker)
            MapMarkerType.USER -> bitMapProvider.createCurrentLocationIcon()
            MapMarkerType.TAXI -> BitmapDescriptorFactory.fromResource(R.drawable.ic_taxi_marker)
            MapMarkerType.VEHICLE ->
                bitMapProvider.createIcon(selected, TransportModeDrawableType.fromTransportMode((marker as VehicleMapMarker).vehicleEntity.transportMode).drawableRes)
            else -> bitMapProvider.createIcon(selected, TransportModeDrawableType.UNKNOWN.drawableRes)
        }
    }

    /**
     * The departure and the arrival get the position marker; a step on a line gets the line's
     * transport mode icon on a marker of the line's colour; other steps get the mode's icon.
     */
    private fun createTripStepIcon(marker: TripStepMapMarker): BitmapDescriptor {
        val drawableRes = TransportModeDrawableType.fromTransportModeType(marker.transportModeType).drawableRes
        return when {
            // The last step is told apart from the first. A step that is both first and last is
            // drawn as the last.
            marker.isFirstStep || marker.isLastStep -> bitMapProvider.createPositionMarker(marker.isLastStep)
            // A walking step on a line falls through to the plain icon. A line with no colour is
            // drawn in black.
            marker.isLineStep && marker.transportModeType != TransportModeType.WALK -> bitMapProvider.toBitmapDescriptor(
                bitMapProvider.createActivityMarkerBitmap(activity, drawableRes, marker.lineColor ?: Color.BLACK)
            )
            else -> bitMapProvider.createIcon(marker.isSelected, drawableRes)
        }
    }

    companion object {
        /**
         * The same prefix is used to build keys in getIcon and to remove them in updateZoom.
         */
        private const val ZOOM_KEY_PREFIX = "zoom:"
        private const val DEFAULT_Z_INDEX = 0f
        private const val SELECTED_Z_INDEX = 1f
    }
}

/*
 * Forwards map events from the map wrapper to a TripPointDetailMapInteractionCallback, turning raw
 * marker and polyline views back into the app's own marker and line objects. Marker clicks are
 * resolved by view id through the static and dynamic marker adapters. Polyline clicks are resolved
 * through the line shape adapter. Each adapter must be injected through its setter before clicks
 * of that kind reach the callback. Camera idle, camera move start and plain map clicks pass
 * straight through, while long clicks and info window clicks are ignored.
 */
package fr.ixsator.product.presentation.infrastructure.listener

import fr.ixsator.mapwrapperlib.model.MapItemModelType
import fr.ixsator.mapwrapperlib.model.MapShapeModelType
import fr.ixsator.mapwrapperlib.model.Position
import fr.ixsator.mapwrapperlib.model.PositionBounds
import fr.ixsator.mapwrapperlib.view.MapItemView
import fr.ixsator.mapwrapperlib.view.MapShapeView
import fr.ixsator.mapwrapperlib.view.google.PolylineShapeView
import fr.ixsator.mapwrapperlib.view.listener.OnCameraIdleListener
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveStartedListener
import fr.ixsator.mapwrapperlib.view.listener.OnInfoWindowClickListener
import fr.ixsator.mapwrapperlib.view.listener.OnMapClickListener
import fr.ixsator.mapwrapperlib.view.listener.OnMapItemClickListener
import fr.ixsator.mapwrapperlib.view.listener.OnMapLongClickListener
import fr.ixsator.mapwrapperlib.view.listener.OnMapShapeClickListener
import fr.ixsator.product.presentation.infrastructure.map.LineShapeMapAdapter
import fr.ixsator.product.presentation.model.map.DynamicMapMarkerAdapter
import fr.ixsator.product.presentation.view.adapter.MapMarkerAdapter
import fr.ixsator.product.presentation.view.callback.TripPointDetailMapInteractionCallback

class TripPointDetailMapInteractionListener(val callback: TripPointDetailMapInteractionCallback) :
    OnMapItemClickListener, OnMapClickListener, OnMapLongClickListener, OnCameraIdleListener,
    OnCameraMoveStartedListener, OnMapShapeClickListener, OnInfoWindowClickListener {

    /**
     * Each adapter stays null until its setter is called; while it is null, clicks of that kind
     * are dropped silently.
     */
    private var mapMarkerAdapter: MapMarkerAdapter? = null
    private var lineShapeAdapter: LineShapeMapAdapter? = null
    private var dynamicMapMarkerAdapter: DynamicMapMarkerAdapter? = null


    fun setLineShapeMapAdapter(lineShapeMapAdapter: LineShapeMapAdapter) {
        lineShapeAdapter = lineShapeMapAdapter
    }

    fun setMapMarkerAdapter(mapMarkerAdapter: MapMarkerAdapter) {
        this.mapMarkerAdapter = mapMarkerAdapter
    }

    fun setDynamicMapMarkerAdapter(dynamicMapMarkerAdapter: DynamicMapMarkerAdapter) {
        this.dynamicMapMarkerAdapter = dynamicMapMarkerAdapter
    }

    override fun onCameraIdle(zoom: Float, positionBounds: PositionBounds) {
        callback.onCameraIdle(zoom, positionBounds)
    }

    override fun onMapClick(position: Position?) {
        callback.onMapClicked(position)

    }

    override fun onMapLongClick(position: Position?) {
    }

    /**
     * Both adapters are checked in turn, so a view id known to both would trigger onMarkerClicked
     * twice, once for each marker.
     */
    override fun onMapItemClick(
        mapItemView: MapItemView,
        mapItemModelType: MapItemModelType,
    ): Boolean {
        mapMarkerAdapter?.let { adapter ->
            val marker = adapter.findMarkerById(mapItemView.id)
            if (marker != null) {
                callback.onMarkerClicked(marker)
            }
        }

        dynamicMapMarkerAdapter?.let { adapter ->
            if (adapter.contains(mapItemView.id)) {
                val marker = dynamicMapMarkerAdapter?.getMarkerById(mapItemView.id)
                if (marker != null) {
                    callback.onMarkerClicked(marker)
                }
            }
        }
        // True is returned even when neither adapter knew the id.
        return true
    }

    override fun onMapShapeClicked(mapShapeView: MapShapeView, mapShapeModelType: MapShapeModelType) {
        when (mapShapeModelType) {
            MapShapeModelType.POLYLINE -> {
                // A POLYLINE event is assumed to carry a PolylineShapeView; any other view class
                // makes this cast throw.
                val polylineShapeView = mapShapeView as PolylineShapeView
                val line = polylineShapeView.polyline
                lineShapeAdapter?.let { adapter ->
                    val shape = adapter.findShape(line.points[0])
                    if (shape != null) {
                        callback.onLineShapeClicked(shape)
                    }
                }
            }

            else -> return
        }
    }

    /**
     * The reason code is dropped, so the callback hears of every camera move start in the same
     * way.
     */
    override fun onCameraMoveStarted(reason: Int) {
        callback.onCameraMoveStarted()
    }

    override fun onInfoWindowClick(mapItemView: MapItemView) {
    }

}

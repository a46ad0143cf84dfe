/*
 * Turns trip-details map events into TripDetailsMapInteractionCallback calls. Camera and tap
 * events are forwarded as they are. A tapped marker is checked against two adapters: a
 * MapMarkerAdapter for fixed markers and a DynamicMapMarkerAdapter for dynamic ones. Polyline taps
 * are matched through a LineShapeMapAdapter. All three adapters start null, can be set only
 * through their own setter methods, and give no callbacks while unset. Long presses and
 * info-window clicks are ignored.
 */
package fr.ixsator.product.presentation.infrastructure.listener

import com.google.android.gms.maps.model.Polyline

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
import fr.ixsator.product.presentation.view.callback.TripDetailsMapInteractionCallback

class TripDetailsMapInteractionListener(private val callback: TripDetailsMapInteractionCallback)
    : OnMapItemClickListener, OnMapClickListener, OnMapLongClickListener,
    OnCameraIdleListener, OnCameraMoveStartedListener, OnMapShapeClickListener,
    OnInfoWindowClickListener {

    /**
     * The three adapters below can only be assigned through their setters, since each property's
     * setter is private.
     */
    var mapMarkerAdapter: MapMarkerAdapter? = null
        private set
    var lineShapeMapAdapter: LineShapeMapAdapter? = null
        private set
    var dynamicMapMarkerAdapter: DynamicMapMarkerAdapter? = null
        private set

    fun setLineShapeMapAdapter(lineShapeMapAdapter: LineShapeMapAdapter) {
        this.lineShapeMapAdapter = lineShapeMapAdapter
    }

    fun setMapMarkerAdapter(mapMarkerAdapter: MapMarkerAdapter) {
        this.mapMarkerAdapter = mapMarkerAdapter
    }

    fun setDynamicMapMarkerAdapter(dynamicMapMarkerAdapter: DynamicMapMarkerAdapter){
        this.dynamicMapMarkerAdapter = dynamicMapMarkerAdapter
    }

    override fun onCameraIdle(zoom: Float, positionBounds: PositionBounds) {
        callback.onCameraIdle(zoom, positionBounds)
    }

    override fun onCameraMoveStarted(reason: Int) {
        callback.onCameraMoveStarted()
    }

    /**
     * A null position is passed to the callback unchanged.
     */
    override fun onMapClick(position: Position?) {
        callback.onMapClicked(position)
    }

    override fun onMapItemClick(mapItemView: MapItemView, type: MapItemModelType): Boolean {
        // The callback receives the found marker's markerId rather than the marker itself; without
        // an adapter or a match, this step is skipped.
        mapMarkerAdapter?.findMarkerById(mapItemView.id)?.run {
            callback.onMarkerSelected(markerId)
        }
        // The dynamic adapter is always checked too, so a single tap can trigger both
        // onMarkerSelected and onDynamicMarkerClicked when both adapters know the id.
        dynamicMapMarkerAdapter?.let {
            // Membership is tested before fetching, and a null result from getMarkerById still
            // skips the callback.
            if(it.contains(mapItemView.id)){
                val marker = dynamicMapMarkerAdapter?.getMarkerById(mapItemView.id)
                marker?.let {
                    callback.onDynamicMarkerClicked(marker)
                }
            }
        }
        return true
    }

    override fun onMapLongClick(position: Position?) {
        // Nothing on map long click
    }

    override fun onMapShapeClicked(mapShapeView: MapShapeView, type: MapShapeModelType) {
        // Other shape types return here, before the PolylineShapeView cast could throw.
        if (MapShapeModelType.POLYLINE != type) return

        val polyline: Polyline = (mapShapeView as PolylineShapeView).polyline
        // The shape is found by the polyline's first point, which must therefore exist; an
        // unmatched point gives no callback.
        lineShapeMapAdapter?.findShape(polyline.points[0])?.run {
            callback.onLineShapeClicked(this)
        }
    }

    override fun onInfoWindowClick(mapItemView: MapItemView) {
    }
}

/*
 * Translates map events for one map into AroundMeMapInteractionCallback calls. Camera, click and
 * long-press events pass straight through. Marker and polyline clicks are first resolved to app
 * objects through a MapMarkerAdapter and a LineShapeMapAdapter. Both adapters start null, and
 * until they are set those clicks do nothing. Taps that resolve to nothing, non-polyline shapes
 * and info-window clicks are dropped.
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
import fr.ixsator.product.presentation.view.adapter.MapMarkerAdapter
import fr.ixsator.product.presentation.view.callback.AroundMeMapInteractionCallback

class AroundMeMapInteractionListener(private val callback: AroundMeMapInteractionCallback)
    : OnMapItemClickListener, OnMapClickListener, OnMapLongClickListener,
    OnCameraIdleListener, OnCameraMoveStartedListener,
    OnMapShapeClickListener,
    OnInfoWindowClickListener {

    /**
     * Null until setMapMarkerAdapter runs; the private setter leaves that method as the only way
     * to assign it.
     */
    var mapMarkerAdapter: MapMarkerAdapter? = null
        private set
    /**
     * Unlike the marker adapter, this is assigned directly from outside; while it is null,
     * polyline clicks reach no callback.
     */
    var lineShapeMapAdapter: LineShapeMapAdapter? = null

    fun setMapMarkerAdapter(mapMarkerAdapter: MapMarkerAdapter) {
        this.mapMarkerAdapter = mapMarkerAdapter
    }

    override fun onCameraIdle(zoom: Float, positionBounds: PositionBounds) {
        callback.onCameraIdle(zoom, positionBounds)
    }

    override fun onCameraMoveStarted(reason: Int) {
        // The reason code is dropped, so the callback only learns that movement began.
        callback.onCameraMoveStarted()
    }

    override fun onMapClick(position: Position) {
        callback.onMapClicked(position)
    }

    override fun onMapItemClick(mapItemView: MapItemView, type: MapItemModelType): Boolean {
        // The view id is the lookup key; a missing adapter or an unknown id gives null and no
        // callback, yet true is still returned.
        var marker = mapMarkerAdapter?.findMarkerById(mapItemView.id)
        marker?.let {
            callback.onMarkerClicked(marker)
        }
        return true
    }

    override fun onMapLongClick(position: Position) {
        callback.onMapLongPressed(position)
    }

    override fun onMapShapeClicked(mapShapeView: MapShapeView, type: MapShapeModelType) {
        // This check guards the cast below, which would throw for any other kind of shape view.
        if (MapShapeModelType.POLYLINE != type) return

        val polyline: Polyline = (mapShapeView as PolylineShapeView).polyline
        // Shapes are matched by the polyline's first point, so the polyline needs at least one
        // point.
        var shape = lineShapeMapAdapter?.findShape(polyline.points[0])
        shape?.run {
            callback.onLineShapeClicked(shape)
        }
    }

    override fun onInfoWindowClick(mapItemView: MapItemView) {
    }
}

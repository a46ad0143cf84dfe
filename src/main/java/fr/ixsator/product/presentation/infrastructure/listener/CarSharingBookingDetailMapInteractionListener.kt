/*
 * Forwards only marker taps and plain map taps on the car-sharing booking detail map to
 * CarSharingDetailMapInteractionCallback. Every other map event is deliberately ignored. Marker
 * taps are resolved through a MapMarkerAdapter that is null until setMapMarkerAdapter is called,
 * and before that they reach no callback.
 */
package fr.ixsator.product.presentation.infrastructure.listener

import fr.ixsator.mapwrapperlib.model.MapItemModelType
import fr.ixsator.mapwrapperlib.model.MapShapeModelType
import fr.ixsator.mapwrapperlib.model.Position
import fr.ixsator.mapwrapperlib.model.PositionBounds
import fr.ixsator.mapwrapperlib.view.MapItemView
import fr.ixsator.mapwrapperlib.view.MapShapeView
import fr.ixsator.mapwrapperlib.view.listener.OnCameraIdleListener
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveStartedListener
import fr.ixsator.mapwrapperlib.view.listener.OnInfoWindowClickListener
import fr.ixsator.mapwrapperlib.view.listener.OnMapClickListener
import fr.ixsator.mapwrapperlib.view.listener.OnMapItemClickListener
import fr.ixsator.mapwrapperlib.view.listener.OnMapLongClickListener
import fr.ixsator.mapwrapperlib.view.listener.OnMapShapeClickListener
import fr.ixsator.product.presentation.view.adapter.MapMarkerAdapter
import fr.ixsator.product.presentation.view.callback.CarSharingDetailMapInteractionCallback

class CarSharingBookingDetailMapInteractionListener(private val callback: CarSharingDetailMapInteractionCallback)
    : OnMapItemClickListener, OnMapClickListener, OnMapLongClickListener,
    OnCameraIdleListener, OnCameraMoveStartedListener, OnMapShapeClickListener, OnInfoWindowClickListener {

    /**
     * Assigned only through setMapMarkerAdapter because the setter is private.
     */
    var mapMarkerAdapter: MapMarkerAdapter? = null
        private set

    fun setMapMarkerAdapter(mapMarkerAdapter: MapMarkerAdapter) {
        this.mapMarkerAdapter = mapMarkerAdapter
    }

    /**
     * This and the shape, info-window, camera-idle and move-started handlers exist only to satisfy
     * the listener interfaces.
     */
    override fun onMapLongClick(position: Position?) {
        // nothing
    }

    override fun onMapShapeClicked(mapShapeView: MapShapeView, mapShapeModelType: MapShapeModelType) {
        // nothing
    }

    override fun onInfoWindowClick(mapItemView: MapItemView?) {
        // nothing
    }

    override fun onMapItemClick(mapItemView: MapItemView, type: MapItemModelType?): Boolean {
        // The tapped view's id is looked up in the adapter; with no adapter or no match, nothing
        // is forwarded, and true is returned either way.
        val marker = mapMarkerAdapter?.findMarkerById(mapItemView.id)
        marker?.let {
            callback.onMarkerClicked(marker)
        }
        return true
    }

    override fun onCameraIdle(zoom: Float, positionBounds: PositionBounds?) {
        // nothing
    }

    override fun onCameraMoveStarted(reason: Int) {
        // nothing
    }

    /**
     * Map taps are forwarded unfiltered, with the raw position.
     */
    override fun onMapClick(position: Position) {
        callback.onMapClicked(position)
    }
}

/*
 * Turns the map wrapper's camera animation outcomes into calls on the screen's map callback, so
 * the end of any camera move signals a map state.
 */
package fr.ixsator.product.presentation.listener

import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveAnimationListener
import fr.ixsator.product.presentation.view.callback.MapCallBack

class MapOverlayAnimationListener(
    private val mapCallBack: MapCallBack
) : OnCameraMoveAnimationListener {

    /**
     * A finished camera move reports onMapLoaded, a cancelled one onMapReady.
     */
    override fun onCameraMoveCancelled() {
        mapCallBack.onMapReady()
    }

    override fun onCameraMoveFinished() {
        mapCallBack.onMapLoaded()
    }
}

package fr.ixsator.product.presentation.listener

import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveAnimationListener
import fr.ixsator.product.presentation.view.callback.MapCallBack

class MapOverlayAnimationListener(
    private val mapCallBack: MapCallBack
) : OnCameraMoveAnimationListener {

    /**
     * A cancelled camera move reports onMapLoaded, while a finished one reports onMapReady.
     * Callers rely on this mapping to tell the two cases apart.
     */
    override fun onCameraMoveCancelled() {
        mapCallBack.onMapLoaded()
    }

    override fun onCameraMoveFinished() {
        mapCallBack.onMapReady()
    }
}

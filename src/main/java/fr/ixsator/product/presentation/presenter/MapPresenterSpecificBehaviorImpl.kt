package fr.ixsator.product.presentation.presenter

import fr.ixsator.mapwrapperlib.model.PositionBounds
import fr.ixsator.product.presentation.presenter.specificbehavior.MapPresenterSpecificBehavior

/**
 * Default map behaviour of the product: once the camera settles somewhere new (another zoom or
 * other visible bounds), the map elements of the new area are loaded.
 */
class MapPresenterSpecificBehaviorImpl : MapPresenterSpecificBehavior {

    override fun applyBehavior(oldZoom: Float, oldBound: PositionBounds?, homeMapPresenter: HomeMapPresenter) {
        if (oldZoom != homeMapPresenter.currentZoom || oldBound != homeMapPresenter.currentBounds) {
            homeMapPresenter.updateMapLayers(false)
        }
    }
}

package fr.ixsator.product.presentation.presenter.carsharing

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.presentation.model.carSharing.CarSharingInfoStationModel
import fr.ixsator.product.presentation.view.CarSharingStationInfoWindowView

import javax.inject.Inject

/**
 * Presenter of the info window of a car sharing station: it hands the view its model, then lets it show the
 * station's details. The view is registered on the event bus while it is bound.
 */
class CarSharingStationInfoWindowPresenter @Inject constructor(
    private val eventBus: EventBus
) {

    private var view: CarSharingStationInfoWindowView? = null
    private val model = CarSharingInfoStationModel()

    /**
     * Binds [view], or unbinds the current one with null.
     */
    fun bindView(view: CarSharingStationInfoWindowView?) {
        if (view != null && this.view == null) {
            eventBus.register(this)
        } else if (view == null && this.view != null) {
            eventBus.unregister(this)
        }
        this.view = view
    }

    /**
     * Shows the station of the info window.
     */
    fun loadStation() {
        view?.updateModel(model)
        view?.showStationDetails()
    }
}

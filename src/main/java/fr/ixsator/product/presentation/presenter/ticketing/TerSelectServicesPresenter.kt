package fr.ixsator.product.presentation.presenter.ticketing

import fr.ixsator.product.presentation.model.entity.ter.TerServiceEntity
import fr.ixsator.product.presentation.model.ter.TerSelectServicesModel
import fr.ixsator.product.presentation.view.TerSelectedServicesView
import fr.ixsator.product.presentation.view.type.SearchContextType
import javax.inject.Inject

/**
 * The trains that serve one station of the search and the ones the user keeps. The screen that
 * opens the dialog gives both lists and reads the selection back.
 */
class TerSelectServicesPresenter @Inject constructor() {

    private var view: TerSelectedServicesView? = null
    var model = TerSelectServicesModel()
        private set

    fun attachView(view: TerSelectedServicesView) {
        this.view = view
        view.updateModel(model)
    }

    fun detachView() {
        view = null
    }

    fun initModel(services: List<TerServiceEntity>, selected: List<TerServiceEntity>, searchContextType: SearchContextType) {
        model = TerSelectServicesModel(services, selected.toMutableList(), searchContextType)
        view?.updateModel(model)
    }

    /**
     * Replaces the kept trains with [selected], in the order of the offered list.
     */
    fun updateSelection(selected: List<TerServiceEntity>) {
        model.terServicesSelected.clear()
        model.terServicesSelected.addAll(model.terServices.filter { it in selected })
        view?.refreshSelection()
    }
}

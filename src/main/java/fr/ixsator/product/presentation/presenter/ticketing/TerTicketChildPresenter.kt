package fr.ixsator.product.presentation.presenter.ticketing

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.ter.TerWorkflowType
import fr.ixsator.product.presentation.controller.ter.TerSearchController
import fr.ixsator.product.presentation.model.ter.TerTicketChildModel
import fr.ixsator.product.presentation.view.TerTicketChildView
import fr.ixsator.product.presentation.view.adapter.pager.TerTicketPagerType
import fr.ixsator.product.presentation.view.type.SearchContextType
import javax.inject.Inject

/**
 * The two TER tabs, by trip and by ticket. The selected tab sets the workflow of the shared search.
 */
class TerTicketChildPresenter @Inject constructor(
    private val terSearchController: TerSearchController,
    private val dateTimeManager: DateTimeManager,
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory
) {

    private var view: TerTicketChildView? = null
    private var model = TerTicketChildModel()

    fun attachView(view: TerTicketChildView) {
        this.view = view
        view.updateModel(model)
    }

    fun detachView() {
        view = null
    }

    fun selectTab(type: TerTicketPagerType) {
        val workflowType = when (type) {
            TerTicketPagerType.TRIP -> TerWorkflowType.BY_TRIP
            TerTicketPagerType.TICKET -> TerWorkflowType.BY_CATALOGUE
        }
        // The tab shown again (its view made again, back from a screen over it) keeps its search; another tab takes
        // the search kept for its workflow.
        if (terSearchController.getSearch().terWorkflowType != workflowType) {
            terSearchController.setSearch(terSearchController.createSearch(workflowType).copy(terWorkflowType = workflowType))
        }
        model = model.copy(selectedTabType = type)
        view?.updateModel(model)
    }

    fun openSearch(contextType: SearchContextType) {
        view?.showSearchContext(contextType)
    }
}

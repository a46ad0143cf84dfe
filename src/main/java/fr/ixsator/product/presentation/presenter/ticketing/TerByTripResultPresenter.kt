/*
 * Runs the trip search held in the shared TerSearchController and turns its outcome into the
 * states of one immutable model: Loading while waiting, then Error, NoResult or Result. Each
 * change replaces model with a copy and pushes the whole model to the view. selectOffer works from
 * the controller's own offer result, not from the displayed entities, and stores the built
 * TrainTicket back in the controller for the next screen. Coroutines run on the main dispatcher
 * under a Job that detachView cancels and replaces.
 */
package fr.ixsator.product.presentation.presenter.ticketing

import fr.ixsator.product.domain.model.ter.TrainTicket
import fr.ixsator.product.presentation.controller.ter.TerSearchController
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.entity.ter.TerOfferEntity
import fr.ixsator.product.presentation.model.entity.ter.TerResultEntity
import fr.ixsator.product.presentation.model.mapper.TerEntityMapper
import fr.ixsator.product.presentation.model.ter.TerByTripResultModel
import fr.ixsator.product.presentation.model.type.VisualState
import fr.ixsator.product.presentation.view.TerByTripResultView
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Sends the trip search and shows the offers found. Choosing an offer makes it the train ticket
 * of the search.
 */
class TerByTripResultPresenter @Inject constructor(
    private val terSearchController: TerSearchController,
    private val terEntityMapper: TerEntityMapper,
    private val errorElementProvider: ErrorElementProvider
) : CoroutineScope {

    /**
     * Recreated after cancel so that a later attach can launch again, because a cancelled Job
     * would cancel new children at once.
     */
    private var job = Job()
    private var view: TerByTripResultView? = null
    private var model = TerByTripResultModel()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun attachView(view: TerByTripResultView) {
        this.view = view
    }

    fun detachView() {
        job.cancel()
        job = Job()
        view = null
    }

    fun search() {
        // The search is copied from the controller on each call, so edits made on other screens
        // are shown together with the loading state.
        model = model.copy(terSearch = terSearchController.getSearch(), visualState = VisualState.Loading)
        view?.updateModel(model)
        terSearchController.search(this) { error ->
            if (error != null) {
                // An account mobility error is reported through its own view call, and the error
                // state below is still shown.
                if (error.cmErrorType.isAccountMobilityError()) {
                    view?.showMobilityError(AccountMobilityErrorCodeUi.fromErrorType(error.cmErrorType))
                }
                model = model.copy(visualState = VisualState.Error(errorElementProvider.getErrorElement(error.statusCodeType)))
                view?.updateModel(model)
                return@search
            }
            val result = terSearchController.getOfferResult()
            // An empty offer list is not an error: it gets its own state and a no-result message.
            if (result.offers.isEmpty()) {
                model = model.copy(visualState = VisualState.NoResult(errorElementProvider.noSolutionError()))
                view?.updateModel(model)
                view?.showNoResults()
            } else {
                // Offers are mapped to display entities, and the correlation id and max validity
                // date are kept beside them.
                model = model.copy(
                    terResultEntity = TerResultEntity(
                        offers = result.offers.map { terEntityMapper.toTerOfferEntity(it) },
                        correlationId = result.correlationId,
                        maxValidityDate = result.maxValidityDate
                    ),
                    visualState = VisualState.Result
                )
                view?.updateModel(model)
            }
        }
    }

    /**
     * The chosen offer, with the travellers and stations of the search, becomes the ticket that
     * the detail screen shows.
     */
    fun selectOffer(offer: TerOfferEntity) {
        val result = terSearchController.getOfferResult()
        // Offers are matched by proposalId; if the current result has no such offer, no ticket is
        // stored.
        val terOffer = result.offers.firstOrNull { it.proposalId == offer.proposalId } ?: return
        val search = terSearchController.getSearch()
        terSearchController.setTrainTicket(
            TrainTicket(
                terOffer = terOffer,
                correlationId = result.correlationId,
                age = search.age,
                discountCard = search.discountCard,
                arrivalPoint = search.arrivalTerLocation.label,
                departurePoint = search.departureTerLocation.label,
                departureServices = search.departureServices,
                arrivalServices = search.arrivalServices,
                maxValidationDate = result.maxValidityDate,
                productId = search.product.reference
            )
        )
    }
}

/*
 * Loads and saves a TER discount card label for a view. resume reads the card from a use case
 * built by UseCaseFactory when no search config has been applied, and from a search made by
 * TerSearchController when one has. updateCard writes the label to the controller's workflow and
 * search when the caller's destination is the TER search screen; otherwise it saves the label
 * through a use case and then copies it into the current search. Call setView and
 * applyTerSearchConfig first, because both methods read the stored view and config. All work runs
 * in coroutines on the main dispatcher under one parent job.
 */
package fr.ixsator.product.presentation.presenter.ticketing

import fr.ixsator.product.domain.eventbus.answer.ter.GetTerCardAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.presentation.controller.ter.TerSearchController
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.ter.TerSearchConfig
import fr.ixsator.product.presentation.model.ticketing.TerDiscountCardViewModel
import fr.ixsator.product.presentation.view.TerDiscountCardView
import fr.ixsator.product.presentation.view.fragment.fragmentType.TicketingFragmentType

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class TerDiscountCardPresenter @Inject constructor(
    val useCaseFactory: UseCaseFactory,
    val errorElementProvider: ErrorElementProvider,
    private val terSearchController: TerSearchController
) : CoroutineScope {

    /**
     * Single parent for every coroutine launched here; cancel() stops its children only, so the
     * presenter can still launch work later.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private var view: TerDiscountCardView? = null
    /**
     * Starts with an empty label and no search config; changes replace it with copies rather than
     * mutating it.
     */
    private var viewModel: TerDiscountCardViewModel = TerDiscountCardViewModel("")

    fun setView(view: TerDiscountCardView?) {
        this.view = view
    }

    fun applyTerSearchConfig(config: TerSearchConfig?) {
        viewModel = viewModel.copy(terSearchConfig = config)
        if (config != null) {
            // Only a non-null config changes the controller's workflow type; a null config just
            // clears it from the view model.
            terSearchController.setSearch(terSearchController.getSearch().copy(terWorkflowType = config.workflowType))
        }
    }

    fun resume() {
        // Without a config, the card comes from the use case; with one, it is read from a fresh
        // search for that workflow type.
        if (viewModel.terSearchConfig == null) {
            launch {
                val getTerCardUseCase = useCaseFactory.getTerCard()
                val either = getTerCardUseCase.runWithDispatcher()
                either.foldSuspend(
                    { error ->
                        if (error.cmErrorType.isAccountMobilityError()) {
                            // Mobility errors get their own UI code; every other failure is mapped
                            // by its statusCodeType through errorElementProvider.
                            view?.showMobilityError(AccountMobilityErrorCodeUi.fromErrorType(error.cmErrorType))
                        } else {
                            view?.showError(errorElementProvider.getErrorElement(error.statusCodeType))
                        }
                    },
                    { answer: GetTerCardAnswer ->
                        answer.card?.let { card ->
                            view?.updateModel(viewModel.copy(cardLabel = card.label))
                        }
                    }
                )
            }
        } else {
            // The null check above guarantees a config here; the view is updated only when the
            // search has a discount card.
            val search = terSearchController.createSearch(viewModel.terSearchConfig!!.workflowType)
            search.discountCard?.let { card ->
                view?.updateModel(viewModel.copy(cardLabel = card))
            }
        }
    }

    fun updateCard(cardLabel: String, destinationFragmentTag: String?) {
        launch {
            // The caller's destination tag picks the branch: TER_SEARCH.tag stores the label in
            // the controller without calling any use case.
            if (destinationFragmentTag == TicketingFragmentType.TER_SEARCH.tag) {
                // Opened from the TER search: the card is stored for the current workflow and its search
                viewModel.terSearchConfig?.let {
                    terSearchController.setWorkflowValue(it.workflowType, cardLabel)
                    terSearchController.setSearch(terSearchController.getSearch().copy(discountCard = cardLabel))
                }
                view?.showCardSaved()
            } else {
                val updateKase = useCaseFactory.updateTerCard(cardLabel)
                val either = updateKase.runWithDispatcher()
                either.foldSuspend(
                    { error ->
                        if (error.cmErrorType.isAccountMobilityError()) {
                            view?.showMobilityError(AccountMobilityErrorCodeUi.fromErrorType(error.cmErrorType))
                        } else {
                            view?.showError(errorElementProvider.getErrorElement(error.statusCodeType))
                        }
                    },
                    {
                        // A blank label such as "  " is still sent to the use case, but it sets
                        // the search's discount card to null.
                        val updatedSearch = terSearchController.getSearch().copy(discountCard = cardLabel.takeIf { it.isNotBlank() })
                        terSearchController.setSearch(updatedSearch)
                        view?.showCardSaved()
                    }
                )
            }
        }
    }

    fun cancel() {
        // Cancels running coroutines but keeps the job active, so later resume or updateCard calls
        // can still launch.
        coroutineContext.cancelChildren()
    }
}

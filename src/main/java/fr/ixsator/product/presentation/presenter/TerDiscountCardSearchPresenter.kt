/*
 * Lists the TER discount cards from a use case run in a coroutine and filters them by the text
 * typed in the view. attachView shows the card already held in the shared search, starts the load
 * and collects the view's search text. loadCards and filter meet through allCards and lastQuery,
 * so text typed before the offers arrive is applied once they do. selectCard writes the label back
 * into the search held by TerSearchController. detachView cancels every coroutine and replaces the
 * job, so a later attachView can launch again.
 */
package fr.ixsator.product.presentation.presenter

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.ter.GetTerCardOffersAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.model.ter.TerCardOffer
import fr.ixsator.product.presentation.controller.ter.TerSearchController
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.entity.ter.DiscountCardEntity
import fr.ixsator.product.presentation.model.ter.DiscountCardSearchViewModel
import fr.ixsator.product.presentation.view.TerDiscountCardSearchView
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The discount cards that TER fares accept, filtered by the text the user types. The chosen card
 * becomes the discount card of the search.
 */
class TerDiscountCardSearchPresenter @Inject constructor(
    private val useCaseFactory: UseCaseFactory,
    private val terSearchController: TerSearchController,
    private val errorElementProvider: ErrorElementProvider
) : CoroutineScope {

    /**
     * A var because a cancelled Job cannot start new children; detachView swaps in a fresh one.
     */
    private var job = Job()
    private var view: TerDiscountCardSearchView? = null
    /**
     * Empty until the offers load, so filtering before then shows an empty list.
     */
    private var allCards: List<DiscountCardEntity> = emptyList()
    /**
     * Remembered so the list can be filtered again once the offers arrive.
     */
    private var lastQuery: String = ""

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun attachView(view: TerDiscountCardSearchView) {
        this.view = view
        terSearchController.getSearch().discountCard?.let { view.showCardNumber(it) }
        loadCards()
        launch {
            // A null text counts as empty; collection runs until detachView cancels the job.
            view.observeCardSearch().collect { query -> filter(query?.toString().orEmpty()) }
        }
    }

    fun detachView() {
        job.cancel()
        job = Job()
        view = null
    }

    private fun loadCards() {
        launch {
            // foldSuspend takes the error handler first and the success handler second.
            useCaseFactory.getTerCardOffers().runWithDispatcher().foldSuspend(
                { error: GenericErrorAnswer ->
                    if (error.cmErrorType.isAccountMobilityError()) {
                        view?.showMobilityError(AccountMobilityErrorCodeUi.fromErrorType(error.cmErrorType))
                    } else {
                        view?.showError(errorElementProvider.getErrorElement(error.statusCodeType))
                    }
                },
                { answer: GetTerCardOffersAnswer ->
                    val selected = terSearchController.getSearch().discountCard
                    // A null offer list gives no cards. A card is marked selected when its label
                    // equals the one in the search, so with no card chosen none is marked.
                    allCards = answer.cardOffers.orEmpty().filterIsInstance<TerCardOffer>()
                        .map { DiscountCardEntity(it.label, it.isNationalScope, it.label == selected) }
                    filter(lastQuery)
                }
            )
        }
    }

    private fun filter(query: String) {
        lastQuery = query
        // Blank text shows every card; otherwise the trimmed text is matched case-insensitively
        // anywhere in the label, so " avan" matches "Carte Avantage".
        val cards = if (query.isBlank()) allCards else allCards.filter { it.label.contains(query.trim(), ignoreCase = true) }
        view?.updateModel(DiscountCardSearchViewModel(cards))
    }

    fun selectCard(card: DiscountCardEntity) {
        terSearchController.setSearch(terSearchController.getSearch().copy(discountCard = card.label))
        // This changes the flag on the entities themselves, so any list built from allCards shows
        // the new selection.
        allCards.forEach { it.isSelected = it.label == card.label }
        view?.showCardNumber(card.label)
        view?.clearSearch()
        // The full list is shown whatever lastQuery holds, matching the cleared search field.
        view?.updateModel(DiscountCardSearchViewModel(allCards))
    }
}

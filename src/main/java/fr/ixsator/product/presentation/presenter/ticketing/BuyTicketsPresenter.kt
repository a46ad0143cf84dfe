/*
 * Shows the offer list through the builder, which keeps the offers and the navigation state. start
 * pushes the built initial model and, only when it holds no offers, launches a coroutine that
 * loads all offers and periods and adds them. selectNetwork, selectCategory and goBack each push
 * the builder's next model without any request. Coroutines run on the main dispatcher, under a job
 * that stop cancels and replaces.
 */
package fr.ixsator.product.presentation.presenter.ticketing

import fr.ixsator.product.domain.eventbus.answer.ticketing.TicketOffersAnswer
import fr.ixsator.product.domain.eventbus.answer.ticketing.TicketOffersErrorAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.entity.AccountMobilityProductCategoryEntity
import fr.ixsator.product.presentation.model.entity.NetworkEntity
import fr.ixsator.product.presentation.model.ticketing.BuyTicketsViewModelBuilder
import fr.ixsator.product.presentation.view.BuyTicketsView
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Lists the ticket offers that can be bought, by network then by category.
 */
class BuyTicketsPresenter @Inject constructor(
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: BuyTicketsViewModelBuilder,
    private val errorElementProvider: ErrorElementProvider
) : CoroutineScope {

    /**
     * Replaced by stop after cancelling, so that start can launch again.
     */
    private var job = Job()
    private var view: BuyTicketsView? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun setView(view: BuyTicketsView?) {
        this.view = view
    }

    fun start() {
        val model = modelBuilder.buildInitialModel()
        view?.updateModel(model)
        // Back from an offer's detail the view is made again: the offers and the steps taken are kept.
        if (model.offers.isNotEmpty()) return
        launch {
            // On failure, the default error is shown rather than anything from the answer. On
            // success, the offers are added and the view switches to the list.
            useCaseFactory.getAllOffersAndPeriod().runWithDispatcher().foldSuspend(
                { _: TicketOffersErrorAnswer ->
                    view?.showError(errorElementProvider.defaultError())
                },
                { answer: TicketOffersAnswer ->
                    view?.updateModel(modelBuilder.addOffers(answer.offers))
                    view?.showTicketList()
                }
            )
        }
    }

    fun selectNetwork(network: NetworkEntity) {
        // Navigation calls only push what the builder returns; nothing is dispatched.
        view?.updateModel(modelBuilder.selectNetwork(network))
    }

    fun selectCategory(category: AccountMobilityProductCategoryEntity) {
        view?.updateModel(modelBuilder.selectCategory(category))
    }

    fun goBack() {
        view?.updateModel(modelBuilder.goBack())
    }

    fun stop() {
        job.cancel()
        // A fresh job, because launching in the cancelled one would cancel the coroutine at once.
        job = Job()
    }
}

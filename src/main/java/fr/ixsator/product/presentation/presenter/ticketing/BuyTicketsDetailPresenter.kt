/*
 * Drives the detail of one ticket offer with coroutines on the main dispatcher, all tied to a job
 * that stop cancels and replaces. start pushes the offer's model, then fetches the main partner
 * and adds the first one, if any, to the model; the content is shown either way.
 * changePassengersCount and addOfferToBasket work on the builder's current model, and the basket
 * request sends the first network's id with the offer id. checkPaymentStatus makes one status
 * request and, when the status is paid, calls back with the offer and the reference of the
 * repository's last purchase.
 */
package fr.ixsator.product.presentation.presenter.ticketing

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.model.AccountMobilityPartner
import fr.ixsator.product.domain.model.ticketing.PaymentStatus
import fr.ixsator.product.domain.repository.TicketingRepository
import fr.ixsator.product.domain.repository.response.type.PurchaseOfferStatusType
import fr.ixsator.product.presentation.model.entity.TicketOfferEntity
import fr.ixsator.product.presentation.model.ticketing.BuyTicketsDetailViewModel
import fr.ixsator.product.presentation.model.ticketing.BuyTicketsDetailViewModelBuilder
import fr.ixsator.product.presentation.view.BuyTicketsDetailView
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Detail of one ticket offer: number of passengers, total price, and adding the offer to the
 * basket, or, where the partner sells without a basket, the status of the offer paid by card.
 */
class BuyTicketsDetailPresenter @Inject constructor(
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: BuyTicketsDetailViewModelBuilder,
    private val ticketingRepository: TicketingRepository
) : CoroutineScope {

    /**
     * Replaced by stop after cancelling, since coroutines launched in a cancelled Job would be
     * cancelled at once.
     */
    private var job = Job()
    private var view: BuyTicketsDetailView? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Read from the builder on each access.
     */
    val model: BuyTicketsDetailViewModel
        get() = modelBuilder.currentModel

    fun setView(view: BuyTicketsDetailView?) {
        this.view = view
    }

    fun start(offer: TicketOfferEntity) {
        view?.updateModel(modelBuilder.initModel(offer))
        view?.showLoading()
        launch {
            useCaseFactory.getMainPartner().runWithDispatcher().foldSuspend(
                { _: GenericErrorAnswer ->
                    view?.hideLoading()
                    // A failure to get the partner is not reported: the content is shown without
                    // partner info.
                    view?.showContent()
                },
                { partners: List<AccountMobilityPartner> ->
                    view?.hideLoading()
                    // Only the first partner is used; an empty list passes null to the builder.
                    view?.updateModel(modelBuilder.addPartnerInfo(partners.firstOrNull()))
                    view?.showContent()
                }
            )
        }
    }

    fun changePassengersCount(passengers: Int) {
        // Counts below 1 are ignored, so 0 or a negative count never reaches the builder. For
        // example, 0 leaves the model as it was.
        if (passengers < 1) return
        view?.updateModel(modelBuilder.changePassengersCount(passengers))
    }

    fun addOfferToBasket() {
        val offer = modelBuilder.currentModel.offer
        // The product is added under the offer's first network. An offer with no network shows the
        // empty-offers state, and no request is made.
        val networkId = offer.offerNetworks.firstOrNull()?.networkId ?: run {
            view?.showEmptyOffers()
            return
        }
        view?.showLoading()
        launch {
            // Both fold branches carry a purchase status. The failure branch only hides loading
            // and shows no message.
            useCaseFactory.addProductToBasket(networkId, offer.id).runWithDispatcher().foldSuspend(
                { _: PurchaseOfferStatusType ->
                    view?.hideLoading()
                },
                { _: PurchaseOfferStatusType ->
                    view?.hideLoading()
                    // Currency.getInstance(Locale.FRANCE) is the euro, and its symbol is rendered
                    // for the default locale. It is passed with the offer and its passenger count.
                    view?.addOfferToBasket(offer, offer.product.passengers, Currency.getInstance(Locale.FRANCE).symbol)
                }
            )
        }
    }

    /**
     * The offer paid by card: the status of its purchase (the last one selected); once paid, the
     * purchase's reference is handed on.
     */
    fun checkPaymentStatus(onPaid: (TicketOfferEntity, String) -> Unit) {
        view?.showLoading()
        launch {
            useCaseFactory.checkPaymentStatus(0).runWithDispatcher().foldSuspend(
                { _: GenericErrorAnswer ->
                    view?.hideLoading()
                },
                { status: PaymentStatus ->
                    view?.hideLoading()
                    // Any status other than PAYED only hides loading and does not call onPaid, so
                    // the caller gets no callback.
                    if (status == PaymentStatus.PAYED) {
                        // The reference is read from the repository's last purchase at the moment
                        // the status arrives.
                        onPaid(modelBuilder.currentModel.offer, ticketingRepository.lastPurchase.ledgerRef)
                    }
                }
            )
        }
    }

    fun stop() {
        job.cancel()
        // A fresh job lets later launches run after the cancel.
        job = Job()
    }
}

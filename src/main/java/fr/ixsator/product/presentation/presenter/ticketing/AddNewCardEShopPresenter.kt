/*
 * Links a card from its serial number and birth date. connectCard shows loading and dispatches the
 * add-card use case. The answer comes through the event bus, so it is handled only between resume
 * and pause. It hides loading and gives the view either the mapped card entity or an error.
 */
package fr.ixsator.product.presentation.presenter.ticketing

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.eshop.AddEShopCardAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.mapper.EShopMapper
import fr.ixsator.product.presentation.view.AddNewCardEShopFragmentView

import javax.inject.Inject

/**
 * Links a transport card to the user's e-shop account: sends the serial number and birth date,
 * then hands the added card or the error to the view.
 */
class AddNewCardEShopPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseFactory: UseCaseFactory,
    private val useCaseRunner: UseCaseRunner,
    private val eShopMapper: EShopMapper,
    private val errorElementProvider: ErrorElementProvider
) {
    /**
     * Null-safe view: an answer that arrives while no view is set is dropped.
     */
    private var view: AddNewCardEShopFragmentView? = null

    fun setView(view: AddNewCardEShopFragmentView?) {
        this.view = view
    }

    fun resume() {
        eventBus.register(this)
    }

    fun pause() {
        eventBus.unregister(this)
    }

    /**
     * Both strings are passed as given; no format check is made here.
     */
    fun connectCard(cardSerialNumber: String, birthDate: String) {
        view?.showLoading()
        useCaseRunner.dispatch(useCaseFactory.addCard(cardSerialNumber, birthDate))
    }

    @Subscribe
    fun onAddCardAnswerReceived(answer: AddEShopCardAnswer) {
        view?.hideLoading()
        val card = answer.EShopCard
        // A success status that carries no card counts as a failure, so showCardAdded never
        // receives a missing card.
        if (answer.statusCodeType.isSuccess() && card != null) {
            view?.showCardAdded(eShopMapper.toCardEntity(card))
        } else {
            // Uses the answer's message when present, else the default error element.
            view?.showCardError(
                answer.errorMessage?.let { errorElementProvider.messageError(it) }
                    ?: errorElementProvider.defaultError()
            )
        }
    }
}

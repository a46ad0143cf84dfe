/*
 * Drives the card form through the builder, which holds the current model. start pushes the
 * initial model, and changeStep switches the layout. buildModel returns a model from the fields
 * without pushing it. submitCard shows loading and dispatches the add-card use case. The answer
 * comes through the event bus, so it is handled only between resume and pause, and it either
 * pushes a model with the card and shows the form or shows an error.
 */
package fr.ixsator.product.presentation.presenter.ticketing

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.eshop.AddEShopCardAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.eshop.CardEShopModel
import fr.ixsator.product.presentation.model.eshop.CardEShopModelBuilder
import fr.ixsator.product.presentation.view.EditAccountFragmentView

import javax.inject.Inject

/**
 * Drives the two steps of the e-shop card form (introduction, then card number and birth date)
 * and submits the card.
 */
class CardEShopPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseFactory: UseCaseFactory,
    private val useCaseRunner: UseCaseRunner,
    private val errorElementProvider: ErrorElementProvider,
    private val modelBuilder: CardEShopModelBuilder
) {
    /**
     * Null-safe view: an answer that arrives with no view set is not shown.
     */
    private var view: EditAccountFragmentView<CardEShopModel>? = null

    /**
     * Read from the builder on each access.
     */
    val model: CardEShopModel
        get() = modelBuilder.currentModel

    fun setView(view: EditAccountFragmentView<CardEShopModel>?) {
        this.view = view
    }

    fun start() {
        view?.updateModel(modelBuilder.initModel())
    }

    fun resume() {
        eventBus.register(this)
    }

    fun pause() {
        eventBus.unregister(this)
    }

    fun changeStep() {
        view?.updateModel(modelBuilder.buildModelWithSwitchedlayout())
    }

    /**
     * A null birth date becomes an empty string. The model is returned to the caller and not sent
     * to the view.
     */
    fun buildModel(cardNumber: String, birthDate: String?): CardEShopModel =
        modelBuilder.buildModelWithForm(cardNumber, birthDate ?: "")

    fun submitCard(cardNumber: String, birthDate: String) {
        view?.showLoading()
        useCaseRunner.dispatch(useCaseFactory.addCard(cardNumber, birthDate))
    }

    @Subscribe
    fun onAddCardAnswerReceived(answer: AddEShopCardAnswer) {
        view?.hideLoading()
        val card = answer.EShopCard
        // A success status that carries no card is handled as a failure.
        if (answer.statusCodeType.isSuccess() && card != null) {
            val model = modelBuilder.buildModelWithCard(card)
            // The model is pushed before showForm, so the view already holds the card when the
            // form is shown.
            view?.updateModel(model)
            view?.showForm(model)
        } else {
            // Shows the answer's message when present, else the default error element.
            view?.showError(
                answer.errorMessage?.let { errorElementProvider.messageError(it) }
                    ?: errorElementProvider.defaultError()
            )
        }
    }
}

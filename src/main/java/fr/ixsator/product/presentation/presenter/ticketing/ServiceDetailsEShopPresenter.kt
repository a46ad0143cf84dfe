/*
 * Shows the customer's e-shop card on a service details screen, driven by answers posted on the
 * event bus. register subscribes and requests the current card, and the get answer fills the view
 * model. Submitting credentials either adds a card directly or first removes the stored card. In
 * the second case, lastCredentials and pendingCardRetry carry the new card across to the removal
 * answer, which then dispatches the add. unregister stops answers from reaching this presenter.
 */
package fr.ixsator.product.presentation.presenter.ticketing

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.eshop.AddEShopCardAnswer
import fr.ixsator.product.domain.eventbus.answer.eshop.GetEShopCardAnswer
import fr.ixsator.product.domain.eventbus.answer.eshop.RemoveCardAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.eshop.ServiceDetailsEShopViewModel
import fr.ixsator.product.presentation.model.mapper.EShopMapper
import fr.ixsator.product.presentation.view.ServiceDetailsEShopFragmentView

import javax.inject.Inject

class ServiceDetailsEShopPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val eShopMapper: EShopMapper,
    private val errorElementProvider: ErrorElementProvider,
    private val dateTimeManager: DateTimeManager
) {
    /**
     * The setter gets a different JVM name because setView below would otherwise have the same JVM
     * signature.
     */
    @set:JvmName("assignView")
    var view: ServiceDetailsEShopFragmentView? = null
    /**
     * Assigned only by the get answer. Its cardId is the text "null" when the answer had no card
     * or after a successful removal.
     */
    private var viewModel: ServiceDetailsEShopViewModel? = null
    private var lastCredentials: Pair<String, String>? = null
    /**
     * True from a submit that removes an existing card until the next add answer arrives.
     */
    private var pendingCardRetry: Boolean = false

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            view?.setPurchaseButtonEnabled(isLoading)
        } else {
            view?.showEmptyState()
        }
    }

    companion object

    fun setView(view: ServiceDetailsEShopFragmentView?) {
        this.view = view
    }

    fun register() {
        eventBus.register(this)
        val getUseCase = useCaseFactory.getCard(false)
        // The outcome arrives asynchronously in onGetAnswerReceived.
        useCaseRunner.dispatch(getUseCase)
    }

    fun unregister() {
        eventBus.unregister(this)
    }

    fun addCard(cardSnInput: String, cardBirthDateInput: String) {
        val addUseCase = useCaseFactory.addCard(cardSnInput, cardBirthDateInput)
        useCaseRunner.dispatch(addUseCase)
    }

    fun submitCardCredentials(cardSerialNumber: String, birthDate: String) {
        view?.hideLoading()
        lastCredentials = Pair(cardSerialNumber, birthDate)
        // Both checks are needed because a missing id is stored as the string "null", not as null.
        val existingCardId = viewModel?.cardId
        // An existing card is removed first; the new one is added once the removal answer arrives
        if (!existingCardId.isNullOrEmpty() && existingCardId != "null") {
            pendingCardRetry = true
            getCard(existingCardId)
        } else {
            addCard(cardSerialNumber, birthDate)
        }
    }

    fun getCard(cardId: String?) {
        // Dispatches the removal use case and sends a null id as an empty string. The outcome
        // arrives in onRemoveCardAnswerReceived.
        val removeUseCase = useCaseFactory.removeCard(cardId ?: "")
        useCaseRunner.dispatch(removeUseCase)
    }

    @Subscribe
    fun onAddCardAnswerReceived(addAnswer: AddEShopCardAnswer) {
        view?.showLoading()
        if (addAnswer.statusCodeType.isSuccess()) {
            // A successful answer without a card shows nothing. When a card is present, its id is
            // kept so the next submit removes it first.
            addAnswer.EShopCard?.let {
                viewModel?.cardId = it.cardId.toString()
                view?.showCard(eShopMapper.toCardEntity(it))
            }
        } else {
            addAnswer.errorMessage?.let {
                view?.showError(errorElementProvider.messageError(it))
            }
        }
        // Cleared on both success and failure, so a later removal answer shows the
        // purchase-success path.
        pendingCardRetry = false
    }

    @Subscribe
    fun onGetAnswerReceived(getAnswer: GetEShopCardAnswer) {
        val cardSn = getAnswer.EShopCard?.cardSerialNumber ?: ""
        val holderDate = getAnswer.EShopCard?.holderBirthDate ?: ""
        val date = formatBirthDate(holderDate)
        val id = getAnswer.EShopCard?.cardId.toString()
        val model = ServiceDetailsEShopViewModel(cardSn, date, id)
        viewModel = model
        view?.updateModel(model)
    }

    @Subscribe
    fun onRemoveCardAnswerReceived(removeAnswer: RemoveCardAnswer) {
        // The success flag is held as a nullable Boolean, so the check below tests for null and
        // for true.
        val isCardRemoved: Boolean? = removeAnswer.statusCode.isSuccess()
        if (isCardRemoved != null && isCardRemoved) {
            viewModel?.cardId = "null"
            // The removal was the first step of submitCardCredentials, so the saved credentials
            // are added now. Empty strings are sent if none were saved.
            if (pendingCardRetry) {
                val cardSn = lastCredentials?.first ?: ""
                val date = lastCredentials?.second ?: ""
                addCard(cardSn, date)
            } else {
                view?.showPurchaseSuccess()
                view?.showLoading()
            }
        } else {
            view?.showLoading()
            view?.showOfferUnavailable()
        }
    }

    /**
     * An empty date is returned unchanged and skips parsing. Any other date is parsed as a short
     * date and reformatted by dateTimeManager.
     */
    private fun formatBirthDate(date: String): String {
        return if (date.isEmpty()) date else
            dateTimeManager.formatDate(dateTimeManager.parseShortDate(date))
    }
}

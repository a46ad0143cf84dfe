/*
 * Shows the stored payment card, registers a new one and pays an offer or a basket with it. Two
 * paths are used. loadCreditCard and deleteCreditCard launch use cases on the main thread and fold
 * each result into a failure or a success branch. Tokenizing and both payments are dispatched on
 * UseCaseRunner, and their answers reach @Subscribe handlers only between resume and pause.
 * initialize stores the edit state, offer id and basket reference. isMobilityInfo derives from
 * them whether the screen pays or only registers a card, and that choice steers the token and
 * payment answers. pendingAccountInfo carries the account info from registerCreditCard to the
 * token answer.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.CreditCardPaymentAnswer
import fr.ixsator.product.domain.eventbus.answer.CreditCardTokenAnswer
import fr.ixsator.product.domain.eventbus.answer.ticketing.ForwardUrlAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.model.payment.PaymentMethod
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository
import fr.ixsator.product.domain.repository.PaymentMethodRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.EditState
import fr.ixsator.product.presentation.model.account.MyCreditCardModel
import fr.ixsator.product.presentation.model.account.MyCreditCardModelBuilder
import fr.ixsator.product.presentation.model.entity.AccountMobilityInfoEntity
import fr.ixsator.product.presentation.model.entity.AccountMobilityServiceEntity
import fr.ixsator.product.presentation.model.entity.basket.BasketPaymentEntity
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import fr.ixsator.product.presentation.view.MyCreditCardView

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows the stored payment card, registers a new one (with its 3-D Secure step) and pays an offer
 * or the basket with it.
 */
class MyCreditCardPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: MyCreditCardModelBuilder,
    private val accountMobilityInfoRepository: AccountMobilityInfoRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val dateTimeManager: DateTimeManager,
    private val errorProvider: ErrorElementProvider
) : CoroutineScope {

    /**
     * Launched blocks run on the main thread, so the view calls inside them happen there.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    private var view: MyCreditCardView<MyCreditCardModel>? = null

    /**
     * READ_ONLY is the default, and only EDIT counts as enrollment.
     */
    private var editState: EditState = EditState.READ_ONLY
    /**
     * An offerId of 0 with the DEFAULT basket means nothing is being paid, and isMobilityInfo is
     * false.
     */
    private var offerId: Int = 0
    private var basketReference: BasketPaymentEntity = BasketPaymentEntity.DEFAULT
    private var saveCard: Boolean = false

    /**
     * Account info given with the card; used to pay once the card is tokenized.
     */
    private var pendingAccountInfo: AccountMobilityInfoEntity? = null

    fun setView(view: MyCreditCardView<MyCreditCardModel>?) {
        this.view = view
    }

    fun resume() {
        eventBus.register(this)
    }

    fun pause() {
        eventBus.unregister(this)
    }

    /**
     * The form opened in edit mode adds a card; with an offer or a basket it pays with the card.
     */
    fun initialize(editState: EditState, offerId: Int, basketReference: BasketPaymentEntity) {
        this.editState = editState
        this.offerId = offerId
        this.basketReference = basketReference
        // The holder name comes from the stored account info. The card flag passed is true only
        // when paying and a card is already stored.
        val accountMobilityInfo = accountMobilityInfoRepository.getAccountMobilityInfo()
        view?.showCreditCard(
            modelBuilder.buildWithHolderName(
                accountMobilityInfo.firstName,
                accountMobilityInfo.lastName,
                isMobilityInfo() && hasCreditCard(),
                isOptInNeeded(),
                AccountMobilityServiceType.TC
            )
        )
        // The edit button is set up with false while enrolling and with true otherwise.
        view?.setupEditButton(!isEnrollment())
        // Read-only always loads the card. Edit loads it only when a card is stored, so enrolling
        // with no card shows the holder model alone.
        if (!isEnrollment() || hasCreditCard()) {
            loadCreditCard(false)
        }
    }

    fun isEnrollment(): Boolean = editState == EditState.EDIT

    /**
     * For example, offerId 5 gives true, and offerId 0 with BasketPaymentEntity.DEFAULT gives
     * false.
     */
    fun isMobilityInfo(): Boolean = offerId != 0 || basketReference != BasketPaymentEntity.DEFAULT

    /**
     * Paying needs the terms to be accepted when the account has not accepted them yet.
     */
    fun isOptInNeeded(): Boolean =
        isMobilityInfo() && !accountMobilityInfoRepository.getAccountMobilityInfo().isCguAccepted

    /**
     * The answer comes from the repository, so a forced load clears it until a new card is saved.
     */
    fun hasCreditCard(): Boolean = paymentMethodRepository.hasPaymentMethod()

    fun mobilityInfo(): MyCreditCardModel = modelBuilder.currentModel

    fun serviceEntity(): AccountMobilityServiceEntity = modelBuilder.currentModel.serviceEntity

    fun setSaveCard(saveCard: Boolean) {
        this.saveCard = saveCard
    }

    /**
     * A forced load drops the cached card first, so the card is read again from the account.
     */
    fun loadCreditCard(forceRefresh: Boolean) {
        if (forceRefresh) {
            paymentMethodRepository.clear()
        }
        launch {
            // The first lambda handles a failure and the second a success. On failure, an account
            // mobility error type takes precedence over the status code's error element.
            useCaseFactory.getPaymentCard().runWithDispatcher().foldSuspend({
                view?.showLoading()
                if (it.cmErrorType.isError()) {
                    view?.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(it.cmErrorType))
                } else {
                    view?.showError(errorProvider.getErrorElement(it.statusCodeType))
                }
            }, { paymentMethod ->
                val expiryDate = paymentMethod.expiryDate?.let { dateTimeManager.formatWithPattern(it, "MM/yy") }.orEmpty()
                // The card read from the account is kept, as the account details keep it: the buttons and the
                // deletion read it from the repository.
                if (paymentMethod != PaymentMethod.DEFAULT) {
                    paymentMethodRepository.save(paymentMethod)
                }
                // The expiry date is shown as a two-digit month and year; a card with no expiry
                // date shows no expiry.
                view?.showCreditCard(modelBuilder.buildWithPaymentMethod(paymentMethod.holderName, paymentMethod.maskedPan, expiryDate))
                // Delete is enabled only when a real card came back, not PaymentMethod.DEFAULT.
                view?.setDeleteEnabled(paymentMethod != PaymentMethod.DEFAULT)
                view?.updateButtons()
            })
        }
    }

    fun refreshCreditCard() {
        loadCreditCard(true)
    }

    /**
     * The delayed reload after a registration is over: the loader goes away.
     */
    fun onCreditCardReloaded() {
        // No card is fetched here. Only the loader and the buttons are updated.
        view?.showLoading()
        view?.updateButtons()
    }

    /**
     * The 3-D Secure page is open: the address is not handled twice.
     */
    fun onForwardUrlReceived() {
        modelBuilder.buildWithForwardUrl("")
    }

    fun cancelThreeDSecure() {
        modelBuilder.buildWithForwardUrl("")
        // Cancelling the 3-D Secure step also disables saving and calls showLoading, as the error
        // paths do.
        view?.setSaveEnabled(false)
        view?.showLoading()
    }

    fun deleteCreditCard() {
        view?.hideKeyboard2()
        launch {
            // Failures are split as in loadCreditCard. On success the delete button is disabled
            // and checkUserDetail gets true, where the token and payment answers pass false.
            useCaseFactory.deleteCard().runWithDispatcher().foldSuspend({
                view?.showLoading()
                if (it.cmErrorType.isError()) {
                    view?.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(it.cmErrorType))
                } else {
                    view?.showError(errorProvider.getErrorElement(it.statusCodeType))
                }
            }, {
                modelBuilder.buildWithPaymentMethod("", "", "")
                view?.setDeleteEnabled(false)
                view?.checkUserDetail(true)
            })
        }
    }

    /**
     * Tokenizes the card; while paying, the card is only tokenized and the payment follows.
     */
    fun registerCreditCard(
        holderName: String,
        number: String,
        expiryMonth: Int,
        expiryYear: Int,
        cvv: String,
        accountMobilityInfoEntity: AccountMobilityInfoEntity?
    ) {
        // The info is stored before the dispatch because the token answer reads it. A null value
        // is passed on to showAccountInfo as it is, and a later registration overwrites it.
        pendingAccountInfo = accountMobilityInfoEntity
        view?.hideKeyboard2()
        // The paying flag is passed along, so the use case knows whether a payment follows the
        // tokenization.
        useCaseRunner.dispatch(
            useCaseFactory.tokenizeCreditCard(number, expiryMonth, expiryYear, holderName, cvv, isMobilityInfo())
        )
    }

    fun payOffer(
        offerId: Int,
        cvv: String,
        passengersCount: Int,
        saveCard: Boolean,
        accountMobilityInfoEntity: AccountMobilityInfoEntity?
    ) {
        this.saveCard = saveCard
        // Saving stays enabled while the payment runs. Every payment answer except PAYMENT_PENDING
        // disables it again.
        view?.setSaveEnabled(true)
        // onlyCvvEdit is read from the current model, and the customer info is built from the
        // given account info, which may be null.
        useCaseRunner.dispatch(
            useCaseFactory.prePayment(
                offerId,
                cvv,
                passengersCount,
                saveCard,
                modelBuilder.currentModel.onlyCvvEdit,
                modelBuilder.generateCustomerInfo(accountMobilityInfoEntity)
            )
        )
    }

    fun payBasket(
        basketReference: BasketPaymentEntity,
        cvv: String,
        saveCard: Boolean,
        accountMobilityInfoEntity: AccountMobilityInfoEntity?
    ) {
        this.saveCard = saveCard
        view?.setSaveEnabled(true)
        // Only the given basket's amount is sent, not the basketReference stored by initialize.
        // The answer goes to the same payment handler as an offer.
        useCaseRunner.dispatch(
            useCaseFactory.basketPayment(
                basketReference.amount,
                cvv,
                saveCard,
                modelBuilder.currentModel.onlyCvvEdit,
                modelBuilder.generateCustomerInfo(accountMobilityInfoEntity)
            )
        )
    }

    @Subscribe
    fun onForwardUrlAnswer(answer: ForwardUrlAnswer) {
        // The forward address is kept in the builder's model as text, and the model is shown so
        // the view can open the 3-D Secure page.
        view?.showCreditCard(modelBuilder.buildWithForwardUrl(answer.url.toString()))
    }

    @Subscribe
    internal fun onCreditCardTokenAnswer(answer: CreditCardTokenAnswer) {
        // A successful token shows the pending account info when paying, or checks the user detail
        // with false when only registering. A failed token shows the payment error.
        if (answer.statusCodeType.isSuccess()) {
            if (isMobilityInfo()) {
                view?.showAccountInfo(pendingAccountInfo)
            } else {
                view?.checkUserDetail(false)
            }
        } else {
            showPaymentError(answer.statusCodeType, answer.cmErrorType)
        }
    }

    @Subscribe
    internal fun onCreditCardPaymentAnswer(answer: CreditCardPaymentAnswer) {
        // The branches are tried in order: success, then requireMoreInfo, then PAYMENT_PENDING,
        // then the error. So a failing answer with requireMoreInfo set takes the more-info branch,
        // and a pending payment never reaches showPaymentError.
        when {
            answer.statusCodeType.isSuccess() -> {
                view?.setSaveEnabled(false)
                if (isMobilityInfo()) {
                    view?.showForm(modelBuilder.currentModel)
                } else {
                    view?.checkUserDetail(false)
                }
            }
            answer.requireMoreInfo -> {
                view?.setSaveEnabled(false)
                // The form keeps what it is given for this payment only for a guest; a signed-in account saves it.
                view?.setLoading(accountMobilityInfoRepository.getAccountMobilityInfo().accountType == AccountMobilityInfo.AccountType.GUEST)
            }
            // The payment is still running: the waiting overlay stays until the final answer.
            answer.cmErrorType == AccountMobilityErrorCodeType.PAYMENT_PENDING -> view?.setSaveEnabled(true)
            else -> {
                view?.setSaveEnabled(false)
                showPaymentError(answer.statusCodeType, answer.cmErrorType)
            }
        }
    }

    /**
     * Shared by the token and payment answers: the loader is updated first, then an account
     * mobility error type takes precedence over the status code's error element.
     */
    private fun showPaymentError(statusCodeType: StatusCodeType, cmErrorType: AccountMobilityErrorCodeType) {
        view?.showLoading()
        if (cmErrorType.isError()) {
            view?.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(cmErrorType))
        } else {
            view?.showError(errorProvider.getErrorElement(statusCodeType))
        }
    }
}

/*
 * Reads and updates a PIN code for a mobility service through use cases and shows the outcome on
 * an optional edit view. initialize stores the service type. In READ_ONLY mode it loads the code
 * in a coroutine on the main dispatcher; otherwise it shows the form model kept in memory.
 * updatePinCode keeps the new code in that model and dispatches the push use case, whose answer
 * comes back on the event bus only between resume and pause. pinCodeFormModel is the state that
 * both paths write and that a successful push shows again.
 */
package fr.ixsator.product.presentation.presenter.account

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.carSharing.PushPinCodeAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.EditState
import fr.ixsator.product.presentation.model.signin.PinCodeFormModel
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import fr.ixsator.product.presentation.view.EditAccountFragmentView

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Reads and updates the PIN code of a mobility service. The injected list holds the PIN codes
 * that are refused.
 */
class PinCodeFragmentPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val errorElementProvider: ErrorElementProvider,
    @Named private val invalidPinCodes: List<String>
) : CoroutineScope {

    /**
     * This context holds no Job, so each launched load has no parent job in this presenter.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    private var view: EditAccountFragmentView<PinCodeFormModel>? = null

    /**
     * This holds the default until initialize sets it, and both the load and the push send its
     * type.
     */
    private var serviceType = AccountMobilityServiceType.CITIZ

    /**
     * It is built with defaults and later holds the code last loaded or pushed, which edit mode
     * and a successful push both show.
     */
    private var pinCodeFormModel = PinCodeFormModel()

    fun attachView(view: EditAccountFragmentView<PinCodeFormModel>?) {
        this.view = view
    }

    fun resume() {
        eventBus.register(this)
    }

    fun pause() {
        eventBus.unregister(this)
    }

    /**
     * Returns the injected named list unchanged.
     */
    fun getPinCodeFormat(): List<String> = invalidPinCodes

    /**
     * In read-only mode the PIN code is loaded from the server; in edit mode the form starts from
     * the last known value.
     */
    fun initialize(editState: EditState, serviceType: AccountMobilityServiceType) {
        this.serviceType = serviceType
        if (editState == EditState.READ_ONLY) {
            loadPinCode()
        } else {
            view?.updateModel(pinCodeFormModel)
        }
    }

    private fun loadPinCode() {
        view?.hideKeyboard2()
        launch {
            // The error lambda comes first. If cmErrorType is an error, the mobility toast is
            // shown; otherwise the error is derived from statusCodeType. Both branches call
            // showLoading before handling the result.
            useCaseFactory.getPinCode(serviceType.type).runWithDispatcher().foldSuspend({ error ->
                view?.showLoading()
                if (error.cmErrorType.isError()) {
                    view?.showAccountMobilityErrorToast(AccountMobilityErrorCodeUi.fromErrorType(error.cmErrorType))
                } else {
                    view?.showError(errorElementProvider.getErrorElement(error.statusCodeType))
                }
            }, { pinCode ->
                view?.showLoading()
                // The loaded code replaces the stored model, so a later edit mode starts from it.
                pinCodeFormModel = PinCodeFormModel(pinCode)
                view?.updateModel(pinCodeFormModel)
            })
        }
    }

    fun updatePinCode(pinCode: String) {
        view?.hideKeyboard2()
        // The model is stored before dispatch, so the success handler shows the code that was
        // sent.
        pinCodeFormModel = PinCodeFormModel(pinCode)
        useCaseRunner.dispatch(useCaseFactory.pushPinCode(serviceType.type, pinCode))
    }

    @Subscribe
    fun onPushPinCodeAnswer(pushPinCodeAnswer: PushPinCodeAnswer) {
        // On failure the form is not shown again, yet pinCodeFormModel already holds the refused
        // code, so a later edit-mode initialize shows it.
        if (pushPinCodeAnswer.statusCodeType.isSuccess()) {
            view?.showLoading()
            view?.showForm(pinCodeFormModel)
        } else {
            // The mobility error is built from cmErrorCodeType alone, whatever the status code is.
            view?.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(pushPinCodeAnswer.cmErrorCodeType))
        }
    }
}

/*
 * Fills the private vehicle form of the account screen and sends its edits. Form values enter the
 * model builder through createModel, and updateAccount later sends whatever the builder holds as
 * its current model, so createModel must be called with the typed values first. Answers to the
 * details request and to the push come back through the event bus handlers, which are registered
 * only between resume and pause.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.GetAccountDetailsErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.GetAccountMobilityDetailsAnswer
import fr.ixsator.product.domain.eventbus.answer.PushPrivateVehicleDataAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.EditState
import fr.ixsator.product.presentation.model.signin.PrivateVehicleFormModel
import fr.ixsator.product.presentation.model.signin.PrivateVehicleFormModelBuilder
import fr.ixsator.product.presentation.view.EditAccountFragmentView

import javax.inject.Inject

/**
 * Shows the private vehicle stored with the account and sends the edited one.
 */
class PrivateVehicleFormPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val privateVehicleFormModelBuilder: PrivateVehicleFormModelBuilder,
    private val errorElementProvider: ErrorElementProvider
) {

    private var view: EditAccountFragmentView<PrivateVehicleFormModel>? = null

    fun attachView(view: EditAccountFragmentView<PrivateVehicleFormModel>?) {
        this.view = view
    }

    fun resume() {
        eventBus.register(this)
    }

    fun pause() {
        eventBus.unregister(this)
    }

    /**
     * In read-only mode the stored vehicle is read again; in edit mode the form keeps the current
     * model.
     */
    fun initialize(editState: EditState) {
        // The initial model is shown in both modes, before any stored vehicle arrives.
        view?.updateModel(privateVehicleFormModelBuilder.buildInitialModel())
        if (editState == EditState.READ_ONLY) {
            // The answer arrives at onGetAccountMobilityDetailsAnswer and replaces the model with
            // the stored vehicle.
            useCaseRunner.dispatch(useCaseFactory.getAccountMobilityDetails(false))
        }
    }

    fun createModel(licensePlate: String, brand: String): PrivateVehicleFormModel =
        privateVehicleFormModelBuilder.buildModelWithForm(licensePlate, brand)

    fun updateAccount() {
        // The keyboard is hidden before the current model is read and sent.
        view?.hideKeyboard2()
        privateVehicleFormModelBuilder.getCurrentModel().let {
            useCaseRunner.dispatch(useCaseFactory.pushPrivateVehicleData(it.licensePlate, it.brand))
        }
    }

    @Subscribe
    internal fun onGetAccountMobilityDetailsAnswer(answer: GetAccountMobilityDetailsAnswer) {
        view?.updateModel(privateVehicleFormModelBuilder.buildWithPrivateVehicle(answer.accountMobilityDetails.privateVehicle))
    }

    @Subscribe
    fun onGetAccountDetailsErrorAnswer(answer: GetAccountDetailsErrorAnswer) {
        // An account-mobility error code takes precedence; otherwise the error element is derived
        // from the status code.
        if (answer.cmErrorType.isError()) {
            view?.showAccountMobilityErrorToast(AccountMobilityErrorCodeUi.fromErrorType(answer.cmErrorType))
        } else {
            view?.showError(errorElementProvider.getErrorElement(answer.statusCodeType))
        }
    }

    @Subscribe
    fun onPushPrivateVehicleDataAnswer(answer: PushPrivateVehicleDataAnswer) {
        // On success the view shows the form again with the builder's current model, that is, the
        // values just sent.
        if (answer.statusCodeType.isSuccess()) {
            view?.showLoading()
            view?.showForm(privateVehicleFormModelBuilder.getCurrentModel())
        } else {
            // Failures are reported from the account-mobility error code only, not from the status
            // code.
            view?.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(answer.cmErrorCodeType))
        }
    }
}

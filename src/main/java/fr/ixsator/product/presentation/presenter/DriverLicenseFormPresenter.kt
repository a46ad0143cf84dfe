/*
 * Reads the account's driver licence and pushes an edited one through use cases dispatched on
 * UseCaseRunner. Their answers come back to @Subscribe handlers, which only receive them between
 * resume and pause. MyDriverLicenceModelBuilder holds the current model: createModel replaces it
 * with the form's values, and updateAccount sends that model's licence. So createModel must run
 * before updateAccount, or the previous model is sent. The emission date is sent in
 * DateTimeManager's short format, with the paths of the front and back photos.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.GetDriverLicenseAnswer
import fr.ixsator.product.domain.eventbus.answer.GetDriverLicenseErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.PushDriverLicenseDataAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.type.ProductType
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.EditState
import fr.ixsator.product.presentation.model.account.MyDriverLicenceModel
import fr.ixsator.product.presentation.model.account.MyDriverLicenceModelBuilder
import fr.ixsator.product.presentation.view.DriverLicenseFormFragmentView

import java.util.Date

import javax.inject.Inject

/**
 * Shows the driver licence stored with the account and sends the edited one with its two photos.
 */
class DriverLicenseFormPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val driverLicenceModelBuilder: MyDriverLicenceModelBuilder,
    private val dateTimeManager: DateTimeManager,
    private val errorElementSource: ErrorElementProvider,
    private val productType: String
) {

    private var view: DriverLicenseFormFragmentView? = null

    fun attachView(view: DriverLicenseFormFragmentView?) {
        this.view = view
    }

    fun resume() {
        eventBus.register(this)
    }

    fun pause() {
        eventBus.unregister(this)
    }

    /**
     * In read-only mode the stored licence is read again, for the products that hold an account
     * mobility; in edit mode the form keeps the current model.
     */
    fun initialize(editState: EditState) {
        // The initial model is shown in both modes, before any fetch.
        view?.updateModel(driverLicenceModelBuilder.buildInitialModel())
        // Only the CM and MTICKET products fetch the stored licence. Any other product, or a
        // read-only form for them, keeps the initial model.
        val product = ProductType.fromValue(productType)
        if (editState == EditState.READ_ONLY && (product == ProductType.CM || product == ProductType.MTICKET)) {
            view?.hideKeyboard2()
            useCaseRunner.dispatch(useCaseFactory.getDriverLicense())
        }
    }

    fun getCurrentModel(): MyDriverLicenceModel = driverLicenceModelBuilder.currentModel

    fun createModel(licenseNumber: String, emissionDate: Date, frontPath: String, backPath: String): MyDriverLicenceModel =
        driverLicenceModelBuilder.buildModelWithForm(licenseNumber, emissionDate, frontPath, backPath)

    fun updateAccount() {
        view?.hideKeyboard2()
        // The fields are read from the builder's current model at call time, not from the view.
        driverLicenceModelBuilder.currentModel.driverLicenseEntity.let {
            useCaseRunner.dispatch(
                useCaseFactory.pushDriverLicenseData(
                    it.licenseNumber,
                    dateTimeManager.formatDateTimeShort(it.emissionDate),
                    it.frontImagePath,
                    it.backImagePath
                )
            )
        }
    }

    @Subscribe
    fun onGetDriverLicenseAnswer(answer: GetDriverLicenseAnswer) {
        view?.showLoading()
        // The licence number is pushed to the view separately, after the whole model.
        val model = driverLicenceModelBuilder.buildModelWithDriverLicence(answer.driverLicense, answer.userToken)
        view?.updateModel(model)
        view?.showLicenceNumber(model.driverLicenseEntity.licenseNumber)
    }

    @Subscribe
    fun onGetDriverLicenseErrorAnswer(answer: GetDriverLicenseErrorAnswer) {
        view?.showLoading()
        view?.showError(errorElementSource.getErrorElement(answer.statusCodeType))
    }

    @Subscribe
    fun onPushDriverLicenseDataAnswer(answer: PushDriverLicenseDataAnswer) {
        view?.showLoading()
        // The branches are tried in order. A success shows the form with the current model. A
        // failure whose cmErrorType is an error shows the account mobility error. Any other
        // failure shows the error element of the status code. So a failing status that carries an
        // account mobility error never reaches the generic error.
        when {
            answer.statusCodeType.isSuccess() -> view?.showForm(driverLicenceModelBuilder.currentModel)
            answer.cmErrorType.isError() ->
                view?.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(answer.cmErrorType))
            else -> view?.showError(errorElementSource.getErrorElement(answer.statusCodeType))
        }
    }
}

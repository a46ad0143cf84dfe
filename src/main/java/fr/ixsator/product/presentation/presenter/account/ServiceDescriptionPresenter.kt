/*
 * Drives the screen describing one mobility service. initialize turns the service code into a
 * type, shows the builder's current model and asks for the account's mobility services; their
 * answer rebuilds the model for that type. submit saves a copy of the current model with the
 * newsletter choice and asks to subscribe its service entity's id. The subscription answer then
 * shows the form with that saved copy, or an error. Answers come through the event bus, so they
 * are handled only between resume and pause, and initialize must set serviceType before the
 * services answer arrives.
 */
package fr.ixsator.product.presentation.presenter.account

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.GetAccountMobilityServicesAnswer
import fr.ixsator.product.domain.eventbus.answer.GetAccountMobilityServicesErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.SubscribeAccountMobilityServiceAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.model.AccountMobilityService
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.ServiceDescriptionModelBuilder
import fr.ixsator.product.presentation.model.account.ServiceDescriptionViewModel
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import fr.ixsator.product.presentation.view.EditAccountFragmentView

import javax.inject.Inject

/**
 * Describes the mobility service being subscribed to, with its terms; accepted, the service is
 * subscribed and the form handed on.
 */
class ServiceDescriptionPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseFactory: UseCaseFactory,
    private val useCaseRunner: UseCaseRunner,
    private val errorElementProvider: ErrorElementProvider,
    private val modelBuilder: ServiceDescriptionModelBuilder
) {

    /**
     * Null until attachView. Every view call is null-safe, so an answer that arrives with no view
     * attached changes nothing on screen.
     */
    private var view: EditAccountFragmentView<ServiceDescriptionViewModel>? = null

    /**
     * Stays TC until initialize replaces it. It picks which services are requested and how the
     * services in the answer are built into the model.
     */
    private var serviceType: AccountMobilityServiceType = AccountMobilityServiceType.TC

    /**
     * Snapshot taken by submit and shown when the subscription succeeds, so the form gets the
     * newsletter choice made at submit time.
     */
    private var acceptedModel: ServiceDescriptionViewModel = ServiceDescriptionViewModel.DEFAULT

    fun attachView(view: EditAccountFragmentView<ServiceDescriptionViewModel>?) {
        this.view = view
    }

    fun resume() {
        eventBus.register(this)
    }

    fun pause() {
        eventBus.unregister(this)
    }

    /**
     * The view gets the builder's model before the services request is dispatched, so it shows
     * whatever that model holds until the answer comes back. The first argument, false, is passed
     * as is.
     */
    fun initialize(serviceCode: String) {
        serviceType = AccountMobilityServiceType.fromServiceCode(serviceCode)
        view?.updateModel(modelBuilder.getCurrentModel())
        view?.hideKeyboard2()
        useCaseRunner.dispatch(useCaseFactory.getAccountMobilityServices(false, serviceType.type))
    }

    fun getCurrentModel(): ServiceDescriptionViewModel = modelBuilder.getCurrentModel()

    fun submit(isNewsLetterAccepted: Boolean) {
        // Only the newsletter flag differs from the builder's model. The subscription list holds a
        // single id, that of the described service.
        acceptedModel = modelBuilder.getCurrentModel().copy(isNewLetterAccepted = isNewsLetterAccepted)
        view?.hideKeyboard2()
        useCaseRunner.dispatch(useCaseFactory.subscribeAccountMobilityService(listOf(acceptedModel.serviceEntity.id)))
    }

    @Subscribe
    fun onSubscribeAccountMobilityServiceAnswer(answer: SubscribeAccountMobilityServiceAnswer) {
        view?.showLoading()
        // The status code is checked first. On a failed status, an error code from the mobility
        // service is shown as a toast; any other failure gets the generic error element for the
        // status.
        if (answer.statusCodeType.isSuccess()) {
            view?.showForm(acceptedModel)
        } else if (answer.errorCodeType.isError()) {
            view?.showAccountMobilityErrorToast(AccountMobilityErrorCodeUi.fromErrorType(answer.errorCodeType))
        } else {
            view?.showError(errorElementProvider.getErrorElement(answer.statusCodeType))
        }
    }

    @Subscribe
    internal fun onGetAccountMobilityServicesAnswer(answer: GetAccountMobilityServicesAnswer) {
        view?.showLoading()
        // Elements of the answer's list that are not AccountMobilityService are dropped. The model
        // is built for the serviceType set by initialize.
        view?.updateModel(
            modelBuilder.buildModelWithService(answer.accountMobilityServices.filterIsInstance<AccountMobilityService>(), serviceType)
        )
    }

    @Subscribe
    fun onGetAccountMobilityServicesErrorAnswer(answer: GetAccountMobilityServicesErrorAnswer) {
        view?.showLoading()
        // A mobility-service error code is shown with showAccountMobilityError here, not as the
        // toast used after a failed subscription. Otherwise the status code picks a generic error
        // element.
        if (answer.accountMobilityErrorCodeType.isError()) {
            view?.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(answer.accountMobilityErrorCodeType))
        } else {
            view?.showError(errorElementProvider.getErrorElement(answer.statusCodeType))
        }
    }
}

/*
 * Loads the mobility services of one type for the account through a dispatched use case and shows
 * them, an empty state or an error. Answers arrive on the event bus, so they are received only
 * between resume and pause; an answer posted outside that window is lost. attachView must provide
 * the view first, because every result goes through the nullable view and is dropped while it is
 * null.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.GetAccountMobilityServicesAnswer
import fr.ixsator.product.domain.eventbus.answer.GetAccountMobilityServicesErrorAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.model.AccountMobilityService
import fr.ixsator.product.domain.model.AccountMobilityServiceType
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.mapper.CustomersMapper
import fr.ixsator.product.presentation.model.menu.ServiceListModel
import fr.ixsator.product.presentation.view.ServiceListView

import javax.inject.Inject

/**
 * Lists the mobility services of one type that the account can use or subscribe to.
 */
class ServiceListPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseFactory: UseCaseFactory,
    private val useCaseRunner: UseCaseRunner,
    private val errorElementProvider: ErrorElementProvider,
    private val customersMapper: CustomersMapper
) {

    private var view: ServiceListView? = null

    fun attachView(view: ServiceListView?) {
        this.view = view
    }

    fun resume() {
        eventBus.register(this)
    }

    fun pause() {
        eventBus.unregister(this)
    }

    fun loadServices(refresh: Boolean, serviceType: AccountMobilityServiceType) {
        // refresh is passed through unchanged to the use case.
        useCaseRunner.dispatch(useCaseFactory.getAccountMobilityServices(refresh, serviceType))
    }

    @Subscribe
    internal fun onGetAccountMobilityServicesAnswer(answer: GetAccountMobilityServicesAnswer) {
        // Elements of any other type are dropped, so a list holding only such elements shows the
        // empty state.
        val services = answer.accountMobilityServices.filterIsInstance<AccountMobilityService>()
        if (services.isEmpty()) {
            view?.showEmptyServices()
        } else {
            view?.updateModel(ServiceListModel(services.map { customersMapper.toAccountMobilityServiceEntity(it) }))
        }
    }

    @Subscribe
    fun onGetAccountMobilityServicesErrorAnswer(answer: GetAccountMobilityServicesErrorAnswer) {
        // Errors the account mobility code marks as errors get the mobility error display; all
        // others fall back to the generic error element built from the HTTP-level status.
        if (answer.accountMobilityErrorCodeType.isError()) {
            view?.showMobilityError(AccountMobilityErrorCodeUi.fromErrorType(answer.accountMobilityErrorCodeType))
        } else {
            view?.showError(errorElementProvider.getErrorElement(answer.statusCodeType))
        }
    }
}

/*
 * Loads the local services in a coroutine on the main dispatcher and pushes them to the view as a
 * mapped view model. attachView stores the view and starts the load. The shared job is the parent
 * of every launched coroutine, so cancelScope stops loads that are still running.
 */
package fr.ixsator.product.presentation.presenter.ticketing

import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.presentation.model.mapper.CustomersMapper
import fr.ixsator.product.presentation.model.ticketing.OpenServiceViewModel
import fr.ixsator.product.presentation.view.OpenServiceView

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class OpenServicePresenter @Inject constructor(
    private val useCaseFactory: UseCaseFactory,
    private val customersMapper: CustomersMapper
) : CoroutineScope {

    private var view: OpenServiceView? = null

    /**
     * cancelChildren leaves this job active, so coroutines launched after cancelScope still run.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun cancelScope() {
        coroutineContext.cancelChildren()
    }

    fun launchGetServicesUseCase() {
        launch {
            val getServicesUseCase = useCaseFactory.getLocalServices()
            val serviceResultCompute = getServicesUseCase.runWithDispatcher()
            serviceResultCompute.foldSuspend(
                { _ -> },
                {
                    // The view is read when the result arrives, so a view that is null by then
                    // gets nothing.
                    view?.updateModel(OpenServiceViewModel(
                        customersMapper.toAccountMobilityServiceEntity(it)
                    ))
                }
            )
        }
    }

    fun attachView(view: OpenServiceView) {
        this.view = view
        launchGetServicesUseCase()
    }
}

/*
 * Loads the current month's validations through a use case on a coroutine scope bound to the main
 * dispatcher and pushes models to an optional view. The view first gets an initial model, then
 * either an error model or a model built from the result. start launches the load under the
 * current job, and stop cancels that job and replaces it so that a later start can launch again.
 */
package fr.ixsator.product.presentation.presenter

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.ticketing.TicketValidationsAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.model.ticketing.TicketValidation
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.ValidationDetailsModelBuilder
import fr.ixsator.product.presentation.view.ValidationDetailsFragmentView
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Lists the validations of the current month, newest first, from the local store.
 */
class ValidationDetailsPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: ValidationDetailsModelBuilder,
    private val errorElementProvider: ErrorElementProvider
) : CoroutineScope {

    /**
     * A new Job is set in stop because a cancelled Job would also cancel any coroutine later
     * launched as its child.
     */
    private var job = Job()
    private var view: ValidationDetailsFragmentView? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun setView(view: ValidationDetailsFragmentView?) {
        this.view = view
    }

    fun start() {
        view?.updateModel(modelBuilder.buildInitialModel())
        // The coroutine runs in coroutineContext, which is Dispatchers.Main plus job, so the view
        // updates in both fold branches run on the main dispatcher.
        launch {
            // The first lambda handles a GenericErrorAnswer with the default error. The second
            // keeps only the TicketValidation elements of the answer's list, dropping any others,
            // before building the list model.
            useCaseFactory.getCurrentMonthValidations().runWithDispatcher().foldSuspend(
                { _: GenericErrorAnswer ->
                    view?.updateModel(modelBuilder.buildErrorModel(errorElementProvider.defaultError()))
                },
                { answer: TicketValidationsAnswer ->
                    view?.updateModel(
                        modelBuilder.buildModelWithTicketValidations(answer.ticketValidations.filterIsInstance<TicketValidation>())
                    )
                }
            )
        }
    }

    fun stop() {
        // Cancelling stops a running load, so its result cannot reach the view after stop.
        job.cancel()
        job = Job()
    }
}

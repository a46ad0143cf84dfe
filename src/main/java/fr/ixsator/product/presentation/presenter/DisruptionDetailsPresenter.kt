/*
 * Loads one disruption in a coroutine on the main dispatcher. It shows either an error model built
 * from the answer's status or a result that pairs the disruption with its mapped entity.
 */
package fr.ixsator.product.presentation.presenter

import fr.ixsator.product.domain.infrastructure.UseKaseFactory
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.disruption.Error
import fr.ixsator.product.presentation.model.disruption.Result
import fr.ixsator.product.presentation.model.mapper.DisruptionEntityMapper
import fr.ixsator.product.presentation.view.DisruptionDetailsView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Loads one disruption by its id and hands the view either the disruption with its entity or the
 * error that matches the failure.
 */
class DisruptionDetailsPresenter @Inject constructor(
    private val useKaseFactory: UseKaseFactory,
    private val disruptionEntityMapper: DisruptionEntityMapper,
    private val errorElementProvider: ErrorElementProvider
) : CoroutineScope {

    private val job = Job()

    /**
     * Every coroutine launched here is a child of job on the main dispatcher, so view updates run
     * on the main thread and onDestroy can cancel them together.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private var view: DisruptionDetailsView? = null

    fun setView(view: DisruptionDetailsView?) {
        this.view = view
    }

    fun loadDisruption(disruptionId: String) {
        launch {
            // The first lambda handles a failed answer and the second a loaded disruption; each
            // one reads the view when it runs.
            useKaseFactory.createGetDisruptionUseKase(disruptionId).runWithDispatcher().foldSuspend(
                { answer -> view?.updateModel(Error(errorElementProvider.getErrorElement(answer.statusCodeType))) },
                { disruption -> view?.updateModel(Result(disruption, disruptionEntityMapper.disruptionToDisruptionEntity(disruption))) }
            )
        }
    }

    /**
     * Drops the loads still running; their answers would find no view.
     */
    fun onDestroy() {
        // Only the children are cancelled and job stays active, so loadDisruption can still launch
        // new loads after this call.
        job.cancelChildren()
    }
}

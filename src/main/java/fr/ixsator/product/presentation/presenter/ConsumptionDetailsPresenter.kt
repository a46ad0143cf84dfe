/*
 * Loads the consumption details of one account mobility service and shows them, an empty-result
 * state or an error. Answers reach the presenter only between resume and pause, when it is
 * registered on the event bus. attachView sets only the view, and initialize shows the initial
 * model and then dispatches the request.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.GetConsumptionDetailsAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.ConsumptionDetailsModelBuilder
import fr.ixsator.product.presentation.view.ConsumptionDetailsFragmentView

import javax.inject.Inject

/**
 * Shows what was consumed on one mobility service.
 */
class ConsumptionDetailsPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val consumptionDetailsModelBuilder: ConsumptionDetailsModelBuilder,
    private val errorElementSource: ErrorElementProvider
) {

    private var view: ConsumptionDetailsFragmentView? = null

    fun attachView(view: ConsumptionDetailsFragmentView?) {
        this.view = view
    }

    /**
     * Registration follows resume and pause, not the view, so an answer posted while paused does
     * not reach this presenter.
     */
    fun resume() {
        eventBus.register(this)
    }

    fun pause() {
        eventBus.unregister(this)
    }

    fun initialize(accountMobilityServiceId: String) {
        view?.updateModel(consumptionDetailsModelBuilder.buildInitialModel())
        useCaseRunner.dispatch(useCaseFactory.getConsumptionDetails(accountMobilityServiceId))
    }

    @Subscribe
    fun onGetConsumptionDetailsAnswer(answer: GetConsumptionDetailsAnswer) {
        // The branches are tested in order: success first, then an account mobility error, then
        // any other status.
        when {
            answer.statusCodeType.isSuccess() -> {
                view?.updateModel(
                    if (answer.consumptionDetails.usages.isEmpty()) {
                        consumptionDetailsModelBuilder.buildModelWithConsumptionDetails(answer.consumptionDetails)
                        consumptionDetailsModelBuilder.buildNoResultModel(errorElementSource.emptyError())
                    } else {
                        consumptionDetailsModelBuilder.buildModelWithConsumptionDetails(answer.consumptionDetails)
                    }
                )
            }
            // An account mobility error shows only the popup and leaves the model as it was.
            answer.cmErrorCodeType.isError() ->
                view?.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(answer.cmErrorCodeType))
            else -> view?.updateModel(consumptionDetailsModelBuilder.buildErrorModel(errorElementSource.getErrorElement(answer.statusCodeType)))
        }
    }
}

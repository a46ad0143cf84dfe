/*
 * Presenter for the consumption summary screen: it shows an initial model, dispatches the summary
 * use case and turns its answer into a result or error model on the view. A monthly budget change
 * is recorded in the builder and dispatched. When that update succeeds, the summary is loaded
 * again, so the screen refreshes through the same answer handler.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.GetMyConsumptionSummaryAnswer
import fr.ixsator.product.domain.eventbus.answer.UpdateMonthlyBudgetAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.MyConsumptionSummaryModelBuilder
import fr.ixsator.product.presentation.view.MyConsumptionSummaryFragmentView

import javax.inject.Inject

class MyConsumptionSummaryPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: MyConsumptionSummaryModelBuilder,
    private val errorElementProvider: ErrorElementProvider
) {

    /**
     * Null until setView; answers handled before then are dropped.
     */
    private var view: MyConsumptionSummaryFragmentView? = null

    fun register() {
        eventBus.register(this)
    }

    fun unregister() {
        eventBus.unregister(this)
    }

    fun setView(view: MyConsumptionSummaryFragmentView) {
        this.view = view
    }

    fun showInitialModel() {
        view?.updateModel(modelBuilder.buildInitialModel())
    }

    fun loadConsumptionSummary() {
        // The summary reaches the view only through onGetMyConsumptionSummaryAnswer.
        useCaseRunner.dispatch(useCaseFactory.logUserConsumption())
    }

    fun updateMonthlyBudget(monthlyBudget: Int) {
        // The builder's model is updated with the new budget first; the returned model is not
        // pushed to the view here.
        modelBuilder.buildModelWithMonthlyBudget(monthlyBudget)
        useCaseRunner.dispatch(
            useCaseFactory.updateMonthlyBudget(
                monthlyBudget
            )
        )
    }

    @Subscribe
    fun onGetMyConsumptionSummaryAnswer(getMyConsumptionSummaryAnswer: GetMyConsumptionSummaryAnswer) {
        // Three outcomes: success shows the summary; a mobility error code gives a toast plus the
        // error model; any other failure gives the error model alone.
        if (getMyConsumptionSummaryAnswer.statusCodeType.isSuccess()) {

            view?.updateModel(
                modelBuilder.buildModelWithConsumptionSummary(
                    getMyConsumptionSummaryAnswer.consumptionSummary
                )
            )

        } else if (getMyConsumptionSummaryAnswer.cmErrorCodeType.isError()) {

            view?.let {
                it.showAccountMobilityErrorToast(AccountMobilityErrorCodeUi.fromErrorType(getMyConsumptionSummaryAnswer.cmErrorCodeType))
                it.updateModel(
                    modelBuilder.buildErrorModel(
                        errorElementProvider.toErrorElement(getMyConsumptionSummaryAnswer.statusCodeType)
                    )
                )
            }

        } else {

            view?.updateModel(
                modelBuilder.buildErrorModel(
                    errorElementProvider.toErrorElement(getMyConsumptionSummaryAnswer.statusCodeType)
                )
            )
        }
    }

    @Subscribe
    fun onUpdateMonthlyBudgetAnswer(updateMonthlyBudgetAnswer: UpdateMonthlyBudgetAnswer) {
        // Success shows loading and reloads the summary from the server; failure shows the error
        // mapped from cmErrorCodeType.
        if (updateMonthlyBudgetAnswer.statusCodeType.isSuccess()) {
            view?.showLoading()
            loadConsumptionSummary()
        } else {
            view?.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(updateMonthlyBudgetAnswer.cmErrorCodeType))
        }
    }
}

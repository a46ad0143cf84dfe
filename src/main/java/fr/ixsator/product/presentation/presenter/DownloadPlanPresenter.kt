/*
 * Lists the plans of one network and tracks each plan's download state, pushing every new model to
 * an optional view. loadPlans shows the initial model and dispatches the plan request. The reply
 * arrives later on a @Subscribe handler, so register must run before the answer is posted or it is
 * missed. Every download state change goes through DownloadPlanModelBuilder, which holds the
 * current model that getCurrentModel and onPlanDownloadFailed read back. Each view call is skipped
 * while no view is set.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.GetPlansAnswer
import fr.ixsator.product.domain.eventbus.answer.GetPlansErrorAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.model.PlanSection
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.downloadPlan.DownloadPlanItem
import fr.ixsator.product.presentation.model.downloadPlan.DownloadPlanModel
import fr.ixsator.product.presentation.model.downloadPlan.DownloadPlanModelBuilder
import fr.ixsator.product.presentation.model.entity.PlanEntity
import fr.ixsator.product.presentation.model.type.DownloadStateType
import fr.ixsator.product.presentation.view.DownloadPlanFragmentView
import javax.inject.Inject
import javax.inject.Named

/**
 * Lists the network's plans by section and follows the download of each one.
 * stringValue is the network id the plans are asked for.
 */
class DownloadPlanPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val downloadPlanModelBuilder: DownloadPlanModelBuilder,
    private val errorElementSource: ErrorElementProvider,
    @Named private val stringValue: String
) {

    private var view: DownloadPlanFragmentView? = null

    fun setView(view: DownloadPlanFragmentView?) {
        this.view = view
    }

    fun register() {
        eventBus.register(this)
    }

    fun unregister() {
        eventBus.unregister(this)
    }

    fun getCurrentModel(): DownloadPlanModel = downloadPlanModelBuilder.currentModel

    fun loadPlans() {
        view?.updateModel(downloadPlanModelBuilder.buildInitialModel())
        // An id that does not parse as an Int becomes 0, so the request is still sent: "12" asks
        // for network 12 and "abc" asks for network 0.
        useCaseRunner.dispatch(useCaseFactory.getAllPlan(stringValue.toIntOrNull() ?: 0))
    }

    /** Marks the plan as downloading and hands the row's index back for the download service. */
    fun startDownload(planEntity: PlanEntity): Int {
        // The index comes from the builder's current model before the state change. The caller
        // hands it back to onPlanDownloaded or onPlanDownloadFailed, so it has to keep pointing at
        // the same row until then.
        val index = downloadPlanModelBuilder.getIndexOfItem(planEntity)
        view?.showPlanDownloading(
            downloadPlanModelBuilder.buildModelWithUpdatedDownloadingState(planEntity, DownloadStateType.DOWNLOADING)
        )
        return index
    }

    fun onPlanDownloaded(index: Int) {
        view?.hideProgress()
        view?.showPlanDownloaded(
            downloadPlanModelBuilder.buildModelWithUpdatedDownloadingState(index, DownloadStateType.DOWNLOADED)
        )
    }

    fun onPlanDownloadFailed(index: Int, fileName: String) {
        view?.hideProgress()
        // The progress is hidden first. An index out of range, or a row that is not a
        // DownloadPlanItem, returns here without resetting the state or showing an error.
        val planEntity = (getCurrentModel().downloadPlanList.getOrNull(index) as? DownloadPlanItem)?.planEntity ?: return
        view?.updateModel(
            downloadPlanModelBuilder.buildModelWithUpdatedDownloadingState(index, DownloadStateType.NOT_DOWNLOADED)
        )
        // The view always gets UNKNOWN_ERROR's code here, together with the file name and the plan
        // id as text.
        view?.showDownloadError(StatusCodeType.UNKNOWN_ERROR.code, fileName, planEntity.id.toString())
    }

    @Subscribe
    fun onGetPlansAnswer(answer: GetPlansAnswer) {
        // Only PlanSection elements are kept. An answer with none of them, whether empty or
        // holding other types, gets the no-result model with the NO_SOLUTION error element.
        val planSections = answer.plans.filterIsInstance<PlanSection>()
        view?.hideProgress()
        view?.updateModel(
            if (planSections.isEmpty()) {
                downloadPlanModelBuilder.buildNoResultModel(errorElementSource.getErrorElement(StatusCodeType.NO_SOLUTION))
            } else {
                downloadPlanModelBuilder.buildResultModel(planSections)
            }
        )
    }

    @Subscribe
    fun onGetPlansErrorAnswer(answer: GetPlansErrorAnswer) {
        view?.hideProgress()
        // The answer's status code picks the error element shown in the error model.
        view?.updateModel(downloadPlanModelBuilder.buildErrorModel(errorElementSource.getErrorElement(answer.statusCode)))
    }
}

/*
 * Drives the regional-train type screen: startWorkflow shows a loading state and dispatches the
 * account mobility info use case, and the answer then arrives on the event bus. Either event-bus
 * answer, success or error, leads to the card lookup coroutine, which sets the screen to the
 * result state. A success answer may also set the search controller's selected index from the
 * traveller's age. The single model is replaced on each step and pushed to the view, so attachView
 * must run before any of these calls. The subscriber methods only receive answers after
 * resetToIdle has registered this presenter, until unregister.
 */
package fr.ixsator.product.presentation.presenter.ticketing

import com.google.common.eventbus.Subscribe
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.GetAccountMobilityInfoAnswer
import fr.ixsator.product.domain.eventbus.answer.GetAccountMobilityInfoErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.ter.GetTerCardAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.ter.TerWorkflowType
import fr.ixsator.product.presentation.controller.ter.TerSearchController
import fr.ixsator.product.presentation.model.ter.TerTypeModel
import fr.ixsator.product.presentation.model.type.VisualState
import fr.ixsator.product.presentation.view.TerTypeView
import java.util.Calendar
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class TerTypePresenter @Inject constructor(
    private val searchController: TerSearchController,
    private val dateTimeManager: DateTimeManager,
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory
) : CoroutineScope {

    /**
     * Set only by attachView; any updateModel call made before it throws because the property is
     * uninitialized.
     */
    private lateinit var view: TerTypeView
    private var model: TerTypeModel = TerTypeModel.DEFAULT

    fun reset() {
        model = TerTypeModel.DEFAULT
        // Cancels running card lookups but keeps the parent job active, so later launches still
        // run.
        coroutineContext.cancelChildren()
    }

    fun runUseCase() {
        val useCase = useCaseFactory.getAccountMobilityInfo()
        useCaseRunner.dispatch(useCase)
    }

    /**
     * Parent of every coroutine this presenter launches, so reset can cancel them as a group.
     */
    private val job = Job()

    /**
     * Rebuilt on each access, but always the main dispatcher combined with the same job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun launchGetTerCardUseCase() {
        launch(coroutineContext) {
            val getTerCardUseCase = useCaseFactory.getTerCard()
            // Both outcomes end in the result state. Only a successful answer also puts the card
            // label, which may be null, into the search query.
            getTerCardUseCase.runWithDispatcher().foldSuspend(
                { answer: GenericErrorAnswer ->
                    model = model.copy(visualState = VisualState.Result)
                    view.updateModel(model)
                },
                { answer: GetTerCardAnswer ->
                    searchController.setQuery(answer.card?.label)
                    model = model.copy(visualState = VisualState.Result)
                    view.updateModel(model)
                }
            )
        }
    }

    fun startWorkflow(type: TerWorkflowType) {
        searchController.clearAll()
        model = TerTypeModel(VisualState.Loading, type)
        view.updateModel(model)
        // The answer comes back through the event bus to the subscriber methods below.
        runUseCase()
    }

    fun unregister() {
        eventBus.unregister(this)
    }

    fun resetToIdle() {
        searchController.clearAll()
        model = TerTypeModel(visualState = VisualState.Idle)
        view.updateModel(model)
        // Registration happens here, so a workflow started without a prior resetToIdle gets no
        // answer callbacks.
        eventBus.register(this)
    }

    fun attachView(view: TerTypeView) {
        this.view = view
        view.updateModel(model)
    }

    @Subscribe
    fun onGetAccountMobilityInfoAnswer(getAccountMobilityInfoAnswer: GetAccountMobilityInfoAnswer) {
        getAccountMobilityInfoAnswer.accountMobilityInfo.birthDate?.let { birthDate ->
            // The traveller's age in whole years today.
            val today = dateTimeManager.calendar
            val birth = dateTimeManager.calendar.apply { time = birthDate }
            // Month and day are packed as month times 100 plus day so that one comparison tells
            // whether the birthday has passed. Born 15 June 1990 and today 10 March 2024: 2024
            // minus 1990 is 34. Then 2*100+10=210 is less than 5*100+15=515, so one is subtracted,
            // giving 33.
            val age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR) -
                if (today.get(Calendar.MONTH) * 100 + today.get(Calendar.DAY_OF_MONTH) <
                    birth.get(Calendar.MONTH) * 100 + birth.get(Calendar.DAY_OF_MONTH)) 1 else 0
            searchController.setSelectedIndex(age)
        }
        // Runs whether or not a birth date was present.
        launchGetTerCardUseCase()
    }

    @Subscribe
    fun onGetAccountMobilityInfoErrorAnswer(getAccountMobilityInfoErrorAnswer: GetAccountMobilityInfoErrorAnswer) {
        launchGetTerCardUseCase()
    }
}

/*
 * Loads one ticket's detail and pushes a model built from the answer to the view. start registers
 * on the event bus and runs the lookup for the stored ticket id, so setTicketId must come before
 * start. The builder holds the current model.
 */
package fr.ixsator.product.presentation.presenter.ticketing

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.ticketing.TicketDetailAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.presentation.model.entity.TicketValidationEntity
import fr.ixsator.product.presentation.model.ticketing.TicketDetailModel
import fr.ixsator.product.presentation.model.ticketing.TicketDetailModelBuilder
import fr.ixsator.product.presentation.view.TicketDetailFragmentView
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TicketDetailFragmentPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: TicketDetailModelBuilder
) : CoroutineScope {

    /**
     * Falls back to the default entity's id when start runs without setTicketId.
     */
    private var ticketId: Int = TicketValidationEntity.DEFAULT.id
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Nullable, so a result that arrives before attachView is dropped rather than shown.
     */
    private var view: TicketDetailFragmentView? = null
    val currentModel: TicketDetailModel
        get() = modelBuilder.currentModel

    fun setTicketId(id: Int) {
        this.ticketId = id
    }

    /**
     * Uses its argument, not the stored ticketId field. The error branch builds from the
     * validation status alone, and the success branch builds from four answer fields.
     */
    fun launchTicketDetailUseKase(id: Int) {
        launch {
            val kase = useCaseFactory.getTicketDetail(id)
            kase.runWithDispatcher().foldSuspend(
                { answer: TicketDetailAnswer ->
                    view?.updateModel(modelBuilder.buildErrorModel(answer.validationStatusType))
                },
                { answer: TicketDetailAnswer ->
                    view?.updateModel(
                        modelBuilder.buildInitialModel(
                            answer.ticketValidation,
                            answer.ticketOffer,
                            answer.isValid,
                            answer.accountMobilityInfo
                        )
                    )
                }
            )
        }
    }

    fun start() {
        eventBus.register(this)
        // Uses whatever id setTicketId last stored.
        launchTicketDetailUseKase(ticketId)
    }

    fun attachView(view: TicketDetailFragmentView) {
        this.view = view
    }
}

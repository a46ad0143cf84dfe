/*
 * Shows the materialization of a bought TER ticket through a coroutine scope that runs on the main
 * dispatcher under a Job that detachView cancels. attachView pushes an initial model. loadTicket
 * then pushes a loading model, starts the materialization request and replaces that model with a
 * data or error model. Every model built by loadTicket carries the product it was asked for, so
 * the view has the ticket's entity in all three states.
 */
package fr.ixsator.product.presentation.presenter.ticketing

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.ter.GetTerMaterializationAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.presentation.model.entity.AccountMobilityGenericProductEntity
import fr.ixsator.product.presentation.model.entity.HomeMenuIemEntity
import fr.ixsator.product.presentation.model.ter.TerActiveTicketModelBuilder
import fr.ixsator.product.presentation.view.ActiveTicketInformationView
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads the materialization of a bought train ticket: its QR code, labels and trip segments.
 */
class TerActiveTicketInformationPresenter @Inject constructor(
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: TerActiveTicketModelBuilder
) : CoroutineScope {

    /**
     * Replaced after each cancel, because coroutines launched in the scope of a cancelled Job are
     * cancelled at once.
     */
    private var job = Job()
    private var view: ActiveTicketInformationView? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun attachView(view: ActiveTicketInformationView, contactMenu: HomeMenuIemEntity? = null) {
        this.view = view
        view.updateModel(modelBuilder.initModel(contactMenu))
    }

    fun detachView() {
        job.cancel()
        job = Job()
        view = null
    }

    fun loadTicket(product: AccountMobilityGenericProductEntity) {
        // view is read again when the answer arrives; after detachView it is null and the update
        // is dropped.
        view?.updateModel(modelBuilder.buildLoadingModel().also { it.terTicketDetailEntity = product })
        launch {
            useCaseFactory.getTerMaterialization(product.partnerReference, product.label, product.category.categoryName)
                .runWithDispatcher().foldSuspend(
                    { error: GenericErrorAnswer ->
                        view?.updateModel(modelBuilder.buildErrorModel(error.statusCodeType).also { it.terTicketDetailEntity = product })
                    },
                    { answer: GetTerMaterializationAnswer ->
                        val set = answer.terMaterializationSet
                        // A success answer without a set is shown as an error with that answer's
                        // status, the same as a failed status.
                        val model = if (set != null && answer.statusCodeType.isSuccess()) modelBuilder.buildDataModel(set)
                        else modelBuilder.buildErrorModel(answer.statusCodeType)
                        view?.updateModel(model.also { it.terTicketDetailEntity = product })
                    }
                )
        }
    }
}

/*
 * Presents the account's invoice list page by page, through a model builder that holds the current
 * list and pagination. Every change reaches the view as a model the builder returns. Pages are
 * requested by dispatching a use case, and the answer comes back on the event bus to
 * onGetMyInvoicesAnswer, so it is handled only between resume and pause. A click either opens an
 * invoice or starts a download run by the view, which reports back through onInvoiceDownloaded
 * with the row position.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.GetMyInvoicesAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.model.payment.AccountMobilityInvoice
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.MyInvoicesModel
import fr.ixsator.product.presentation.model.account.MyInvoicesModelBuilder
import fr.ixsator.product.presentation.model.entity.AccountMobilityInvoiceEntity
import fr.ixsator.product.presentation.model.type.DownloadStateType
import fr.ixsator.product.presentation.view.MyInvoicesFragmentView

import javax.inject.Inject

/**
 * Lists the account's invoices page by page and opens or downloads the one picked.
 */
class MyInvoicesPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: MyInvoicesModelBuilder,
    private val errorProvider: ErrorElementProvider,
    private val label: String
) {

    /**
     * Nullable so the presenter can run with no view attached; every view call is skipped while it
     * is null.
     */
    private var view: MyInvoicesFragmentView? = null

    fun attachView(view: MyInvoicesFragmentView?) {
        this.view = view
    }

    fun resume() {
        // The @Subscribe handler below is registered with the bus here and removed again in pause.
        eventBus.register(this)
    }

    fun pause() {
        eventBus.unregister(this)
    }

    /**
     * Shows the invoices already held (their download state read again), and asks for the first
     * page when none is held yet.
     */
    fun initialize() {
        val currentModel = modelBuilder.getCurrentModel()
        view?.updateModel(modelBuilder.buildInitialModel(currentModel.invoiceEntities, currentModel.paginationEntity))
        // An empty held list means no page was received yet, so page 1 is requested. A held list
        // is shown without asking the server again.
        if (currentModel.invoiceEntities.isEmpty()) {
            useCaseRunner.dispatch(useCaseFactory.getMyInvoices(FIRST_PAGE))
        }
    }

    fun getCurrentModel(): MyInvoicesModel = modelBuilder.getCurrentModel()

    /**
     * More invoices can be asked while the last page received is not the last one.
     */
    fun hasMoreInvoices(): Boolean =
        modelBuilder.getCurrentModel().paginationEntity.let { it.currentPage < it.pageCount }

    fun loadMoreInvoices() {
        if (hasMoreInvoices()) {
            // Example: at currentPage 2 of pageCount 3, page 3 is requested; at page 3 of 3
            // nothing is sent.
            useCaseRunner.dispatch(useCaseFactory.getMyInvoices(modelBuilder.getCurrentModel().paginationEntity.currentPage + 1))
        }
    }

    /**
     * A downloaded invoice is opened; any other is downloaded, and shown as downloading meanwhile.
     */
    fun onInvoiceClicked(invoice: AccountMobilityInvoiceEntity) {
        when (DownloadStateType.fromId(invoice.downloadStateType)) {
            DownloadStateType.DOWNLOADED -> view?.showInvoice(invoice)
            // A download already running is left alone, so a second click does not start another.
            DownloadStateType.DOWNLOADING -> Unit
            DownloadStateType.NOT_DOWNLOADED -> {
                // The index is read before the rebuild, and the item is then read back at that
                // index from the builder. The view therefore gets the entry as the builder holds
                // it after the state change.
                val position = modelBuilder.getIndexOfItem(invoice)
                view?.updateModel(modelBuilder.buildModelWithUpdatedDownloadingState(invoice, DownloadStateType.DOWNLOADING))
                view?.showInvoiceDownload(label, modelBuilder.getItem(position), position)
            }
        }
    }

    fun onInvoiceDownloaded(position: Int, isSuccess: Boolean) {
        // On failure the row goes back to NOT_DOWNLOADED, so the next click starts a new download.
        view?.updateModel(
            modelBuilder.buildModelWithUpdatedDownloadingState(
                position,
                if (isSuccess) DownloadStateType.DOWNLOADED else DownloadStateType.NOT_DOWNLOADED
            )
        )
    }

    @Subscribe
    fun onGetMyInvoicesAnswer(answer: GetMyInvoicesAnswer) {
        // Loading is hidden whatever the outcome.
        view?.hideLoading()
        when {
            answer.statusCodeType.isSuccess() -> {
                // Elements of other types in the answer are dropped. An empty resulting model is
                // shown as the no-result state instead of an empty list.
                val model = modelBuilder.buildModelWithInvoices(answer.invoices.filterIsInstance<AccountMobilityInvoice>(), answer.pagination)
                view?.updateModel(
                    if (model.invoiceEntities.isEmpty()) modelBuilder.buildNoResultModel(errorProvider.emptyError()) else model
                )
            }
            // The account-mobility error code is only looked at when the status is not a success,
            // and it takes precedence over the generic status error below.
            answer.cmErrorCodeType.isError() ->
                view?.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(answer.cmErrorCodeType))
            else -> view?.updateModel(modelBuilder.buildErrorModel(errorProvider.getErrorElement(answer.statusCodeType)))
        }
    }

    companion object {
        private const val FIRST_PAGE = 1
    }
}

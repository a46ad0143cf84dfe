/*
 * Drives the wallet screen as a coroutine scope on the main dispatcher, tied to a Job that can be
 * replaced. attachView stores the view and shows the initial model. loadTickets shows a loading
 * model, then fetches product usage and maps the result to one of five models: a mobility error
 * for blocking failures, the account error when no user is signed in, the default error otherwise,
 * the empty error when no ticket is left after filtering, or the ticket list. destroy cancels
 * running work and detaches the view.
 */
package fr.ixsator.product.presentation.presenter.ticketing

import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.ticketing.WalletModelBuilder
import fr.ixsator.product.domain.model.AccountMobilityServiceType
import fr.ixsator.product.presentation.view.WalletFragmentView
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads the tickets of the wallet: the products of the transit and train services.
 */
class WalletTicketPresenter @Inject constructor(
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: WalletModelBuilder,
    private val errorElementProvider: ErrorElementProvider
) : CoroutineScope {

    /**
     * A var so destroy can put in a fresh Job after cancelling; a cancelled Job would make every
     * later launch start already cancelled.
     */
    private var job = Job()
    private var view: WalletFragmentView? = null

    /**
     * Read on each launch, so the current job is picked up, and results are handled on the main
     * thread where the view is updated.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun attachView(view: WalletFragmentView) {
        this.view = view
        view.updateModel(modelBuilder.initModel())
    }

    fun loadTickets() {
        view?.updateModel(modelBuilder.buildLoadingModel())
        launch {
            // The Either result is folded with suspending branches, so the failure branch can
            // await the isUserConnected use case before it picks an error model.
            useCaseFactory.getProductUsage(false).runWithDispatcher().foldSuspend(
                ifLeft = { genericErrorAnswer ->
                    if (genericErrorAnswer.cmErrorType.isBlocking()) {
                        // Blocking error types are checked first and map straight to a mobility
                        // error code, without checking sign-in.
                        view?.showMobilityError(AccountMobilityErrorCodeUi.fromErrorType(genericErrorAnswer.cmErrorType))
                    } else if (useCaseFactory.isUserConnected().runWithDispatcher() is Either.Failure) {
                        // no account signed in: the account's error element, not a failure
                        view?.updateModel(modelBuilder.buildErrorModel(errorElementProvider.accountError()))
                    } else {
                        // Reached when the error is not blocking and the sign-in check does not
                        // fail.
                        view?.updateModel(modelBuilder.buildErrorModel(errorElementProvider.defaultError()))
                    }
                },
                ifRight = { usageProducts ->
                    val tickets = usageProducts.filter {
                        // An entry counts as a ticket only if it holds a product and its type is
                        // TC or TRAIN; for example, a TRAIN entry with hasProduct false is
                        // dropped.
                        it.hasProduct && (it.type == AccountMobilityServiceType.TC || it.type == AccountMobilityServiceType.TRAIN)
                    }
                    if (tickets.isEmpty()) {
                        // When no entry matches, the empty error model is shown instead of an
                        // empty list.
                        view?.updateModel(modelBuilder.buildErrorModel(errorElementProvider.emptyError()))
                    } else {
                        view?.updateModel(modelBuilder.buildUsageProduct(tickets))
                    }
                }
            )
        }
    }

    fun destroy() {
        // Cancelling stops any pending load, so its result never reaches a view that is being
        // detached.
        job.cancel()
        // A new Job lets the presenter launch again once a view is attached again.
        job = Job()
        view = null
    }
}

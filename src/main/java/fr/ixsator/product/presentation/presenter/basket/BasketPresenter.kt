/*
 * Loads, refreshes and deletes basket items through use cases and pushes the built UI models to
 * the attached view. Work runs on the main dispatcher under one shared job. Because view is
 * lateinit, attachView must be called before any fetch or delete.
 */
package fr.ixsator.product.presentation.presenter.basket

import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.model.basket.BasketStateStatus
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.basket.AccountMobilityServiceBasketFragmentModel
import fr.ixsator.product.presentation.model.basket.BasketModelBuilder
import fr.ixsator.product.presentation.model.entity.basket.BasketPaymentEntity
import fr.ixsator.product.presentation.view.BasketFragmentView

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class BasketPresenter @Inject constructor(
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: BasketModelBuilder
) : CoroutineScope {

    private lateinit var view: BasketFragmentView

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun attachView(view: BasketFragmentView) {
        this.view = view
    }

    fun onDestroy() {}

    fun cancel() {
        // Cancels only the running children and leaves job active, so later launches still work.
        coroutineContext.cancelChildren()
    }

    fun fetchBasket(refresh: Boolean = false) {
        view.clearBasket()
        // The reset runs in its own coroutine alongside the fetch, so this code does not fix which
        // of the two finishes first.
        resetBasket()
        launch {
            useCaseFactory.getBasket()().foldSuspend({
                view.updateModel(modelBuilder.buildErrorModel(it))
            }, {
                val model = modelBuilder.buildModel(it)
                // A refresh also picks the follow-up screen in renderModel, while a plain fetch
                // only updates the model.
                if (refresh) renderModel(model) else displayModel(model)
            })
        }
    }

    fun fetchBasketQuietly() {
        fetchBasket()
    }

    fun refresh() = fetchBasket(true)

    fun deleteProduct(id: String) {
        view.clearBasket()
        launch {
            useCaseFactory.deleteBasket(id)().foldSuspend({
                // Account mobility errors get a dedicated view message, and every other failure
                // goes through the error model.
                if(it.cmErrorType.isAccountMobilityError()){
                    val accountMobilityError = AccountMobilityErrorCodeUi.fromErrorType(it.cmErrorType)
                    view.showAccountMobilityError(accountMobilityError)
                } else {
                    view.updateModel(modelBuilder.buildErrorModel(it))
                }
            }, {
                // On success the basket is fetched again, which clears the view and sends another
                // reset.
                fetchBasket()
            })
        }
    }

    private fun displayModel(model: AccountMobilityServiceBasketFragmentModel) {
        view.updateModel(model)
    }

    private fun renderModel(model: AccountMobilityServiceBasketFragmentModel) {
        view.updateModel(model)
        // Checks run in this order: expired items show an empty basket, a sent-to-bank state
        // triggers a reset, and any other state shows payment for the amount.
        if (model.hasItemExpired)
            view.showEmptyBasket()
        else if (model.basketStateStatus == BasketStateStatus.SENT_TO_BANK)
            resetBasket()
        else
            view.showPayment(BasketPaymentEntity(model.amount))
    }

    private fun resetBasket() {
        launch {
            useCaseFactory.resetBasket()().foldSuspend({},{})
        }
    }
}

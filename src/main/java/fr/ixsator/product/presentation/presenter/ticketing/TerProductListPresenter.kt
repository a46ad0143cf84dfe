/*
 * Lists the TER products of the search's family and narrows them by a text. attachView takes the
 * family type from the shared search and loads the full list, and searchProducts reloads it with
 * the text. Only one request is live at a time, because each load cancels the previous one. Errors
 * go to one of three view calls by kind, and a successful answer replaces the product list in the
 * model. selectProduct stores the product in the shared search and asks the view to open the
 * filter for its family and geography.
 */
package fr.ixsator.product.presentation.presenter.ticketing

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.ter.GetTerProductsAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.presentation.controller.ter.TerSearchController
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.entity.ter.TerProductEntity
import fr.ixsator.product.presentation.model.mapper.TerEntityMapper
import fr.ixsator.product.presentation.model.ter.TerProductListModel
import fr.ixsator.product.presentation.view.TerProductListView
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * The TER products of the search's family (tickets or subscriptions), optionally filtered by a
 * text. The chosen product becomes the product of the search.
 */
class TerProductListPresenter @Inject constructor(
    private val useCaseFactory: UseCaseFactory,
    private val terSearchController: TerSearchController,
    private val terEntityMapper: TerEntityMapper,
    private val errorElementProvider: ErrorElementProvider
) : CoroutineScope {

    private var job = Job()
    /**
     * The running product request, kept apart from job so that a new load can cancel only this
     * request.
     */
    private var loadJob: Job? = null
    private var view: TerProductListView? = null
    var model = TerProductListModel.DEFAULT
        private set

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun attachView(view: TerProductListView) {
        this.view = view
        model = model.copy(familyType = terSearchController.getSearch().familyType)
        loadProducts(null)
    }

    fun detachView() {
        job.cancel()
        job = Job()
        view = null
    }

    fun searchProducts(text: String?) {
        // Blank or null text becomes null, which loads the unfiltered list and routes its errors
        // to showError.
        loadProducts(text?.takeIf { it.isNotBlank() })
    }

    private fun loadProducts(searchText: String?) {
        loadJob?.cancel()
        loadJob = launch {
            // The use case turns a cancellation into a failure: a request that a newer one cancelled
            // stops here, so it neither overwrites the model nor shows an error.
            useCaseFactory.getTerProducts(null, searchText, model.familyType).runWithDispatcher().also { ensureActive() }.foldSuspend(
                { error: GenericErrorAnswer ->
                    when {
                        // Branch order matters: a mobility error wins even when a text was
                        // searched.
                        error.cmErrorType.isAccountMobilityError() ->
                            view?.showMobilityError(AccountMobilityErrorCodeUi.fromErrorType(error.cmErrorType))
                        searchText != null -> view?.showSearchError(errorElementProvider.getErrorElement(error.statusCodeType))
                        else -> view?.showError(errorElementProvider.getErrorElement(error.statusCodeType))
                    }
                },
                { answer: GetTerProductsAnswer ->
                    val productSet = answer.productSet
                    // The three card lists are concatenated and duplicates are removed, keeping
                    // first occurrences: [A, B] + [B] + [C] gives [A, B, C]. A missing set yields
                    // an empty list.
                    val products = productSet?.let {
                        (it.selectedOnCommercialCards + it.selectedOnAgeCards + it.commonCards).distinct()
                    }.orEmpty()
                    model = model.copy(productList = products.map { terEntityMapper.toTerProductEntity(it) })
                    view?.updateModel(model)
                    // An empty list, including one from a missing set, shows the empty-products
                    // state instead of refreshing.
                    if (model.productList.isEmpty()) view?.showEmptyProducts() else view?.refreshProducts()
                }
            )
        }
    }

    fun selectProduct(product: TerProductEntity) {
        terSearchController.setProduct(terEntityMapper.toTerProduct(product))
        view?.showProductFilter(product.familyType, product.geographyType)
    }
}

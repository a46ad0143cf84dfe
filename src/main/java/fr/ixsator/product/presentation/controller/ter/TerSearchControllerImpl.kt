/*
 * Keeps the state of a TER ticket search for a presenter: a current TerSearch, one saved search
 * per workflow type, the last offer result, the departure set, a selected ticket and two service
 * lists. Setters replace the current search with a copy and most of them publish it through
 * searchFlow. The observe, search and searchWithContext methods launch a use case in the caller's
 * scope. On a Right result they store the value and call the callback with null; on a Left result
 * they pass the error to the callback. Changing the product clears locations, dates, periods and
 * both service lists.
 */
package fr.ixsator.product.presentation.controller.ter

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.model.DepartureDate
import fr.ixsator.product.domain.model.ter.TerDepartureSet
import fr.ixsator.product.domain.model.ter.TerLocation
import fr.ixsator.product.domain.model.ter.TerOfferResult
import fr.ixsator.product.domain.model.ter.TerPeriod
import fr.ixsator.product.domain.model.ter.TerProduct
import fr.ixsator.product.domain.model.ter.TerSearch
import fr.ixsator.product.domain.model.ter.TerService
import fr.ixsator.product.domain.model.ter.TerWorkflowType
import fr.ixsator.product.domain.model.ter.TrainTicket
import fr.ixsator.product.presentation.view.type.SearchContextType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TerSearchControllerImpl(
    private val useCaseFactory: UseCaseFactory
) : TerSearchController {

    /**
     * Current search. postTerSearchOffer sends it, and getTrainTicket builds its fallback ticket
     * from it.
     */
    private var search = TerSearch.DEFAULT
    /**
     * Holds only three keys and none for UNKNOWN. For UNKNOWN, setWorkflowType, setWorkflowIndex
     * and setWorkflowValue return early, and createSearch uses the current search instead of the
     * map lookup.
     */
    private val searchesByWorkflow = mutableMapOf(
        TerWorkflowType.BY_TRIP to TerSearch.DEFAULT,
        TerWorkflowType.BY_SUBSCRIPTION to TerSearch.DEFAULT,
        TerWorkflowType.BY_CATALOGUE to TerSearch.DEFAULT
    )

    private var offerResult = TerOfferResult.DEFAULT
    private var departureSet = TerDepartureSet.DEFAULT
    private var trainTicket = TrainTicket.DEFAULT

    /**
     * Only setSearch, setQuery and setSelectedIndex push to this flow. resetSearches and clearAll
     * leave its last value in place.
     */
    private val searchFlow = MutableStateFlow(TerSearch.DEFAULT)

    /**
     * searchWithContext fills departureServices for TER_DEPARTURE and arrivalServices for any
     * other context. getSearchResults and isSearching read departureServices; getHistory and
     * hasSearchOffers read arrivalServices.
     */
    private var departureServices = emptyList<TerService>()
    private var arrivalServices = emptyList<TerService>()

    /**
     * Resets the current search and all three saved searches but emits nothing, so collectors of
     * getSearchState still see the previous search.
     */
    fun resetSearches() {
        search = TerSearch.DEFAULT
        searchesByWorkflow[TerWorkflowType.BY_CATALOGUE] = TerSearch.DEFAULT
        searchesByWorkflow[TerWorkflowType.BY_SUBSCRIPTION] = TerSearch.DEFAULT
        searchesByWorkflow[TerWorkflowType.BY_TRIP] = TerSearch.DEFAULT
    }

    override fun observe(
        presenterScope: CoroutineScope,
        callback: (GenericErrorAnswer?) -> Unit
    ) {
        // getSearch() is read inside the coroutine, so the product reference is the one current
        // when the coroutine runs, not when observe was called.
        presenterScope.launch {
            useCaseFactory.getTerDepartures(
                productReference = getSearch().product.reference
            ).invoke().foldSuspend(
                ifRight = {
                    departureSet = it
                    callback(null)
                },
                ifLeft = {
                    callback(it)
                }
            )
        }
    }

    /**
     * Everything returns to defaults except searchFlow, which keeps its last emitted search.
     */
    override fun clearAll() {
        resetSearches()
        offerResult = TerOfferResult.DEFAULT
        trainTicket = TrainTicket.DEFAULT
        departureSet = TerDepartureSet.DEFAULT
        departureServices = emptyList()
        arrivalServices = emptyList()
    }

    override fun getSearchResults(): List<TerService> {
        return departureServices
    }

    override fun setWorkflowType(type: TerWorkflowType) {
        if (searchesByWorkflow[type] == null) {
            return
        }

        // Overwrites the saved search for this type with a copy of the current one, replacing any
        // age or discountCard set earlier through setWorkflowIndex or setWorkflowValue.
        searchesByWorkflow[type] = getSearch().copy()
    }

    // Falls back to a ticket built from the first offer when none was selected
    override fun getTrainTicket(): TrainTicket {
        // The inequality test uses equals. A ticket stored by setTrainTicket that equals DEFAULT
        // therefore also falls through to the fallback. The fallback ticket is never stored, so
        // each call rebuilds it from the current search and offerResult. With no ticket and no
        // offers, DEFAULT is returned.
        return if (trainTicket != TrainTicket.DEFAULT) {
            trainTicket
        } else if (getOfferResult().offers.firstOrNull() != null) {
            TrainTicket(
                offerResult.offers.first(),
                offerResult.correlationId,
                getSearch().age,
                getSearch().discountCard,
                getSearch().arrivalTerLocation.label,
                getSearch().departureTerLocation.label,
                getSearch().departureServices,
                getSearch().arrivalServices,
                maxValidationDate = offerResult.maxValidityDate
            )
        } else {
            trainTicket
        }
    }

    fun getSearchFlow(): StateFlow<TerSearch> {
        return searchFlow
    }

    override fun setTrainTicket(trainTicket: TrainTicket) {
        // Keeps a copy, so the caller's later changes to its own instance are not seen here.
        this.trainTicket = trainTicket.copy()
    }

    override fun getHistory(): List<TerService> {
        return arrivalServices
    }

    override fun createSearch(type: TerWorkflowType): TerSearch {
        return when (type) {
            // Any other type is expected to be one of the three keys in searchesByWorkflow; the !!
            // throws if a key is missing.
            TerWorkflowType.UNKNOWN -> getSearch()
            else -> searchesByWorkflow.get(type)!!
        }
    }

    override fun setProduct(product: TerProduct) {
        // The controller's service lists and departure set are cleared along with the search
        // fields, so services fetched for the old product cannot be shown.
        departureSet = TerDepartureSet.DEFAULT
        departureServices = emptyList()
        arrivalServices = emptyList()
        setSearch(
            getSearch().copy(
                product = product,
                arrivalTerLocation = TerLocation.DEFAULT,
                departureTerLocation = TerLocation.DEFAULT,
                departureDate = DepartureDate.DEFAULT,
                period = TerPeriod.DEFAULT,
                departureServices = emptyList(),
                arrivalServices = emptyList()
            )
        )
    }

    override fun getSearchState(): StateFlow<TerSearch> {
        return getSearchFlow()
    }

    override fun isSearching(): Boolean {
        return departureServices.isNotEmpty()
    }

    override fun setWorkflowIndex(type: TerWorkflowType, index: Int?) {
        // An absent workflow type is ignored. The age change is not emitted on searchFlow.
        val localSearch = searchesByWorkflow[type] ?: return

        searchesByWorkflow[type] = localSearch.copy(age = index)
    }

    override fun setWorkflowValue(type: TerWorkflowType, query: String?) {
        val localSearch = searchesByWorkflow[type] ?: return
        searchesByWorkflow[type] = localSearch.copy(discountCard = query)
    }

    override fun setQuery(query: String?) {
        // The discount card is applied to the current search and to every saved workflow search,
        // and only the current search is emitted.
        search = getSearch().copy(discountCard = query)

        searchesByWorkflow.keys.forEach { key ->
            val search = searchesByWorkflow[key]

            if (search != null) {
                searchesByWorkflow[key] = search.copy(discountCard = query)
            }
        }

        searchFlow.value = getSearch()
    }

    override fun getDepartureSet(): TerDepartureSet {
        return departureSet
    }

    override fun hasSearchOffers(): Boolean {
        return arrivalServices.isNotEmpty()
    }

    /**
     * Only the search's arrivalServices is cleared here. The controller's own departureServices
     * and arrivalServices lists are left as they are.
     */
    override fun setDeparture(location: TerLocation) {
        setSearch(
            getSearch().copy(
                departureTerLocation = location,
                arrivalServices = emptyList()
            )
        )
    }

    /**
     * A new arrival keeps the departure and clears both service lists. setDeparture, by contrast,
     * keeps departureServices.
     */
    override fun setArrival(location: TerLocation) {
        setSearch(
            getSearch().copy(
                arrivalTerLocation = location,
                departureServices = emptyList(),
                arrivalServices = emptyList()
            )
        )
    }

    override fun setSelectedIndex(index: Int?) {
        // Same pattern as setQuery, but for age. For example, index 2 sets age = 2 on the current
        // search and on all three saved searches.
        search = getSearch().copy(age = index)

        searchesByWorkflow.keys.forEach { key ->
            val search = searchesByWorkflow[key]

            if (search != null) {
                searchesByWorkflow[key] = search.copy(age = index)
            }
        }

        searchFlow.value = getSearch()
    }

    override fun setSearch(search: TerSearch) {
        // Stores a copy and emits exactly that stored instance, so getSearch() and the flow value
        // stay identical.
        this.search = search.copy()
        searchFlow.value = this.search
    }

    override fun getSearch(): TerSearch {
        return search
    }

    override fun getOfferResult(): TerOfferResult {
        return offerResult
    }

    override fun search(
        presenterScope: CoroutineScope,
        callback: (GenericErrorAnswer?) -> Unit
    ) {
        // The offers replace offerResult, which getTrainTicket reads when no ticket has been
        // selected.
        presenterScope.launch {
            useCaseFactory.postTerSearchOffer(
                currentSearch = getSearch()
            ).invoke().foldSuspend(
                ifRight = {
                    offerResult = it
                    callback(null)
                },
                ifLeft = {
                    callback(it)
                }
            )
        }
    }

    override fun reset() {
        // Only offerResult is cleared. The selected ticket and the searches remain.
        offerResult = TerOfferResult.DEFAULT
    }

    override fun searchWithContext(
        presenterScope: CoroutineScope,
        searchContextType: SearchContextType,
        callback: (GenericErrorAnswer?) -> Unit
    ) {
        // Any context other than TER_DEPARTURE looks up services by the arrival location's code.
        val locationReference = when (searchContextType == SearchContextType.TER_DEPARTURE) {
            true -> getSearch().departureTerLocation.code
            else -> getSearch().arrivalTerLocation.code
        }

        presenterScope.launch {
            // The correlationId comes from the current search, not from offerResult.
            useCaseFactory.getTerServices(
                correlationId = getSearch().correlationId,
                productReference = getSearch().product.reference,
                locationCode = locationReference
            ).invoke().foldSuspend(
                ifRight = {
                    when (searchContextType == SearchContextType.TER_DEPARTURE) {
                        true -> departureServices = it
                        else -> arrivalServices = it
                    }

                    callback(null)
                },
                ifLeft = {
                    callback(it)
                }
            )
        }
    }

}

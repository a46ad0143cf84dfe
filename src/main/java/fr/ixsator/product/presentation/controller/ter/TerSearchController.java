package fr.ixsator.product.presentation.controller.ter;

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer;
import fr.ixsator.product.domain.model.ter.TerDepartureSet;
import fr.ixsator.product.domain.model.ter.TerLocation;
import fr.ixsator.product.domain.model.ter.TerOfferResult;
import fr.ixsator.product.domain.model.ter.TerProduct;
import fr.ixsator.product.domain.model.ter.TerSearch;
import fr.ixsator.product.domain.model.ter.TerService;
import fr.ixsator.product.domain.model.ter.TerWorkflowType;
import fr.ixsator.product.domain.model.ter.TrainTicket;
import fr.ixsator.product.presentation.view.type.SearchContextType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds the state of a TER search: departure, arrival, workflow, product and query. Searches run
 * in a coroutine scope supplied by the caller.
 */
public interface TerSearchController {

    TerSearch createSearch(TerWorkflowType workflow);

    void setDeparture(TerLocation inputDeparture);

    void setArrival(TerLocation inputArrival);

    void setTrainTicket(TrainTicket trainTicket);

    void setWorkflowValue(TerWorkflowType type, String value);

    void setWorkflowIndex(TerWorkflowType type, Integer index);

    void setWorkflowType(TerWorkflowType workflowType);

    void setSearch(TerSearch search);

    void setProduct(TerProduct product);

    void setSelectedIndex(Integer selectedIndex);

    void setQuery(String query);

    /**
     * The callback gets null on success, or the error on failure.
     */
    void searchWithContext(CoroutineScope coroutineScope, SearchContextType contextType, Function1<? super GenericErrorAnswer, Unit> callback);

    void search(CoroutineScope coroutineScope, Function1<? super GenericErrorAnswer, Unit> callback);

    /**
     * A StateFlow always holds a current value, so a collector gets the current search as soon as
     * it starts.
     */
    StateFlow<TerSearch> getSearchState();

    boolean isSearching();

    void clearAll();

    TerSearch getSearch();

    TerDepartureSet getDepartureSet();

    List<TerService> getHistory();

    List<TerService> getSearchResults();

    TerOfferResult getOfferResult();

    TrainTicket getTrainTicket();

    void reset();

    boolean hasSearchOffers();

    /**
     * Loads the departures in the given scope; the callback gets null on success, or the error.
     */
    void observe(CoroutineScope coroutineScope, Function1<? super GenericErrorAnswer, Unit> callback);

}

package fr.ixsator.product.presentation.controller.ter;

import fr.ixsator.product.domain.model.ter.TerDepartureSet;
import fr.ixsator.product.domain.model.ter.TerLocation;
import fr.ixsator.product.domain.model.ter.TerOfferResult;
import fr.ixsator.product.domain.model.ter.TerProduct;
import fr.ixsator.product.domain.model.ter.TerSearch;
import fr.ixsator.product.domain.model.ter.TerWorkflowType;
import fr.ixsator.product.domain.model.ter.TrainTicket;
import fr.ixsator.product.presentation.view.type.SearchContextType;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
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
     * From Java, onOffer is a Kotlin suspend lambda with no parameters. Its only argument is the
     * Continuation, typed on TerOfferResult.
     */
    void searchWithContext(CoroutineScope coroutineScope, SearchContextType contextType, Function1<? super Continuation<? super TerOfferResult> , ? extends Object> onOffer);

    void search(CoroutineScope coroutineScope, Function1<? super Continuation<? super TerOfferResult> , ? extends Object> onOffer);

    /**
     * A StateFlow always holds a current value, so a collector gets the current searching state as
     * soon as it starts.
     */
    StateFlow<Boolean> getSearchState();

    boolean isSearching();

    void clearAll();

    TerSearch getSearch();

    TerDepartureSet getDepartureSet();

    List<TerSearch> getHistory();

    List<TerSearch> getSearchResults();

    TerOfferResult getOfferResult();

    TrainTicket getTrainTicket();

    void reset();

    boolean hasSearchOffers();

    /**
     * onStateChanged is a suspend lambda with no parameters, typed on Unit, and is run in the
     * given scope.
     */
    void observe(CoroutineScope coroutineScope, Function1<? super Continuation<? super Unit> , ? extends Object> onStateChanged);

}

/*
 * Searches trip points through the Algolia request of HttpRequestMaker and turns the result into a
 * GetTripPointsReply. The three private helpers flatten the domain filters into plain lists: point
 * type ids, transport mode display names, and category ids looked up by code in AppConfiguration.
 * processGetHttpRequest sends those lists with the query, then hands the response body, the
 * requested types and the caller's position to TripPointTranslator.
 */
package fr.ixsator.product.data.http;

import android.content.Context;

import com.google.common.collect.Lists;

import fr.ixsator.product.data.http.response.HttpCallback;
import fr.ixsator.product.data.http.response.algolia.AlgoliaTripPointResponse;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.domain.config.AppConfiguration;
import fr.ixsator.product.domain.config.PoiCategory;
import fr.ixsator.product.domain.repository.response.GetTripPointsReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.TripPointType;

import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AlgoliaSearchWebTripPointProvider implements SearchWebTripPointProvider {

    private static final String TAG = AlgoliaSearchWebTripPointProvider.class.getSimpleName();
    private final AppConfiguration appConfiguration;

    public AlgoliaSearchWebTripPointProvider(AppConfiguration appConfiguration) {
        this.appConfiguration = appConfiguration;
    }

    /**
     * Looks up each code against every configured category and collects the matching ids as
     * strings, in the order of the codes. Unknown codes are skipped, and a code matching two
     * categories adds both. Example: codes ["a", "b"] with only "b" configured as id 7 give ["7"].
     * With no configured categories the result is empty whatever the input.
     */
    private List<String> getCategoryIdsList(List<String> categoryCodes)  {
        List<String> categoriesIds = Lists.newArrayList();
        if (appConfiguration.getPoiCategories() != null) {
            for(String categoryCode : categoryCodes) {
                for (PoiCategory category: appConfiguration.getPoiCategories()) {
                    if(category.getCode().equals(categoryCode)) {
                        categoriesIds.add(String.valueOf(category.getCategoryId()));
                    }
                }
            }
        }

        return categoriesIds;
    }

    private List<Integer> getPointTypeList(List<TripPointType> types) {
        List<Integer> pointTypes = Lists.newArrayList();
        // Keeps the input order with one numeric id per type, so duplicates in types stay
        // duplicated.
        for (TripPointType tripPointType : types) {
            pointTypes.add(tripPointType.getPointType().getId());
        }

        return pointTypes;
    }

    private List<String> getTransportModeList(List<TransportModeType> transportModeTypes) {
         List<String> tansportModesType = Lists.newArrayList();
        for (TransportModeType transportModeType : transportModeTypes) {
            tansportModesType.add(transportModeType.getDisplayName());
        }

        return tansportModesType;
    }

    @Override
    public GetTripPointsReply processGetHttpRequest(HttpRequestMaker httpRequestMaker,
                                                    TripPointTranslator tripPointTranslator, String query, List<TripPointType> tripPointTypes,
                                                    List<TransportModeType> transportModeTypes, List<String> categoryCodes, Context context,
                                                    double latitude, double longitude, int limit, List<String> operators, boolean showTerminusClusters, boolean filterFavoriteLines) {
        // Starts as NETWORK_ISSUE so that this value is returned when the request throws
        // IOException.
        GetTripPointsReply tripPointsReply = new GetTripPointsReply(StatusCodeType.NETWORK_ISSUE);
        try {
            HttpCallback<AlgoliaTripPointResponse> getTripPointsHttpCallback =  httpRequestMaker.processGetTripPointsHttpRequestWithAlgolia(query,
                    getPointTypeList(tripPointTypes), getTransportModeList(transportModeTypes),
                    getCategoryIdsList(categoryCodes));
            AlgoliaTripPointResponse algoliaTripPointResponse = getTripPointsHttpCallback.getBody();
        if (algoliaTripPointResponse != null) {
            // A status code of 0 counts as SUCCESS instead of going through fromCode. For example,
            // 0 maps to SUCCESS, and any other value maps to fromCode of that value.
            StatusCodeType statusCodeType = algoliaTripPointResponse.statusCode!=0?StatusCodeType.fromCode(algoliaTripPointResponse.statusCode):StatusCodeType.SUCCESS;
            tripPointsReply = new GetTripPointsReply(tripPointTranslator.translateAlgoliaTripPoints(algoliaTripPointResponse,
                    tripPointTypes, latitude, longitude),
                    statusCodeType);
        }
        else {
            // A call that completes with no body is reported as UNKNOWN_ERROR, distinct from the
            // network failure case.
            tripPointsReply = new GetTripPointsReply(StatusCodeType.UNKNOWN_ERROR);
        }
    }
    catch(IOException exception) {
        Logger.getLogger(TAG).log(Level.WARNING, "No response for request", exception);
    }

        return tripPointsReply;
    }
}

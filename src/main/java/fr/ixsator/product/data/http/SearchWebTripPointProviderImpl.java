/*
 * Searches trip points through the paged trip point request of HttpRequestMaker and wraps the
 * translated result in a GetTripPointsReply. Private helpers turn the filters into lists of point
 * type ids, transport mode display names and configured category ids. processGetHttpRequest sends
 * them with the query and page number, then passes the body, the requested types and the caller's
 * latitude and longitude to TripPointTranslator.
 */
package fr.ixsator.product.data.http;

import android.content.Context;

import com.google.common.collect.Lists;

import fr.ixsator.product.data.http.response.GetTripPointsResponse;
import fr.ixsator.product.data.http.response.HttpCallback;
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

public class SearchWebTripPointProviderImpl implements SearchWebTripPointProvider {

    private static final String TAG = SearchWebTripPointProviderImpl.class.getSimpleName();
    final AppConfiguration appConfiguration;

    public SearchWebTripPointProviderImpl(AppConfiguration appConfiguration) {
        this.appConfiguration = appConfiguration;
    }

    /**
     * Matches each code against every configured category and adds the ids of all matches as
     * strings, in code order. Codes with no match add nothing. Example: codes ["x", "y"] where
     * only "y" is configured with id 3 give ["3"]. categoryCodes must be non-null whenever
     * categories are configured.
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
        for (TripPointType tripPointType : types) {
            pointTypes.add(tripPointType.getPointType().getId());
        }

        return pointTypes;
    }

    private List<String> getTransportModeList(List<TransportModeType> transportModeTypes) {
         List<String> tansportModesType = Lists.newArrayList();
        // One display name per mode, in input order. The request receives these names, not the
        // enum constants.
        for (TransportModeType transportModeType : transportModeTypes) {
            tansportModesType.add(transportModeType.getDisplayName());
        }

        return tansportModesType;
    }

    @Override
    public GetTripPointsReply processGetHttpRequest(HttpRequestMaker httpRequestMaker, TripPointTranslator tripPointTranslator, String query,
                                                    List<TripPointType> tripPointTypes, List<TransportModeType> transportModeTypes,
                                                    List<String> categoryCodes, Context context,
                                                    double latitude, double longitude, int pageNumber,
                                                    List<String> operators, boolean showTerminusClusters, boolean filterFavoriteLines) {
        // Default reply, kept when the request throws IOException and the catch block only logs.
        GetTripPointsReply tripPointsReply = new GetTripPointsReply(StatusCodeType.NETWORK_ISSUE);
        try {
            HttpCallback<GetTripPointsResponse> getTripPointsHttpCallback =  httpRequestMaker.processGetTripPointsHttpRequest(query,
                    getPointTypeList(tripPointTypes), getTransportModeList(transportModeTypes),
                    getCategoryIdsList(categoryCodes), pageNumber);
        // getBody is read once, and translation happens only when it is non-null.
        GetTripPointsResponse getTripPointsResponse = getTripPointsHttpCallback.getBody();
        if (getTripPointsResponse != null) {
            // The body's status code always goes through fromCode, including 0, so that mapping
            // alone decides the reply status.
            StatusCodeType statusCodeType = StatusCodeType.fromCode(getTripPointsResponse.statusCode);
            tripPointsReply = new GetTripPointsReply(tripPointTranslator.translateTripPoints(getTripPointsResponse,
                    tripPointTypes, latitude, longitude),
                    statusCodeType);
        }
        else {
            // A completed call without a body yields UNKNOWN_ERROR instead of NETWORK_ISSUE.
            tripPointsReply = new GetTripPointsReply(StatusCodeType.UNKNOWN_ERROR);
        }
    }
    catch(IOException exception) {
        Logger.getLogger(TAG).log(Level.WARNING, "No response for request", exception);
    }

        return tripPointsReply;
    }
}

/*
 * Contract for a trip point search that takes a request maker, a translator, the search filters
 * and the caller's position, and returns a GetTripPointsReply.
 */
package fr.ixsator.product.data.http;

import android.content.Context;

import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.domain.repository.response.GetTripPointsReply;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.TripPointType;

import java.util.List;

public interface SearchWebTripPointProvider {


        /**
         * The int argument is passed by position, and SearchWebTripPointProviderImpl forwards it
         * as a page number.
         */
        GetTripPointsReply processGetHttpRequest(HttpRequestMaker httpRequestMaker, TripPointTranslator tripPointTranslator, String query, List<TripPointType> acceptedPoiTypes, List<TransportModeType> includedTransportMode, List<String> categoryCodes, Context context, double latitude, double longitude, int pageNumber, List<String> operators,boolean showTerminusClusters, boolean filterFavoriteLines );

}

/*
 * Declares trip point lookups. They cover a reverse lookup from a position, text search, the
 * points of a logical stop, points around a position, map markers inside a box in full or light
 * form, and the opposite stop.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.repository.response.GetLightTripPointsReply;
import fr.ixsator.product.domain.repository.response.GetOneTripPointReply;
import fr.ixsator.product.domain.repository.response.GetTripPointFromAddressReply;
import fr.ixsator.product.domain.repository.response.GetTripPointsReply;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.TripPointType;

import java.util.List;

public interface TripPointsProvider {

    GetTripPointFromAddressReply getTripPointFromLatLng(double lat, double lnd);

    /**
     * maxSize is a primitive int.
     */
    GetTripPointsReply searchTripPoints(String searchString, List<TripPointType> categorie, List<TransportModeType> networkIds, List<String> lineIds, double lat, double lng, int maxSize, List<String> types, boolean forExchange, boolean shouldDepartFromAddress);

    /**
     * networkIds holds PointType values and filters holds TransportModeType values, so the
     * parameter types, not the names, tell what each list carries.
     */
    GetTripPointsReply getTripPointsFromLogicalStop(double lat, double lng, List<String> lineIds, List<PointType> networkIds, List<TransportModeType> filters, UserLocation in_userLocation);


    /**
     * Here filters is a List of String, networkIds a List of PointType and lineIds a List of
     * TransportModeType. lowerLatitude and lowerLongitude are boxed and may be null.
     */
    GetTripPointsReply getAroundMeTripPoints(double lat, double lng, int maxRequest, List<String> filters, boolean withNetworkFiltering, List<PointType> networkIds, List<TransportModeType> lineIds, Double lowerLatitude, Double lowerLongitude, String languageClient);

    /**
     * Takes the box corners plus a separate lat/lng position. getMapMarkerToDisplayLight drops
     * that position and returns GetLightTripPointsReply.
     */
    GetTripPointsReply getMapMarkerToDisplay(double lowerLatitude, double lowerLongitude, double upperLatitude, double upperLongitude, double lat, double lng, List<PointType> filters, List<String> networkIds, List<TransportModeType> lineIds);

    GetLightTripPointsReply getMapMarkerToDisplayLight(double lowerLatitude, double lowerLongitude, double upperLatitude, double upperLongitude, List<PointType> filters, List<String> networkIds, List<TransportModeType> lineIds);


    GetOneTripPointReply getOppositeStopHttpRequest(int stopId, int tripPointId);

}

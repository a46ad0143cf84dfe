/*
 * Turns trip-point lookups into HTTP requests through HttpRequestMaker and converts the answers
 * into domain reply objects. The lookups cover nearby points, map markers inside a bounding box,
 * the opposite stop, reverse geocoding, stop hours, a single physical stop and monitored stations.
 * Before a request is sent, domain filters (category codes, point types, transport modes) are
 * turned into server integer ids by the private helpers. Most methods follow the same steps: start
 * from an UNKNOWN_ERROR reply, send one request, cast the callback body to the expected response
 * type, map its status through StatusCodeType.fromCode and let TripPointTranslator build the
 * payload. A null body leaves UNKNOWN_ERROR in place, and a caught failure becomes NETWORK_ISSUE,
 * or CANCELLED where cancellation is checked, and is logged.
 */
package fr.ixsator.product.data.http

import android.content.Context

import fr.ixsator.product.data.http.response.GetAddressFromLatLngResponse
import fr.ixsator.product.data.http.response.GetAroundMeResponse
import fr.ixsator.product.data.http.response.GetMonitoredStopPointsResponse
import fr.ixsator.product.data.http.response.GetTripPointByBoundingBoxResponse
import fr.ixsator.product.data.http.response.GetTripPointByBoundingBoxV3Response
import fr.ixsator.product.data.http.response.GetTripPointResponse
import fr.ixsator.product.data.http.response.HttpCallback
import fr.ixsator.product.data.http.response.StopDetailsResponse
import fr.ixsator.product.data.http.retrofit.CancellableRequestController
import fr.ixsator.product.data.translator.TripPointTranslator
import fr.ixsator.product.domain.config.AppConfiguration
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.domain.repository.response.GetLightTripPointsReply
import fr.ixsator.product.domain.repository.response.GetOneTripPointReply
import fr.ixsator.product.domain.repository.response.GetTripPointFromAddressReply
import fr.ixsator.product.domain.repository.response.GetTripPointsReply
import fr.ixsator.product.domain.repository.response.StopDetailsReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.PointType
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.domain.type.TripPointType

import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Implements TripPointsProvider over HTTP. useOldAroundPosition chooses which around-me endpoint
 * getAroundMeTripPoints calls. retrievePoiInRealTime is forwarded unchanged to the bounding-box
 * marker request. appConfiguration supplies the category table that maps category codes to ids.
 */
class WebTripPointsProvider(
    private val httpRequestMaker: HttpRequestMaker,
    private val tripPointTranslator: TripPointTranslator,
    private val cancellableRequestController: CancellableRequestController,
    private val searchWebTripPointProvider: SearchWebTripPointProvider,
    private val context: Context,
    private val useOldAroundPosition: Boolean,
    private val retrievePoiInRealTime: Int,
    private val appConfiguration: AppConfiguration
) : TripPointsProvider {
    /**
     * userLatitude and userLongitude are not sent to the server; they only reach the translator
     * together with the returned points. requestKey is sent only on the newer endpoint.
     */
    override fun getAroundMeTripPoints(
        latitude: Double,
        longitude: Double,
        count: Int,
        categoriesType: List<String>,
        extended: Boolean,
        pointTypeList: List<PointType>,
        transportModeTypeList: List<TransportModeType>,
        userLatitude: Double?,
        userLongitude: Double?,
        requestKey: String?
    ): GetTripPointsReply {
        // Stays UNKNOWN_ERROR only when the legacy endpoint answers with a null body.
        var getTripPointsReply = GetTripPointsReply(StatusCodeType.UNKNOWN_ERROR)
        try {
            // The id conversions run inside the try block, but only an IOException is caught, so
            // any other exception they throw propagates to the caller.
            val categoriesServerId = getCategoryRelatedIds(categoriesType)
            val pointTypeServerIds = getPointTypeServerIds(pointTypeList)
            val transportModeTypeIds = getTransportsIds(transportModeTypeList)
            // The two endpoints report status differently: the legacy response carries its own
            // statusCode field in the body, while the newer one uses the HTTP callback code and
            // returns a bare list.
            if (useOldAroundPosition) {
                val httpCallback = httpRequestMaker.processGetAroundMeTripPointsHttpRequestOld(
                    latitude,
                    longitude,
                    count,
                    categoriesServerId,
                    extended,
                    pointTypeServerIds,
                    transportModeTypeIds
                )

                // A null body skips the whole block, so the reply keeps its UNKNOWN_ERROR status.
                val getAroundMeResponse = httpCallback.body as GetAroundMeResponse?
                if (getAroundMeResponse != null) {
                    val statusCode = StatusCodeType.fromCode(getAroundMeResponse.statusCode)
                    // A success status with a null tripPointsList still yields a reply without
                    // points, carrying the server status.
                    getTripPointsReply = if (statusCode.isSuccess &&
                        getAroundMeResponse.tripPointsList != null
                    ) {
                        GetTripPointsReply(
                            tripPointTranslator.toTripPointsWithData(
                                getAroundMeResponse.tripPointsList,
                                userLatitude,
                                userLongitude
                            ), statusCode
                        )
                    } else {
                        GetTripPointsReply(statusCode)
                    }
                }

            } else {
                val stopsHttpCallback =
                    httpRequestMaker.processGetAroundMeTripPointsHttpRequest(
                        latitude,
                        longitude,
                        count,
                        categoriesServerId,
                        extended,
                        pointTypeServerIds,
                        transportModeTypeIds,
                        requestKey
                    )
                // A missing body counts as an empty list, so a successful call with no body gives
                // a successful reply with no points instead of an error.
                val stops = (stopsHttpCallback.body ?: emptyList())
                // Unlike the legacy branch, the status comes from the HTTP callback code rather
                // than from a field in the body.
                val statusCode = StatusCodeType.fromCode(stopsHttpCallback.code)
                getTripPointsReply = if (statusCode.isSuccess) {
                    GetTripPointsReply(
                        tripPointTranslator.toTripPointsWithData(
                            stops,
                            userLatitude,
                            userLongitude
                        ), statusCode
                    )
                } else {
                    GetTripPointsReply(statusCode)
                }
            }
        } catch (e: IOException) {
            // Only this method and getTripPointFromLatLng tell a cancelled request apart from a
            // network failure; the other methods report NETWORK_ISSUE for both.
            getTripPointsReply = if (cancellableRequestController.hasCancelled(e)) {
                GetTripPointsReply(StatusCodeType.CANCELLED)
            } else {
                GetTripPointsReply(StatusCodeType.NETWORK_ISSUE)
            }
            // Logged whether the request was cancelled or failed.
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }

        return getTripPointsReply
    }

    /**
     * The centre coordinates are not part of the request; they are passed on to the translator
     * alongside the bounding-box response.
     */
    override fun getMapMarkerToDisplay(
        centerLat: Double,
        centerLon: Double,
        topLeftLat: Double,
        topLeftLon: Double,
        bottomRightLat: Double,
        bottomRightLon: Double,
        pointTypes: List<PointType>,
        categoriesType: List<String>,
        transportsType: List<TransportModeType>
    ): GetTripPointsReply {
        val pointTypeServerIds = getPointTypeServerIds(pointTypes)
        val categoriesServerIds = getCategoryRelatedIds(categoriesType)
        val transportGroupIds = getTransportsIds(transportsType)

        return getTripPointsReply(
            centerLat,
            centerLon,
            topLeftLat,
            topLeftLon,
            bottomRightLat,
            bottomRightLon,
            pointTypeServerIds,
            categoriesServerIds,
            transportGroupIds
        )
    }

    /**
     * Light variant: it uses the V3 bounding-box endpoint, has no centre point and does not
     * forward retrievePoiInRealTime.
     */
    override fun getMapMarkerToDisplayLight(
        topLeftLat: Double,
        topLeftLon: Double,
        bottomRightLat: Double,
        bottomRightLon: Double,
        pointTypes: List<PointType>,
        categoriesType: List<String>,
        transportsType: List<TransportModeType>
    ): GetLightTripPointsReply {
        val pointTypeServerIds = getPointTypeServerIds(pointTypes)
        val categoriesServerIds = getCategoryRelatedIds(categoriesType)
        val transportGroupIds = getTransportsIds(transportsType)

        return getMapTripPointsReply(
            topLeftLat,
            topLeftLon,
            bottomRightLat,
            bottomRightLon,
            pointTypeServerIds,
            categoriesServerIds,
            transportGroupIds
        )
    }

    /**
     * A response whose tripPointResponse is null still produces a reply with the server status but
     * no point.
     */
    override fun getOppositeStopHttpRequest(
        stopId: Int,
        lineId: Int
    ): GetOneTripPointReply {

        // Stays UNKNOWN_ERROR if the body is null.
        var oneTripPointReturned = GetOneTripPointReply(StatusCodeType.UNKNOWN_ERROR)
        val getOnePhysicalStopHttpCallback: HttpCallback<*>
        try {
            getOnePhysicalStopHttpCallback =
                httpRequestMaker.processGetOppositeStopHttpRequest(
                    stopId,
                    lineId
                )
            val getStopResponse = getOnePhysicalStopHttpCallback.body as GetTripPointResponse?
            if (getStopResponse != null) {
                val statusCodeReply = StatusCodeType.fromCode(getStopResponse.statusCode)
                oneTripPointReturned = GetOneTripPointReply(
                    if (getStopResponse.tripPointResponse != null)
                        tripPointTranslator.toTripPoint(getStopResponse.tripPointResponse!!)
                    else null,
                    statusCodeReply
                )
            }
        } catch (e: IOException) {
            // No cancellation check here, so a cancelled request is also reported as
            // NETWORK_ISSUE.
            oneTripPointReturned = GetOneTripPointReply(StatusCodeType.NETWORK_ISSUE)
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }

        return oneTripPointReturned
    }

    /**
     * Reverse geocoding: the point found at the coordinates is translated as
     * TripPointType.ADDRESS.
     */
    override fun getTripPointFromLatLng(
        latitude: Double,
        longitude: Double
    ): GetTripPointFromAddressReply {
        var getTripPointFromAddressReply =
            GetTripPointFromAddressReply(StatusCodeType.UNKNOWN_ERROR)
        try {
            val getAddressFromLatLngHttpCallback: HttpCallback<*> =
                httpRequestMaker.processGetTripPointFromLatLngHttpRequest(
                    latitude,
                    longitude
                )
            val getAddressFromLatLngResponse =
                getAddressFromLatLngHttpCallback.body as GetAddressFromLatLngResponse?
            if (getAddressFromLatLngResponse != null) {
                val point = getAddressFromLatLngResponse.tripPoint
                // The status is taken from the response body, not from the HTTP code.
                val statusCodeType = StatusCodeType.fromCode(getAddressFromLatLngResponse.statusCode)

                // A response without a point still carries the server status, so the caller can
                // tell "no address" apart from a failed request.
                getTripPointFromAddressReply = if (point != null) {
                    GetTripPointFromAddressReply(
                        tripPointTranslator.toTripPointWithType(
                            point,
                            TripPointType.ADDRESS,
                            -1
                        ), statusCodeType
                    )
                } else {
                    GetTripPointFromAddressReply(statusCodeType)
                }
            }
        } catch (e: IOException) {
            getTripPointFromAddressReply = if (cancellableRequestController.hasCancelled(e)) {
                GetTripPointFromAddressReply(StatusCodeType.CANCELLED)
            } else {
                GetTripPointFromAddressReply(StatusCodeType.NETWORK_ISSUE)
            }

            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }

        return getTripPointFromAddressReply
    }

    /**
     * Reuses the around-me lookup with count 1 and extended set to false, so only the single
     * nearest matching point is requested. A null location gives null user coordinates to the
     * translator.
     */
    override fun getTripPointsFromLogicalStop(
        latitude: Double,
        longitude: Double,
        categoryTypeList: List<String>,
        pointTypeList: List<PointType>,
        transportModeTypes: List<TransportModeType>,
        location: UserLocation?
    ): GetTripPointsReply {
        // Always goes through getAroundMeTripPoints, so the useOldAroundPosition switch also
        // applies here.
        return getAroundMeTripPoints(
            latitude,
            longitude,
            1,
            categoryTypeList,
            false,
            pointTypeList,
            transportModeTypes,
            location?.latitude,
            location?.longitude,
            ""
        )
    }

    /**
     * Search is handled entirely by SearchWebTripPointProvider. This provider passes it its own
     * request maker, translator and context, so both use the same dependencies.
     */
    override fun searchTripPoints(
        searchedTerms: String,
        filterTypes: List<TripPointType>,
        filterTransportMode: List<TransportModeType>,
        filterCategoryType: List<String>,
        latitude: Double,
        longitude: Double,
        count: Int,
        excludedCategories: List<String>,
        requestAddress: Boolean,
        requestLogicalStop: Boolean
    ): GetTripPointsReply {
        return searchWebTripPointProvider.processGetHttpRequest(
            httpRequestMaker,
            tripPointTranslator,
            searchedTerms,
            filterTypes,
            filterTransportMode,
            filterCategoryType,
            context,
            latitude,
            longitude,
            count,
            excludedCategories,
            requestAddress,
            requestLogicalStop
        )
    }

    /**
     * Shared by getMapMarkerToDisplay. It catches Exception rather than only IOException, so a
     * failed cast, a translation error or any other runtime failure is also reported as
     * NETWORK_ISSUE.
     */
    private fun getTripPointsReply(
        centerLat: Double,
        centerLon: Double,
        topLeftLat: Double,
        topLeftLon: Double,
        bottomRightLat: Double,
        bottomRightLon: Double,
        pointTypeServerIds: List<Int>,
        categoriesServerIds: List<Int>,
        transportGroupIds: List<Int>
    ): GetTripPointsReply {

        var getTripPointsReply = GetTripPointsReply(StatusCodeType.UNKNOWN_ERROR)
        try {
            val getTripPointsHttpCallback =
                httpRequestMaker.processGetMapMarkersByBoundingBox(
                    topLeftLat,
                    topLeftLon,
                    bottomRightLat,
                    bottomRightLon,
                    pointTypeServerIds,
                    categoriesServerIds,
                    transportGroupIds,
                    retrievePoiInRealTime
                )
            // The body is cast to the non-V3 bounding-box response; the translator receives the
            // whole response plus the centre point.
            val getStopResponse =
                getTripPointsHttpCallback.body as GetTripPointByBoundingBoxResponse?
            if (getStopResponse != null) {
                val statusCodeReply = StatusCodeType.fromCode(getStopResponse.statusCode)
                getTripPointsReply = GetTripPointsReply(
                    tripPointTranslator.toTripPoints(
                        getStopResponse,
                        centerLat,
                        centerLon
                    ),
                    statusCodeReply
                )
            }
        } catch (e: Exception) {
            getTripPointsReply = GetTripPointsReply(StatusCodeType.NETWORK_ISSUE)
            Logger.getLogger(TAG).log(Level.WARNING, "No response for map markers request", e)
        }

        return getTripPointsReply
    }

    /**
     * Shared by getMapMarkerToDisplayLight. Unlike getTripPointsReply, only IOException is caught
     * here, so other exceptions reach the caller.
     */
    private fun getMapTripPointsReply(
        topLeftLat: Double,
        topLeftLon: Double,
        bottomRightLat: Double,
        bottomRightLon: Double,
        pointTypeServerIds: List<Int>,
        categoriesServerIds: List<Int>,
        transportGroupIds: List<Int>
    ): GetLightTripPointsReply {

        var getTripPointsReply = GetLightTripPointsReply(statusCodeType = StatusCodeType.UNKNOWN_ERROR)
        try {
            val getTripPointsHttpCallback =
                httpRequestMaker.processGetMapMarkersByBoundingBoxV3(
                    topLeftLat,
                    topLeftLon,
                    bottomRightLat,
                    bottomRightLon,
                    pointTypeServerIds,
                    categoriesServerIds,
                    transportGroupIds
                )
            val getStopResponse =
                getTripPointsHttpCallback.body as GetTripPointByBoundingBoxV3Response?
            if (getStopResponse != null) {
                val statusCodeReply = StatusCodeType.fromCode(getStopResponse.statusCode)
                getTripPointsReply = GetLightTripPointsReply(
                    tripPointTranslator.toLightTripPoints(getStopResponse),
                    statusCodeReply
                )
            }
        } catch (e: IOException) {
            getTripPointsReply = GetLightTripPointsReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
            Logger.getLogger(TAG).log(Level.WARNING, "No response for map markers request", e)
        }

        return getTripPointsReply
    }

    /**
     * For each requested code, every configured category with that code adds its categoryId, in
     * input order and then configuration order. Unknown codes add nothing and duplicates are kept.
     * For example, ["a","b"] with two configured "a" entries (ids 4 and 7) and one "b" (id 2)
     * gives [4, 7, 2].
     */
    private fun getCategoryRelatedIds(categoriesType: List<String>) =
        categoriesType.flatMap { code ->
            appConfiguration.poiCategories
                .filter { it.code == code }
                .map { it.categoryId }
        }

    /**
     * Only the first server id of each point type is used; the output has one entry per input
     * element, in order. first() throws NoSuchElementException for a point type with no server
     * ids.
     */
    private fun getPointTypeServerIds(pointTypeList: List<PointType>): List<Int> {
        val result = mutableListOf<Int>()
        pointTypeList.forEach { result.add(it.serverIds.first()) }
        return result
    }

    /**
     * Flattens every network code of every transport mode, keeping order and duplicates. Modes
     * with codes [1, 2] and [3] give [1, 2, 3], and an empty input gives an empty list.
     */
    private fun getTransportsIds(transportModeTypes: List<TransportModeType>): List<Int> {
        val transportModeTypeIds = mutableListOf<Int>()
        transportModeTypes.forEach {
            val enumListAsIntegers = it.networkCodes.toList()
            transportModeTypeIds.addAll(enumListAsIntegers)
        }
        return transportModeTypeIds
    }

    /**
     * Not part of TripPointsProvider. The same response, stop id and coordinates are passed to two
     * translator calls, one building the stop point and one building its lines, and both go into a
     * single reply.
     */
    fun getStopHourDetails(
        stopId: Int,
        lineId: Int,
        latitude: Double,
        longitude: Double
    ): StopDetailsReply {
        // Stays UNKNOWN_ERROR when the body is null.
        var stopDetailsReplyReturned = StopDetailsReply(StatusCodeType.UNKNOWN_ERROR)
        val getStopHourDetailsHttpCallback: HttpCallback<*>
        try {
            getStopHourDetailsHttpCallback =
                httpRequestMaker.processGetStopHourDetailsHttpRequest(
                    stopId,
                    lineId
                )
            val stopDetails = getStopHourDetailsHttpCallback.body as StopDetailsResponse?
            if (stopDetails != null) {
                val statusCodeReply = StatusCodeType.fromCode(stopDetails.statusCode)
                stopDetailsReplyReturned = StopDetailsReply(
                    tripPointTranslator.toStopTripPoint(
                        stopDetails,
                        stopId,
                        latitude,
                        longitude
                    ),
                    tripPointTranslator.toStopLines(
                        stopDetails,
                        stopId,
                        latitude,
                        longitude
                    ),
                    statusCodeReply
                )
            }
        } catch (e: IOException) {
            stopDetailsReplyReturned = StopDetailsReply(StatusCodeType.NETWORK_ISSUE)
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }

        return stopDetailsReplyReturned
    }

    /**
     * Not part of TripPointsProvider. It hands the response's tripPointResponse straight to the
     * translator, with no null branch of its own.
     */
    fun getPhysicalStopDetail(stopId: Int): GetOneTripPointReply {
        var getTripPointReplyReturned = GetOneTripPointReply(StatusCodeType.UNKNOWN_ERROR)
        try {
            val getOnePhysicalStopHttpCallback: HttpCallback<*> =
                httpRequestMaker.processGetStopDetailsHttpRequest(
                    stopId
                )
            val getStopResponse = getOnePhysicalStopHttpCallback.body as GetTripPointResponse?
            if (getStopResponse != null) {
                val statusCodeReply = StatusCodeType.fromCode(getStopResponse.statusCode)
                getTripPointReplyReturned = GetOneTripPointReply(
                    tripPointTranslator.toTripPoint(getStopResponse.tripPointResponse),
                    statusCodeReply
                )
            }
        } catch (e: IOException) {
            getTripPointReplyReturned = GetOneTripPointReply(StatusCodeType.NETWORK_ISSUE)
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }

        return getTripPointReplyReturned
    }

    /**
     * The monitored stop points request takes no location; latitude and longitude only reach the
     * translator together with the full response.
     */
    fun getTrainStationAroundMe(latitude: Double, longitude: Double): GetTripPointsReply {
        // Stays UNKNOWN_ERROR when the body is null, and becomes NETWORK_ISSUE on an IOException.
        var trainStationsHttpResult = GetTripPointsReply(StatusCodeType.UNKNOWN_ERROR)
        try {
            val getMonitoredStopPointsHttpCallback: HttpCallback<*> =
                httpRequestMaker.processGetMonitoredStopPointsHttpRequest()
            val monitoredStopPoints =
                getMonitoredStopPointsHttpCallback.body as GetMonitoredStopPointsResponse?
            if (monitoredStopPoints != null) {
                val statusCode = StatusCodeType.fromCode(monitoredStopPoints.statusCode)
                trainStationsHttpResult =
                    GetTripPointsReply(
                        tripPointTranslator.toMonitoredTripPoints(
                            monitoredStopPoints,
                            latitude,
                            longitude
                        ),
                        statusCode
                    )
            }
        } catch (e: IOException) {
            trainStationsHttpResult = GetTripPointsReply(StatusCodeType.NETWORK_ISSUE)
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }

        return trainStationsHttpResult
    }

    companion object {

        /**
         * Logger name used for every warning in this class.
         */
        private val TAG = WebTripPointsProvider::class.java.simpleName
        private const val ONE_METER_DISTANCE = 1
    }
}

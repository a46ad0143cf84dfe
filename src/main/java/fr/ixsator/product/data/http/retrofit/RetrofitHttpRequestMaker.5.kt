package fr.ixsator.product.data.http.retrofit

import fr.ixsator.product.data.http.HttpRequestMaker
import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory
import fr.ixsator.product.data.http.request.body.crowdsourcing.GetTripEventStatisticsRequest
import fr.ixsator.product.data.http.request.body.crowdsourcing.GetTripStopEventRequest
import fr.ixsator.product.data.http.request.body.crowdsourcing.GetTripStopEventTupleRequest
import fr.ixsator.product.data.http.request.body.userv2.BaseUserListResponse
import fr.ixsator.product.data.http.response.AccountMobilityServiceResponse
import fr.ixsator.product.data.http.response.GetAddressFromLatLngResponse
import fr.ixsator.product.data.http.response.GetFavoritesDataResponse
import fr.ixsator.product.data.http.response.GetFavoritesResponse
import fr.ixsator.product.data.http.response.GetRealTimeResponse
import fr.ixsator.product.data.http.response.GetScheduleRouteResponse
import fr.ixsator.product.data.http.response.GetStopHoursResponse
import fr.ixsator.product.data.http.response.GetTimeTableStationResponse
import fr.ixsator.product.data.http.response.GetTripPointResponse
import fr.ixsator.product.data.http.response.GetTripPointsResponse
import fr.ixsator.product.data.http.response.HttpCallback
import fr.ixsator.product.data.http.response.RemoteConfigsResponse
import fr.ixsator.product.data.http.response.ShareResponse
import fr.ixsator.product.data.http.response.StopDetailsResponse
import fr.ixsator.product.data.http.response.TripResultResponse
import fr.ixsator.product.data.http.response.UserResponse
import fr.ixsator.product.data.http.response.algolia.AlgoliaTripPointResponse
import fr.ixsator.product.data.http.response.carsharing.CarSharingVehicleResponse
import fr.ixsator.product.data.http.response.crowdsourcing.GetUserScoreResponse
import fr.ixsator.product.data.http.response.crowdsourcing.TripEventStatisticResponse
import fr.ixsator.product.data.http.response.crowdsourcing.TripStopEventResponse
import fr.ixsator.product.data.http.response.media.TransportModeResponse
import fr.ixsator.product.data.http.response.taxi.GetTaxiTripDetailsResponse
import fr.ixsator.product.data.http.response.taxi.GetTaxiTripIdResponse
import fr.ixsator.product.data.http.response.taxi.TaxiBookingResponse
import fr.ixsator.product.data.http.response.taxi.TaxiBookingStatusResponse
import fr.ixsator.product.data.http.response.taxi.TaxiGeoCodeTripPointResponse
import fr.ixsator.product.data.http.response.ter.GetCardOfferResponse
import fr.ixsator.product.data.http.response.ter.GetCardResponse
import fr.ixsator.product.data.http.response.ter.GetMaterializationResponse
import fr.ixsator.product.data.http.response.ter.GetProductArrivalsResponse
import fr.ixsator.product.data.http.response.ter.GetProductDeparturesResponse
import fr.ixsator.product.data.http.response.ter.TerServicesResponse
import fr.ixsator.product.data.http.response.ticketing.TicketingAllValidationsResponse
import fr.ixsator.product.domain.model.crowdsourcing.EventIdentifier
import java.io.IOException
import okhttp3.ResponseBody

/**
 * Builds and executes the app's HTTP requests through the Retrofit APIs.
 */
class RetrofitHttpRequestMaker(
    private val httpBodyRequestFactory: HttpBodyRequestFactory,
    private val restApi: RetroFitRestApi,
    private val algoliaRestApi: AlgoliaRestApi,
    private val userRetroFitRestApi: UserRetroFitRestApi,
    private val userV2RetrofitRestApi: UserV2RetrofitRestApi,
    private val userSSoRetroFitRestApi: UserSsoRestApi,
    private val crowdsourcingRestApi: CrowdsourcingRestApi,
    private val mediaRestApi: MediaRestApi,
    private val terRestApi: TerRestApi,
    private val retrofitHttpCallbackFactory: RetrofitHttpCallbackFactory,
    private val lang: String
) : HttpRequestMaker {

    @Throws(IOException::class)
    override fun processGetRealTimeParkingHttpRequest(parkingId: String): HttpCallback<GetRealTimeResponse> {
        return restApi.getRealTimeParking(parkingId).cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetRemoteConfigsHttpRequest(ncpProjet: String): HttpCallback<RemoteConfigsResponse> {
        // This call uses executeToHttpCallback rather than the cancellable variant used by most
        // requests in this class.
        return mediaRestApi.getRemoteConfigs(ncpProjet).executeToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetScheduleRouteResponse(
        lineId: Int,
        directionId: Int,
        date: String?,
        dayType: Int?,
        userId: String
    ): HttpCallback<GetScheduleRouteResponse> {
        return mediaRestApi.getScheduleRoute(lineId, directionId, date, dayType, userId)
            .cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetServices(isActive: Boolean): HttpCallback<List<AccountMobilityServiceResponse>> {
        return userSSoRetroFitRestApi.getAccountMobilityServices(isActive).cancellableExecuteToHttpCallback()
    }

    override fun processGetShareURL(cacheKey: String, width: Int, height: Int): HttpCallback<ShareResponse> {
        // The share URL request also carries the constructor-wide lang, ahead of the cache key and
        // image size.
        return mediaRestApi.getShareURL(lang, cacheKey, width, height).cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetSpecificFavoritesHttpRequest(
        userId: String
    ): HttpCallback<GetFavoritesResponse> {
        // lang is fixed at construction and added to the favorites body. Changing language
        // requires a new instance.
        val requestBody = httpBodyRequestFactory.createGetFavoritesRequest(lang, userId)

        return userRetroFitRestApi.getSpecificFavorites(requestBody).cancellableExecuteToHttpCallback()
    }

    override fun processGetSpecificFavoritesV2(
        companyId: Int,
        accountId: String?
    ): HttpCallback<BaseUserListResponse<GetFavoritesDataResponse>> {
        // accountId may be null and is passed to the body factory unchanged, together with the
        // constructor's lang.
        val requestBody = httpBodyRequestFactory.createBaseUserV2Request(companyId, accountId, lang)

        return userV2RetrofitRestApi.getSpecificFavorites(requestBody).cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetStationTimeTableHttpRequest(
        stopId: Int,
        lineId: Int,
        timeTableType: String
    ): HttpCallback<GetTimeTableStationResponse> {
        return restApi.getTimeTableStation(stopId, lineId, timeTableType).cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetStopDetailsHttpRequest(stopId: Int): HttpCallback<GetTripPointResponse> {
        return restApi.getStopDetails(stopId).cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetStopHourDetailsHttpRequest(stopId: Int, totalCount: Int): HttpCallback<StopDetailsResponse> {
        // totalCount goes straight to the API as the number of next stop hours requested. No check
        // is made here.
        return restApi.getNextStopHours(stopId, totalCount).cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetStopHoursResponse(
        stopId: Int,
        lineId: Int,
        dateTime: String,
        timeTableType: String,
        directionId: Int,
        userId: String
    ): HttpCallback<GetStopHoursResponse> {
        return restApi.getStopHours(stopId, lineId, dateTime, timeTableType, directionId, userId)
            .cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetTaxiBooking(bookingId: String): HttpCallback<TaxiBookingResponse> {
        return userSSoRetroFitRestApi.getTaxiBooking(bookingId).cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetTaxiBookingStatus(bookingId: String): HttpCallback<TaxiBookingStatusResponse> {
        return userSSoRetroFitRestApi.getTaxiBookingStatus(bookingId).cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetTaxiTripDetails(taxiTripId: String): HttpCallback<GetTaxiTripDetailsResponse> {
        return userSSoRetroFitRestApi.getTaxiTripDetails(taxiTripId).cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetTaxiTripId(
        originId: String,
        destinationId: String,
        viaTripPointId: String?,
        stopId: Int,
        isDirectBooking: Boolean
    ): HttpCallback<GetTaxiTripIdResponse> {
        // stopId is sent only for a direct booking. Otherwise null is passed, so the factory's
        // stop argument is null whenever isDirectBooking is false.
        val body = httpBodyRequestFactory.createGetTaxiTripIdDirectRequest(
            originId,
            destinationId,
            viaTripPointId,
            if (isDirectBooking) stopId else null
        )
        // The same body goes to one of two endpoints. The flag that chose the stopId above also
        // picks the endpoint, so the body and the endpoint always agree.
        val call = if(isDirectBooking) {
            userSSoRetroFitRestApi.getTaxiTripIdDirect(body)
        } else {
            userSSoRetroFitRestApi.getTaxiTripId(body)
        }
        return call.cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetTaxiTripPointByLocationCallback(lat: Double, lon: Double): HttpCallback<TaxiGeoCodeTripPointResponse> {
        // Like the remote configs call, this lookup uses the non-cancellable
        // executeToHttpCallback.
        return userSSoRetroFitRestApi.getTripPointByLocation(lat, lon).executeToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetTaxiTripPointLocation(taxiTripPointId: String): HttpCallback<TaxiGeoCodeTripPointResponse> {
        return userSSoRetroFitRestApi.getTaxiTripPointLocation(taxiTripPointId).cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetTerCard(): HttpCallback<GetCardResponse> {
        return terRestApi.getCard().cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetTerCardOffers(): HttpCallback<List<GetCardOfferResponse>> {
        return terRestApi.getCardOffers().cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetTerMaterialization(tripId: String): HttpCallback<List<GetMaterializationResponse>> {
        return terRestApi.getMaterialization(tripId).cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetTerProductArrivals(
        correlationId: String, productReference: String, departureCode: String,
    ): HttpCallback<GetProductArrivalsResponse> {
        // Only productReference goes through encodePathString. correlationId and departureCode are
        // passed exactly as given.
        return terRestApi
            .getProductArrivals(
                correlationId,
                productReference.encodePathString(),
                departureCode,
            )
            .cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetTerProductDepartures(productReference: String): HttpCallback<GetProductDeparturesResponse> {
        // productReference is encoded here the same way as for arrivals and services, so all three
        // TER product calls receive the same form of the reference.
        return terRestApi
            .getProductDepartures(productReference.encodePathString())
            .cancellableExecuteToHttpCallback()
    }

    override fun processGetTerQrImage(fileUrl: String): HttpCallback<ResponseBody> {
        // The body is an OkHttp ResponseBody, not a parsed model. Whoever consumes it reads the
        // image bytes and must close it, as OkHttp requires for response bodies.
        return retrofitHttpCallbackFactory.createHttpCallback(terRestApi.getQrImage(fileUrl).execute())
    }

    @Throws(IOException::class)
    override fun processGetTerServices(
        correlationId: String, productReference: String, departureCode: String,
    ): HttpCallback<TerServicesResponse> {
        return terRestApi
            .getServices(
                correlationId,
                productReference.encodePathString(),
                departureCode,
            )
            .cancellableExecuteToHttpCallback()
    }

    override fun processGetTransportModes(): HttpCallback<List<TransportModeResponse>> {
        // The transport mode list is requested in the constructor's lang.
        return mediaRestApi.getTransportModes(lang).cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetTripDetailsFromCacheHttpRequest(
        cacheKey: String,
        subVersion: Int
    ): HttpCallback<TripResultResponse> {
        // subVersion is passed alongside cacheKey, so the same key can return different trip
        // details for different sub-versions.
        return mediaRestApi.getTripDetailsFromCache(cacheKey, subVersion).cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetTripEventStatistics(vehicleJourneyId: String): HttpCallback<List<TripEventStatisticResponse>> {
        // vehicleJourneyId must be a decimal integer string. toInt() throws NumberFormatException
        // before any request is made, and the request always carries exactly one id.
        return crowdsourcingRestApi.getTripEventStatistics(
            GetTripEventStatisticsRequest(
                listOf(vehicleJourneyId.toInt())
            )
        ).cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetTripPointFromLatLngHttpRequest(
        latitude: Double,
        longitude: Double
    ): HttpCallback<GetAddressFromLatLngResponse> {
        return restApi.getAddressFromLatLng(latitude, longitude).cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetTripPointsHttpRequest(
        searchedTerms: String,
        pointTypeList: List<Int>,
        transportModeTypes: List<String>,
        categoryIds: List<String>,
        count: Int
    ): HttpCallback<GetTripPointsResponse> {
        // Each filter list is collapsed into a single argument by joinWithPipe. getTripPoints
        // therefore receives one value per filter rather than a list.
        return restApi.getTripPoints(
            searchedTerms,
            pointTypeList.joinWithPipe(),
            transportModeTypes.joinWithPipe(),
            categoryIds.joinWithPipe(),
            count
        ).cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetTripPointsHttpRequestWithAlgolia(
        searchedTerms: String?,
        pointTypeList: List<Int>,
        transportModeTypes: List<String>,
        categoryIds: List<String>
    ): HttpCallback<AlgoliaTripPointResponse> {
        // searchedTerms may be null here, unlike the non-Algolia search. All three filter lists
        // are merged into one parameter, and no result count is sent.
        return algoliaRestApi.getTripPoints(
            searchedTerms,
            aggregateParamsForAlgolia(pointTypeList, transportModeTypes, categoryIds)
        ).cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetTripStopEvents(
        eventIdentifierList: List<EventIdentifier>
    ): HttpCallback<List<TripStopEventResponse>> {
        // Missing fields get defaults instead of failing the request. A null lineId becomes empty,
        // a null lineDirectionId becomes 0, and null physicalStopIds become empty. An empty
        // eventIdentifierList still sends a request, with an empty tuple list.
        return crowdsourcingRestApi.getTripStopEvents(
            GetTripStopEventRequest(
                eventIdentifierList.map { identifier ->
                    GetTripStopEventTupleRequest(
                        identifier.lineId.orEmpty(),
                        identifier.lineDirectionId ?: 0,
                        identifier.physicalStopIds.orEmpty()
                    )
                }
            )
        ).cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetUserHttpRequest(userLogin: String): HttpCallback<UserResponse> {
        val requestBody = httpBodyRequestFactory.createGetUserRequest(userLogin)

        return userRetroFitRestApi.getUser(requestBody).cancellableExecuteToHttpCallback()
    }

    override fun processGetUserHttpRequestV2(userLogin: String): HttpCallback<UserResponse> {
        // This builds the same request body as the v1 user lookup, sent to the v2 API instead.
        val requestBody = httpBodyRequestFactory.createGetUserRequest(userLogin)

        return userV2RetrofitRestApi.getUser(requestBody).cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetUserScore(): HttpCallback<GetUserScoreResponse> {
        return crowdsourcingRestApi.getUserScore().cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetValidations(): HttpCallback<TicketingAllValidationsResponse> {
        val requestBody = httpBodyRequestFactory.createTicketingValidationRequest()

        return userSSoRetroFitRestApi.getValidations(requestBody).cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetVehicleDetail(vehicleId: Int): HttpCallback<CarSharingVehicleResponse> {
        return userSSoRetroFitRestApi.getDetailVehicle(vehicleId).cancellableExecuteToHttpCallback()
    }

}

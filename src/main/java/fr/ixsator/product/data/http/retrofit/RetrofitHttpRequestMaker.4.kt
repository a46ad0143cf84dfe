package fr.ixsator.product.data.http.retrofit

import fr.ixsator.product.data.http.HttpRequestMaker
import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory
import fr.ixsator.product.data.http.request.body.ticketing.GetOrderHistoryRequest
import fr.ixsator.product.data.http.request.body.userv2.BaseUserListResponse
import fr.ixsator.product.data.http.request.body.userv2.BaseUserRequest
import fr.ixsator.product.data.http.request.body.userv2.BaseUserResponse
import fr.ixsator.product.data.http.request.body.userv2.notification.UserNotificationsDataResponse
import fr.ixsator.product.data.http.response.AccountMobilityPartnerResponse
import fr.ixsator.product.data.http.response.ConsumptionSummaryResponse
import fr.ixsator.product.data.http.response.GetFavoritesDataResponse
import fr.ixsator.product.data.http.response.GetFavoritesResponse
import fr.ixsator.product.data.http.response.GetLineHoursResponse
import fr.ixsator.product.data.http.response.GetLinesDetailsResponse
import fr.ixsator.product.data.http.response.GetLinesSearchResponse
import fr.ixsator.product.data.http.response.GetLinesShapesResponse
import fr.ixsator.product.data.http.response.GetMonitoredStopPointsResponse
import fr.ixsator.product.data.http.response.GetNetworksResponse
import fr.ixsator.product.data.http.response.GetParkingAvailabilitiesResponse
import fr.ixsator.product.data.http.response.GetRealTimeResponse
import fr.ixsator.product.data.http.response.GetStopHoursResponse
import fr.ixsator.product.data.http.response.GetTripPointByBoundingBoxV3Response
import fr.ixsator.product.data.http.response.GetTripPointResponse
import fr.ixsator.product.data.http.response.HttpCallback
import fr.ixsator.product.data.http.response.InvoiceResponse
import fr.ixsator.product.data.http.response.LineAttributesResponse
import fr.ixsator.product.data.http.response.LineDisruptionsResponse
import fr.ixsator.product.data.http.response.PasswordPoliciesResponse
import fr.ixsator.product.data.http.response.PoiCategoryResponse
import fr.ixsator.product.data.http.response.ServiceUsageResponse
import fr.ixsator.product.data.http.response.eshop.GetOrderHistoryResponse
import fr.ixsator.product.data.http.response.faresprofiles.GetFareProfilesResponse
import fr.ixsator.product.data.http.response.faresprofiles.GetProfileResponse
import fr.ixsator.product.data.http.response.faresprofiles.PricedTripResponse
import fr.ixsator.product.data.http.response.ticketing.PaymentReceiptResponse
import fr.ixsator.product.data.http.response.ticketing.QrCodeResponse
import fr.ixsator.product.data.http.response.ticketing.TicketingAllPurchasesResponse
import fr.ixsator.product.data.http.response.ticketing.TransactionResponse
import fr.ixsator.product.domain.type.FavoriteType
import java.io.IOException

// Turns the Retrofit API calls into HttpCallback objects for fares, favorites, lines, stops,
// users, payments and real-time data.
class RetrofitHttpRequestMaker(private val httpBodyRequestFactory: HttpBodyRequestFactory,
                               private val restApi: RetroFitRestApi,
                               private val userRetroFitRestApi: UserRetroFitRestApi,
                               private val userV2RetrofitRestApi: UserV2RetrofitRestApi,
                               private val userSSoRetroFitRestApi: UserSsoRestApi,
                               private val EShopRestApi: EShopRestApi,
                               private val mediaRestApi: MediaRestApi,
                               private val disruptionRestApi: DisruptionRestApi,
                               private val cancellableRequestController: CancellableRequestController,
                               private val retrofitHttpCallbackFactory: RetrofitHttpCallbackFactory,
                               private val lang: String) : HttpRequestMaker{

    @Throws(IOException::class)
    override fun processGetFareProfiles(id : Int, email: String) : HttpCallback<GetFareProfilesResponse> {
        // This builds the same request body as processGetFareProfilesV2. The two differ only in
        // the API that receives it.
        val getFareProfilesRequest = httpBodyRequestFactory.createGetFareProfilesRequest(id, email)
        val callResponse = userRetroFitRestApi.getFareProfiles(getFareProfilesRequest)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    override fun processGetFareProfilesV2(id: Int, email: String): HttpCallback<GetFareProfilesResponse> {
        val getFareProfilesRequest = httpBodyRequestFactory.createGetFareProfilesRequest(id, email)
        val callResponse = userV2RetrofitRestApi.getFareProfiles(getFareProfilesRequest)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetFaresForAllTrips(journeyPlannerKey: String) : HttpCallback<List<PricedTripResponse>> {
        val callResponse = restApi.getFaresForAllTrips(journeyPlannerKey)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetFaresForSpecificTrip(journeyPlannerKey: String, tripKey: String) : HttpCallback<List<PricedTripResponse>> {
        val callResponse = restApi.getFaresForSpecificTrip(journeyPlannerKey, tripKey)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetFavoritesHttpRequest(userId: String): HttpCallback<GetFavoritesResponse> {
        // lang comes from the constructor, so every favorites request carries the language fixed
        // when this object was built.
        val getFavoritesRequest = httpBodyRequestFactory.createGetFavoritesRequest(lang, userId)
        val callResponse = userRetroFitRestApi.getFavorites(getFavoritesRequest)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    override fun processGetFavoritesV2(id : Int, userId: String?, favoriteTypes: List<FavoriteType>?, providerBuIds: List<Int>?): HttpCallback<BaseUserListResponse<GetFavoritesDataResponse>>  {
        // userId, favoriteTypes and providerBuIds may be null and are handed to the factory
        // unchanged. No filtering happens in this method.
        val getFavoritesRequest = httpBodyRequestFactory.createGetFavoritesV2Request(id, lang, userId, favoriteTypes, providerBuIds)
        val callResponse = userV2RetrofitRestApi.getFavorites(getFavoritesRequest)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetLineAttributesResponse(lineId: String, date: String) : HttpCallback<LineAttributesResponse> {
        val callResponse = restApi.getLineAttributes(lineId, date)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetLineDisruptionsResponse(lineId: String, userLanguage: String, date: String) : HttpCallback<LineDisruptionsResponse> {
        // The language is passed before lineId here, unlike this method's parameter order. The
        // flag true and the value "Apps" are the same on every call.
        val callResponse = disruptionRestApi.getLineDisruptions(userLanguage, lineId, date, true, "Apps")
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetLineHoursResponse(lineId: Int, journeyCount: Int, dateTime: String, timeTableType: String, direction: Int, userId: String): HttpCallback<GetLineHoursResponse> {
        val callResponse = restApi.getLineHours(lineId, journeyCount, dateTime, timeTableType, direction, userId)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetLinesDetailsResponse(lineIds: String, dateForDisruption: String, userLanguage: String): HttpCallback<GetLinesDetailsResponse> {
        // lineIds is a single string sent as it is. Any joining of several ids has to happen
        // before this call.
        val callResponse = restApi.getLinesDetails(lineIds, dateForDisruption, userLanguage)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetLinesSearchHttpRequest(searchQuery: String, transportModeList: String, networkIds: String): HttpCallback<GetLinesSearchResponse> {
        // The search always sends true as its second argument. Only the query, transport modes and
        // network ids vary between calls.
        val callResponse = restApi.getLinesSearch(searchQuery, true, transportModeList, networkIds)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetLinesShapesResponse(lineIds: Int, today: Int, date: String) : HttpCallback<GetLinesShapesResponse> {
        val callResponse = restApi.getLinesShapes(lineIds, today, date)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetMapMarkersByBoundingBoxV3(minLatitude: Double, minLongitude: Double, maxLatitude: Double, maxLongitude: Double, markersTypes: List<Int>, categoriesType: List<Int>, transportsType: List<Int>) : HttpCallback<GetTripPointByBoundingBoxV3Response> {
        // The joined lists are passed as markers, then transports, then categories, which is not
        // the order of this method's parameters. Keep that mapping if either signature changes.
        val callResponse = restApi.getMapMarkersByBoundingBoxV3(minLatitude, minLongitude, maxLatitude, maxLongitude, joinWithPipe(markersTypes), joinWithPipe(transportsType), joinWithPipe(categoriesType))
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetMonitoredStopPointsHttpRequest() : HttpCallback<GetMonitoredStopPointsResponse> {
        val callResponse = restApi.getMonitoredStopPoints()
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetMyConsumptionSummaryHttpRequest(): HttpCallback<ConsumptionSummaryResponse> {
        val callResponse = userSSoRetroFitRestApi.getMyConsumptionSummary()
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetMyInvoicesHttpRequest(page: Int, count: Int): HttpCallback<List<InvoiceResponse>> {
        val callResponse = userSSoRetroFitRestApi.getMyInvoices(page, count)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetNetworks() : HttpCallback<GetNetworksResponse> {
        val callResponse = restApi.getNetworks()
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetNextStopHoursResponse(stopIdList: List<Int>, numberOfHours: Int, timeTableType: String, hourType: String, lineId: String, nextDepartureProviderBuId: Int): HttpCallback<GetStopHoursResponse> {
        // A blank lineId leaves the line out of the request
        val callResponse = if (lineId.isBlank()) {
            // isBlank also treats a lineId made only of whitespace as missing, so such an id
            // selects this overload without the line.
            restApi.getNextStopHours(joinWithPipe(stopIdList), numberOfHours, timeTableType, hourType, nextDepartureProviderBuId)
        } else {
            restApi.getNextStopHours(joinWithPipe(stopIdList), numberOfHours, timeTableType, hourType, lineId, nextDepartureProviderBuId)
        }
        return cancellableExecuteToHttpCallback(callResponse)
    }

    override fun processGetNotificationsV2(id: Int, bearerToken: String?): HttpCallback<BaseUserResponse<UserNotificationsDataResponse>>  {
        // bearerToken may be null. It is passed to the body factory together with lang, and
        // nothing else is added here.
        val getNotificationsRequest: BaseUserRequest = httpBodyRequestFactory.createBaseUserV2Request(id, bearerToken, lang)
        val call = userV2RetrofitRestApi.getNotifications(getNotificationsRequest)
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processGetOnGoingUsageHttpRequest(): HttpCallback<ServiceUsageResponse> {
        val callResponse = userSSoRetroFitRestApi.getOnGoingUsage()
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetOppositeStopHttpRequest(stopId: Int, lineId: Int): HttpCallback<GetTripPointResponse> {
        val callResponse = restApi.getOppositeStop(stopId, lineId)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetOrderHistory(idCustomer: Int): HttpCallback<GetOrderHistoryResponse> {
        // The order history body is built here directly from idCustomer rather than by
        // httpBodyRequestFactory.
        val callResponse = EShopRestApi.getOrderHistory(GetOrderHistoryRequest(idCustomer))
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetParkingAvailabilities(dateTime: String, placeIds: List<String>, parkingRefs: String, operatorCode: String) : HttpCallback<GetParkingAvailabilitiesResponse> {
        // Only the place ids are sent, the other filters go as null
        val callResponse = restApi.getParkingAvailabilities(null, joinWithPipe(placeIds), null, null)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetPartnersDescription(): HttpCallback<List<AccountMobilityPartnerResponse>> {
        // The partners description is always requested with the flag set to true.
        val callResponse =  userSSoRetroFitRestApi.getPartnersDescription(true)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetPasswordPoliciesHttpRequest(): HttpCallback<PasswordPoliciesResponse> {
        val callResponse =  userRetroFitRestApi.getPasswordPolicies()
        return cancellableExecuteToHttpCallback(callResponse)
    }
    override fun processGetPasswordPoliciesHttpRequestV2(): HttpCallback<PasswordPoliciesResponse> {
        val callResponse =  userV2RetrofitRestApi.getPasswordPolicies()
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetPaymentReceiptHttpRequest(transactionReference: String): HttpCallback<PaymentReceiptResponse> {
        val callResponse =  userSSoRetroFitRestApi.getPaymentReceipt(transactionReference)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetPaymentTransactionHttpRequest(transactionReference: String): HttpCallback<TransactionResponse> {
        val requestController = userSSoRetroFitRestApi.getTransaction(transactionReference)
        // The call is stored in cancellableRequestController before execute() blocks, so it is
        // already held there while the request runs. Storing it afterwards would register it only
        // once the response had come back.
        cancellableRequestController.putRequest(requestController)
        val responseController = requestController.execute()
        // Unlike the other methods, this one executes the call and wraps the response inline
        // through retrofitHttpCallbackFactory instead of using cancellableExecuteToHttpCallback.
        return retrofitHttpCallbackFactory.createHttpCallback(responseController)
    }

    @Throws(IOException::class)
    override fun processGetPinCode(serviceId: String): HttpCallback<String> {
        val callResponse =  userSSoRetroFitRestApi.getPinCode(serviceId)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetPoiCategoriesHttpRequest(): HttpCallback<List<PoiCategoryResponse>> {
        val callResponse = mediaRestApi.getPoiCategories()
        // This is the only call here that goes through executeToHttpCallback instead of
        // cancellableExecuteToHttpCallback, and the only one made on mediaRestApi.
        return executeToHttpCallback(callResponse)
    }

    override fun processGetPortFolioUsageHttpRequest(): HttpCallback<ServiceUsageResponse> {
        val callResponse = userSSoRetroFitRestApi.getPortFolioUsage()
        return cancellableExecuteToHttpCallback(callResponse)
    }

    override fun processGetProfile(id: Int, email: String, preferencesKeys: List<String>): HttpCallback<GetProfileResponse> {
        // This builds the same body as processGetProfileV2 and sends it to userRetroFitRestApi
        // instead of the V2 API.
        val getFareProfilesRequest = httpBodyRequestFactory.createGetProfileRequest(id, email, preferencesKeys)
        val callResponse = userRetroFitRestApi.getProfile(getFareProfilesRequest)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    override fun processGetProfileV2(id: Int, email: String, preferencesKeys: List<String>): HttpCallback<GetProfileResponse> {
        val getProfileRequest = httpBodyRequestFactory.createGetProfileRequest(id, email, preferencesKeys)
        val callResponse = userV2RetrofitRestApi.getProfile(getProfileRequest)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetPurchases(): HttpCallback<TicketingAllPurchasesResponse> {
        // The purchase request body takes no input from the caller. Everything in it comes from
        // httpBodyRequestFactory.
        val requestBody = httpBodyRequestFactory.createTicketingPurchaseRequest()
        val callResponse = userSSoRetroFitRestApi.getPurchases(requestBody)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetQrCode(purchaseId: Int, ticketId: Int): HttpCallback<QrCodeResponse>  {
        val callResponse = userSSoRetroFitRestApi.getQrCode(purchaseId, ticketId)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetRealTimeBikeStationHttpRequest(bikeStationId: String) : HttpCallback<GetRealTimeResponse> {
        val callResponse = restApi.getRealTimeBike(bikeStationId)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetRealTimeHttpRequest(currentLatitude: Double,
                                               currentLongitude: Double,
                                               logicalStopIds: String,
                                               bikeStationIds: String,
                                               parkingIds: String,
                                               lineIds: String): HttpCallback<GetRealTimeResponse> {
        // These ids arrive as ready-made strings and are passed through unchanged. The list
        // parameters in other methods here are joined with joinWithPipe instead.
        val callResponse = restApi.getRealTimeData(currentLatitude, currentLongitude, logicalStopIds, bikeStationIds, parkingIds, lineIds)
        return cancellableExecuteToHttpCallback(callResponse)
    }
}

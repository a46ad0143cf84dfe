package fr.ixsator.product.data.http.retrofit

import fr.ixsator.product.data.http.HttpRequestMaker
import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory
import fr.ixsator.product.data.http.request.body.userv2.BaseUserResponse
import fr.ixsator.product.data.http.request.body.userv2.BooleanResultDataResponse
import fr.ixsator.product.data.http.request.body.userv2.alert.AlertSettingsResponse
import fr.ixsator.product.data.http.request.body.userv2.notification.UserNotificationsDataResponse
import fr.ixsator.product.data.http.response.AddFavoriteResponse
import fr.ixsator.product.data.http.response.GetLineHoursResponse
import fr.ixsator.product.data.http.response.GetScheduleStopResponse
import fr.ixsator.product.data.http.response.GetTripPointByBoundingBoxResponse
import fr.ixsator.product.data.http.response.GetTripPointsResponse
import fr.ixsator.product.data.http.response.HttpCallback
import fr.ixsator.product.data.http.response.PaymentMethodResponse
import fr.ixsator.product.data.http.response.SearchResponse
import fr.ixsator.product.data.http.response.StructuringLinesResponse
import fr.ixsator.product.data.http.response.SubscribeToPushResponse
import fr.ixsator.product.data.http.response.UpdateUserResponse
import fr.ixsator.product.data.http.response.asynchronoustripplanner.TripTrackingSubscribeResponse
import fr.ixsator.product.data.http.response.carsharing.CarSharingBookingResponse
import fr.ixsator.product.data.http.response.crowdsourcing.RoadEventResponse
import fr.ixsator.product.data.http.response.disruptions.DisruptionResponse
import fr.ixsator.product.data.http.response.faresprofiles.SaveProfileResponse
import fr.ixsator.product.data.http.response.taxi.TaxiTrackingResponse
import fr.ixsator.product.data.http.response.ter.GetProductsResponse
import fr.ixsator.product.data.http.response.ticketing.AccountMobilitySubscribeResponse
import fr.ixsator.product.data.http.response.traffic.AssetResponse
import fr.ixsator.product.data.http.response.traffic.TrafficEventResponse
import fr.ixsator.product.domain.model.User
import fr.ixsator.product.domain.model.notification.AccountNotificationSettings
import fr.ixsator.product.domain.type.FavoriteType
import fr.ixsator.product.domain.type.SpecificFavoriteType
import java.io.IOException
import retrofit2.Call

/**
 * Implements HttpRequestMaker by turning each request into a Retrofit Call on one of the injected
 * service interfaces, then handing that Call to cancellableExecuteToHttpCallback. Building a Call
 * sends nothing; no network exchange starts until that helper runs it. The class keeps no state
 * beyond those services and lang. lang is the language sent by the requests that take no language
 * argument. The suppression only silences the size warnings that come with one method per
 * endpoint.
 */
@Suppress("TooManyFunctions", "LargeClass")
class RetrofitHttpRequestMaker(
    private val httpBodyRequestFactory: HttpBodyRequestFactory,
    private val restApi: RetroFitRestApi,
    private val userRetroFitRestApi: UserRetroFitRestApi,
    private val userV2RetrofitRestApi: UserV2RetrofitRestApi,
    private val userSSoRetroFitRestApi: UserSsoRestApi,
    private val crowdsourcingRestApi: CrowdsourcingRestApi,
    private val mediaRestApi: MediaRestApi,
    private val disruptionRestApi: DisruptionRestApi,
    private val webTrafficRestApi: WebTrafficRestApi,
    private val terRestApi: TerRestApi,
    private val lang : String,
) : HttpRequestMaker {

    override fun processDeleteData(data: List<String>): HttpCallback<AccountRgpdDeleteRequestResponse> {
        val call = userSSoRetroFitRestApi.deleteData(data)
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processDeleteSpecificFavorite(favoriteType: FavoriteType, id: String): HttpCallback<DeleteSpecificFavoriteResponse> {
        val call = userRetroFitRestApi.deleteSpecificFavorite(favoriteType.id, id)
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processDeleteTicketHttpRequest(productId: String, ticketId: String): HttpCallback<Unit> {
        val call = userRetroFitRestApi.deleteTicket(productId, ticketId)
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processGetAccountContractInfoResponse(): HttpCallback<AccountContractInfoResponse> {
        val call = userSSoRetroFitRestApi.getAccountContractInfo()
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processGetAccountContractInfoResponseV2(userId: Int): HttpCallback<AccountContractInfoResponse> {
        val call = userV2RetrofitRestApi.getAccountContractInfoV2(userId)
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * categoryIDs is already a single string and is forwarded without any joining.
     */
    override fun processGetAccountContractInfoResponseV2OverCategoryIDs(userId: Int, categoryIDs: String): HttpCallback<AccountContractInfoResponse>{
        val call = userV2RetrofitRestApi.getTicketingUserGeoInfosOverCategoryIDs(userId, categoryIDs)
        return cancellableExecuteToHttpCallback(call)
    }

    /** see HttpRequestMaker.processGetAccountMobilityAccountHttpRequest doc*/
    override fun processGetAccountMobilityAccountHttpRequest(): HttpCallback<AccountMobilityAccountsResponse> {
        val call = userSSoRetroFitRestApi.getAccountMobilityAccounts()
        return cancellableExecuteToHttpCallback(call)
    }


    override fun processGetAccountMobilityServices(): HttpCallback<List<AccountMobilityServicesDTO>> {
        val call = userSSoRetroFitRestApi.getAccountMobilityServices()
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processGetAccountMobilityServicesV2(): HttpCallback<BaseUserResponse<List<AccountMobilityServicesDTO>>> {
        val call = userV2RetrofitRestApi.getAccountMobilityServices()
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processGetAccountMobilityServicesV2OverCategoryIDs(categoryIDs: String): HttpCallback<BaseUserResponse<List<AccountMobilityServicesDTO>>> {
        val call = userV2RetrofitRestApi.getAccountMobilityServicesOverCategories(categoryIDs)
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processGetAccountMonthlyBudgetHttpRequest(): HttpCallback<GetMonthlyBudgetResponse> {
        val call = userSSoRetroFitRestApi.getAccountMonthlyBudget()
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processGetActiveDisruption(userLanguage: String, roadMap: Boolean, sendGTFS: Boolean, disruptOperatorsIds: List<Int>?): HttpCallback<DisruptionResponse> {
        // The fixed "Apps" argument is shared with processGetDisruptionResponse, which calls the
        // same getActiveDisruption. This variant accepts a null operator list; the other one does
        // not.
        val call = disruptionRestApi.getActiveDisruption(userLanguage, roadMap, sendGTFS, disruptOperatorsIds, "Apps")
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processGetAggregatedTaxiPosition(): HttpCallback<List<TaxiAggregatedTrackingResponse>> {
        return cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.getAggregatedTaxiPosition())
    }

    override fun processGetAllAnnouncements(): HttpCallback<AnnouncementsResponse> {
        return cancellableExecuteToHttpCallback(restApi.getAllAnnouncements(lang))
    }

    override fun processGetAllLines(operatorGids: List<String>): HttpCallback<List<GetLinesResponse>> {
        // Operator gids go out as one pipe-separated value, so ["A", "B"] is sent as "A|B".
        val joinedOperatorGids = operatorGids.joinToString("|")
        val allLines = restApi.getAllLines(lang, joinedOperatorGids)
        return cancellableExecuteToHttpCallback(allLines)
    }

    override fun processGetAllLines(): HttpCallback<List<GetLinesResponse>> {
        // Without operator gids, only the language is sent.
        val allLines = restApi.getAllLines(lang)
        return cancellableExecuteToHttpCallback(allLines)
    }

    override fun processGetAllLinesRegional(operatorGids: List<String>): HttpCallback<List<GetLinesResponse>> {
        val joinedOperatorGids = operatorGids.joinToString("|")
        val allLines = restApi.getAllLinesRegional(lang, joinedOperatorGids)
        return cancellableExecuteToHttpCallback(allLines)
    }

    override fun processGetAllLinesRegional(): HttpCallback<List<GetLinesResponse>> {
        val allLines = restApi.getAllLinesRegional(lang)
        return cancellableExecuteToHttpCallback(allLines)
    }

    override fun processGetAllProfiles(): HttpCallback<GetAllProfileResponse> {
        val call = userRetroFitRestApi.getAllProfiles()
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processGetAllProfilesByUserID(userId: String): HttpCallback<GetAllProfileResponse> {
        val call = userRetroFitRestApi.getAllProfilesByUserID(userId)
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * v2 user endpoints take the numeric user id and wrap their payload in BaseUserResponse. The
     * v1 counterparts take a String id, or none, and return the bare payload type.
     */
    override fun processGetAllProfilesV2(userID: Int): HttpCallback<BaseUserResponse<List<DataProfile>>> {
        return cancellableExecuteToHttpCallback(userV2RetrofitRestApi.getAllProfiles(userID))
    }

    override fun processGetAllSpecificFavorites(favoriteType: FavoriteType): HttpCallback<List<GetSpecificFavoriteResponse>> {
        // The favorite type is sent by its id property rather than its name, so renaming the enum
        // constant leaves the request unchanged.
        val call = userRetroFitRestApi.getAllSpecificFavorites(favoriteType.id)
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processGetAllSpecificFavoritesV2(userId: Int, favoriteType: FavoriteType): HttpCallback<BaseUserResponse<List<FavoritesInfo>>> {
        val call = userV2RetrofitRestApi.getAlFavorites(userId, favoriteType.id)
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processGetAllTaxiPosition(): HttpCallback<List<TaxiTrackingResponse>> {
        val call = userSSoRetroFitRestApi.getAllTaxiPosition()
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processGetAllTerRoutesHttpRequest(phoneId: String, sessionId: String, networkId: Int): HttpCallback<List<GetRoutesResponse>> {
        val allTerRoutes = terRestApi.getAllRoutes(phoneId, sessionId, networkId)
        return cancellableExecuteToHttpCallback(allTerRoutes)
    }

    override fun processGetAllTicketsHttpRequest(): HttpCallback<TicketingProductResponse> {
        // The ticket list request always carries paging.limit set to "0". Callers have no way to
        // pass another value.
        val call = userSSoRetroFitRestApi.getAllTickets("paging.limit" to "0")
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processGetAllVehicle(byMode: Boolean): HttpCallback<List<GetAllVehicleResponse>> {
        val call = restApi.getAllVehicle(lang, byMode)
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processGetAllVehicleRegional(byMode: Boolean): HttpCallback<List<GetAllVehicleResponse>> {
        val call = restApi.getAllVehicleRegional(lang, byMode)
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processGetApplicationConfiguration(): HttpCallback<GetApplicationConfigResponse> {
        val configuration = userRetroFitRestApi.getApplicationConfiguration(lang)
        return cancellableExecuteToHttpCallback(configuration)
    }

    override fun processGetApplicationConfigurationV2(): HttpCallback<BaseUserResponse<GetUserApplicationConfigurationResponseData>> {
        val configuration = userV2RetrofitRestApi.getApplicationConfiguration(lang)
        return cancellableExecuteToHttpCallback(configuration)
    }

    override fun processGetApplicationConfigRegional(): HttpCallback<GetApplicationConfigResponse> {
        val configuration = userRetroFitRestApi.getApplicationConfigRegional(lang)
        return cancellableExecuteToHttpCallback(configuration)
    }

    override fun processGetBasicInfos(showBasicInfos: Boolean): HttpCallback<ConfigurationResponse?> {
        return cancellableExecuteToHttpCallback(restApi.getBasicInfos(showBasicInfos, lang))
    }

    override fun processGetBetaLines(operatorGids: List<String>): HttpCallback<List<GetLinesResponse>> {
        val joinedOperatorGids = operatorGids.joinToString("|")
        // Unlike the all-lines calls, the beta lines call sends no language.
        val betaLines = restApi.getBetaLines(joinedOperatorGids)
        return cancellableExecuteToHttpCallback(betaLines)
    }

    override fun processGetBetaVehicle(): HttpCallback<List<GetBetaLineResponse>> {
        val betaVehicle = restApi.getBetaVehicle()
        return cancellableExecuteToHttpCallback(betaVehicle)
    }

    override fun processGetCarSharingData(): HttpCallback<CarSharingDataResponse> {
        val call = userSSoRetroFitRestApi.getCarSharingData()
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * Code alerts use the class-wide lang, whereas the disruption queries above take the caller's
     * userLanguage.
     */
    override fun processGetCodeAlerts(codeAlert: String): HttpCallback<DisruptionResponse> {
        return cancellableExecuteToHttpCallback(disruptionRestApi.getCodeAlerts(codeAlert, lang))
    }

    override fun processGetCodeInternalAlerts(codeAlert: String): HttpCallback<DisruptionResponse> {
        return cancellableExecuteToHttpCallback(disruptionRestApi.getCodeInternalAlerts(codeAlert, lang))
    }

    override fun processGetConfigurationResponse(): HttpCallback<ConfigurationResponse?> {
        return cancellableExecuteToHttpCallback(userRetroFitRestApi.getConfig())
    }

    override fun processGetConfigurationV2Response(): HttpCallback<BaseUserResponse<BasicInfoUserResponse>?>{
        return cancellableExecuteToHttpCallback(userV2RetrofitRestApi.getBasicInfosV2())
    }

    override fun processGetContractHttpRequest(): HttpCallback<ContractsWithCompanyResponse> {
        val call = userSSoRetroFitRestApi.getUserContractsWithCompanyInfo()
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processGetCounterfoilsV2Response(productID : String, ticketID: String): HttpCallback<BaseUserResponse<List<TicketingCounterfoilResponse>>> {
        val call = userV2RetrofitRestApi.getCounterfoilsV2Response(productID, ticketID)
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processGetCrowdSourcingPage(): HttpCallback<String> {
        return cancellableExecuteToHttpCallback(restApi.getCrowdSourcingPage())
    }

    override fun processGetCvc(): HttpCallback<PaymentMethodResponse> {
        val call = userSSoRetroFitRestApi.getCvc()
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processGetDuplicatedGPSHistoryHttpRequest(): HttpCallback<GetDuplicatedGPSHistoryResponse> {
        val response = userSSoRetroFitRestApi.getDuplicatedGPSHistory()
        return cancellableExecuteToHttpCallback(response)
    }

    override fun processGetEndOfTripNotification(): HttpCallback<EndOfTripNotificationResponse> {
        val endOfTripNotificationResponse = userRetroFitRestApi.getEndOfTripNotification()
        return cancellableExecuteToHttpCallback(endOfTripNotificationResponse)
    }

    override fun processGetEndOfTripNotificationV2(userId: Int): HttpCallback<BaseUserResponse<UserEndOfTripNotificationsDataResponse>> {
        // Unlike the v1 call, the v2 end-of-trip request also sends lang.
        val endOfTripNotificationResponse = userV2RetrofitRestApi.getEndOfTripNotification(userId, lang)
        return cancellableExecuteToHttpCallback(endOfTripNotificationResponse)
    }

    override fun processGetExcelSessionStatus(sessionId: String): HttpCallback<GetExcelSessionStatusResponse?> {
        return cancellableExecuteToHttpCallback(mediaRestApi.getExcelSessionStatus(sessionId, lang))
    }

    /**
     * Same status request as processGetExcelSessionStatus, with phoneId added after lang.
     */
    override fun processGetExcelSessionStatusWithPhoneId(sessionId: String, phoneId: String): HttpCallback<GetExcelSessionStatusResponse?> {
        return cancellableExecuteToHttpCallback(mediaRestApi.getExcelSessionStatusWithPhoneId(sessionId, lang, phoneId))
    }

    override fun processGetFrequentTripsHttpRequest(): HttpCallback<FrequentTripResponse> {
        val call = userSSoRetroFitRestApi.getFrequentTrips()
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processGetGTFSAlerts(operatorId: String?, lat: String?, lng: String?, distance: String?, lineRefFilter: String?, filterPeriodStart: String?): HttpCallback<DisruptionResponse> {
        return cancellableExecuteToHttpCallback(disruptionRestApi.getGtfsAlerts(operatorId, lat, lng, distance, lineRefFilter, filterPeriodStart))
    }

    @Throws(IOException::class)
    override fun processGetLineHoursResponse(
        gid: Int,
        daysOfWeek: Int,
        date: String,
        year: Int,
        timeTableType: String,
        outStopPoint: Int,
        userId: String
    ): HttpCallback<GetLineHoursResponse> {
        val call = restApi.getLineHours(
            gid,
            daysOfWeek,
            date,
            year,
            timeTableType,
            outStopPoint,
            userId
        )
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processStructuringLinesResponse(): HttpCallback<StructuringLinesResponse> {
        val call = restApi.getStructuringLines()
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * Subscribes the user account to the mobility services [serviceIds].
     */
    @Throws(IOException::class)
    override fun processSubscribeService(serviceIds: List<String>): HttpCallback<List<AccountMobilitySubscribeResponse>> {
        return cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.subscribeAccountMobilityService(serviceIds))
    }

    @Throws(IOException::class)
    override fun processSubscribeToPushHttpRequest(
        deviceId: String,
        userId: String
    ): HttpCallback<SubscribeToPushResponse> {
        // The v1 push calls take String ids and a non-null deviceId. The v2 variants take an Int
        // userId and a nullable token instead.
        val call = userRetroFitRestApi.subscribeToPush(
            httpBodyRequestFactory.createSubscribeToPushRequest(
                deviceId,
                userId
            )
        )
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processSubscribeToPushV2(
        userId: Int, DeviceID: String?,
    ): HttpCallback<BaseUserResponse<BooleanResultDataResponse>> {
        // The push token may be null and is forwarded as is. lang is passed positionally between
        // named arguments, which Kotlin accepts only while it sits in the builder's second
        // parameter slot.
        val call = userV2RetrofitRestApi.subscribeToPush(
            httpBodyRequestFactory.createBasePushRequestV2Request(
                userID = userId, lang, pushToken = DeviceID
            )
        )
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processSubscribeToTrip(userId: String?, deviceId : String, cacheKey : String, tripMode : String, lastStatuses : Int) : HttpCallback<TripTrackingSubscribeResponse> {
        // A non-null userId selects the logged-in endpoint, and deviceId is then not sent at all.
        // Only the anonymous subscription carries deviceId. Both branches share cacheKey, tripMode
        // and lastStatuses.
        val call: Call<TripTrackingSubscribeResponse> = if (userId != null) {
            restApi.subscribeToTripLoggedIn(httpBodyRequestFactory.createLoggedInSubscribeToTripRequest(userId, cacheKey, tripMode, lastStatuses))
        } else {
            restApi.subscribeToTrip(httpBodyRequestFactory.createSubscribeToTripRequest(deviceId, cacheKey, tripMode, lastStatuses))
        }
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processToggleAlerts(userID: Int): HttpCallback<BaseUserResponse<BooleanResultDataResponse>> {
        // The second argument of the v2 base request is passed as null, so the body carries just
        // the user id and lang.
        return cancellableExecuteToHttpCallback(
            userV2RetrofitRestApi.toggleAlerts(
                httpBodyRequestFactory.createBaseUserV2Request(
                    userID = userID,
                    null,
                    lang = lang
                )
            )
        )
    }

    @Throws(IOException::class)
    override fun processTripPointAutoCompV3HttpRequest(
        searchedTerms: String,
        pointTypeList: List<Int>,
        transportModeTypes: List<String>,
        categoryIds: List<String>,
        latitude: String,
        longitude: String,
        maxReturn: Int,
        excludedCategories: List<String>,
        logicalStopProviderIDs: String
    ) : HttpCallback<GetTripPointsResponse> {
        // Each list is flattened by joinWithPipe before sending. latitude and longitude stay
        // strings exactly as given, and logicalStopProviderIDs is already a single string, so it
        // is forwarded untouched.
        val call = restApi.getTripPointsV3(
            searchedTerms,
            joinWithPipe(pointTypeList),
            joinWithPipe(transportModeTypes),
            joinWithPipe(categoryIds),
            latitude,
            longitude,
            maxReturn,
            joinWithPipe(excludedCategories),
            logicalStopProviderIDs
        )
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processUnsubscribeService(serviceIds: List<String>): HttpCallback<Void> {
        return cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.unsubscribeAccountMobilityService(serviceIds))
    }

    @Throws(IOException::class)
    override fun processUnsubscribeToPushHttpRequest(
        deviceId: String,
        userId: String
    ): HttpCallback<SubscribeToPushResponse> {
        val call = userRetroFitRestApi.unsubscribeToPush(
            httpBodyRequestFactory.createUnsubscribeToPushRequest(
                deviceId,
                userId
            )
        )
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processUnsubscribeToPushV2(
        userId: Int, DeviceID: String?,
    ): HttpCallback<BaseUserResponse<BooleanResultDataResponse>> {
        // Same body shape as processSubscribeToPushV2; only the endpoint differs.
        val call = userV2RetrofitRestApi.unsubscribeToPush(
            httpBodyRequestFactory.createBasePushRequestV2Request(
                userID = userId,lang, pushToken = DeviceID
            )
        )
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processUpdateCarSharingBooking(
        transportId: Int,
        transportUserId: Int,
        status: String?,
        endDate: String,
        duree: Int?
    ): HttpCallback<CarSharingBookingResponse> {
        // Fields go to the service as separate arguments. status and duree may be null and are
        // forwarded unchanged.
        val call = userSSoRetroFitRestApi.updateCarSharingBooking(
            transportId,
            transportUserId,
            status,
            endDate,
            duree
        )
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processUpdateCvc(customerId: String, cvc: String): HttpCallback<PaymentMethodResponse> {
        val call = userSSoRetroFitRestApi.updateCvc(httpBodyRequestFactory.createUpdateCvcRequest(customerId, cvc))
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processUpdateMonthlyBudgetHttpRequest(newBudget: Int): HttpCallback<Void> {
        val call = userSSoRetroFitRestApi.updateMonthlyBudget(httpBodyRequestFactory.createUpdateMonthlyBudgetRequest(newBudget))
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processUpdateNotificationsV2(userId: Int, eventId: String?,
                                              notificationModeEnabled: Boolean,
                                              alertsNotificationsEnabled: Boolean,
                                              smsEnabled: Boolean,
                                              commercialEnabled: Boolean,
                                              phoneCallsEnabled: Boolean,
                                              typePushon: AlertSettingsResponse?
    ): HttpCallback<BaseUserResponse<UserNotificationsDataResponse>> {
        return cancellableExecuteToHttpCallback(
            userV2RetrofitRestApi.updateNotifications(
                httpBodyRequestFactory.createUpdateNotificationV2Request(
                    userId = userId,
                    eventId = eventId,
                    notificationModeEnabled = notificationModeEnabled,
                    alertsNotificationsEnabled = alertsNotificationsEnabled,
                    smsEnabled = smsEnabled,
                    commercialEnabled = commercialEnabled,
                    phoneCallsEnabled = phoneCallsEnabled,
                    typePushon = typePushon
                )
            )
        )
    }

    @Throws(IOException::class)
    override fun processUpdateUserHttpRequest(user: User): HttpCallback<UpdateUserResponse> {
        // The v1 update passes null for the settings argument. Only processUpdateUserHttpRequestV2
        // puts notification settings into the body.
        val call = userRetroFitRestApi.updateUser(httpBodyRequestFactory.createUpdateUserRequest(lang, user, null))
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processUpdateUserHttpRequestV2(
        user: User,
        settings: AccountNotificationSettings
    ): HttpCallback<UpdateUserResponse> {

        // Uses the same body builder as v1. The difference is that settings are converted through
        // createUpdateUserSettingsRequest and the call goes to the v2 user service.
        return cancellableExecuteToHttpCallback(
            this.userV2RetrofitRestApi.updateUser(
                httpBodyRequestFactory.createUpdateUserRequest(
                    lang,
                    user,
                    settings = httpBodyRequestFactory.createUpdateUserSettingsRequest(
                        settings
                    )
                )
            )
        )
    }

    @Throws(IOException::class)
    override fun processValidUpdateCarSharingBooking(
        transportId: Int,
        transportUserId: Int,
        status: String?,
        endDate: String,
        duree: Int?
    ): HttpCallback<CarSharingBookingResponse> {
        // Unlike processUpdateCarSharingBooking, which hands each field straight to the service,
        // this packs everything but transportId into a request body. transportId is passed
        // separately.
        val body = httpBodyRequestFactory.createCarSharingBookingRequest(transportUserId,status,endDate,duree)
        val call = userSSoRetroFitRestApi.validUpdateCarSharingBooking(transportId, body)
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processtrackTaxiPosition(bookingId: String): HttpCallback<TaxiTrackingResponse> {
        val call = userSSoRetroFitRestApi.trackTaxiPosition(bookingId)
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    fun processAddSpecificFavoritesHttpRequest(
        userId: String,
        favoriteType: FavoriteType,
        radius: Int,
        number: String,
        lat: Double,
        lon: Double,
        specificFavoriteType: SpecificFavoriteType
    ): HttpCallback<AddFavoriteResponse> {
        val request = httpBodyRequestFactory.createAddSpecificFavoritesRequest(
            userId,
            favoriteType,
            radius,
            number,
            lat,
            lon,
            specificFavoriteType
        )
        val call = userRetroFitRestApi.addSpecificFavorite(request)
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processGetDisruptionResponse(userLanguage: String, roadMap: Boolean, sendGTFS: Boolean, disruptOperatorsIds: List<Int>): HttpCallback<DisruptionResponse> {
        // Same endpoint and fixed "Apps" argument as processGetActiveDisruption. It differs only
        // in requiring a non-null operator id list.
        return cancellableExecuteToHttpCallback(disruptionRestApi.getActiveDisruption(userLanguage, roadMap, sendGTFS, disruptOperatorsIds, "Apps"))
    }

    fun processGetMapMarkersByBoundingBox(
        maxLat: Double,
        minLat: Double,
        maxLng: Double,
        minLng: Double,
        markersTypes: List<Int>,
        categoriesType: List<Int>,
        transportsType: List<Int>,
        maxReturn: Int): HttpCallback<GetTripPointByBoundingBoxResponse> {
        val call = restApi.getMapMarkersByBoundingBox(
            maxLat,
            minLat,
            maxLng,
            minLng,
            joinWithPipe(markersTypes),
            joinWithPipe(transportsType),
            joinWithPipe(categoriesType),
            maxReturn
        )

        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    fun processGetRoadEvents(
        lastIncidentId: Int,
        lastOptionalId: Int,
        southWest: Double,
        northWest: Double,
        southEast: Double,
        northEast: Double,
        status: String
    ): HttpCallback<List<RoadEventResponse>> {
        // The four corner values are bound by name, so reordering this method's parameters can't
        // silently swap them. status is positional and has to stay in the last slot.
        val call = crowdsourcingRestApi.getRoadEvents(
            lastIncidentId = lastIncidentId,
            lastOptionalId = lastOptionalId,
            southWest = southWest,
            northWest = northWest,
            southEast = southEast,
            northEast = northEast,
            status
        )
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    fun processGetScheduleStopResponse(
        gid: Int,
        daysOfWeek: Int,
        year: Int,
        date: String,
        remoteControl: Boolean,
        userId: String
    ): HttpCallback<GetScheduleStopResponse> {
        val call = mediaRestApi.getScheduleStop(
            lineGid = gid,
            stopPointGid = daysOfWeek,
            outStopPointGid = year,
            date,
            remoteControl = null,
            userId
        )
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    fun processGetTerProducts(phoneId: String, sessionId: String, folderId: Int, language: String?,
                                       productsFamily: String): HttpCallback<GetProductsResponse> {
        // language may be null and is forwarded as is. productsFamily is positional and must
        // remain in the last slot after the named arguments.
        val call = terRestApi.getProducts(
            phoneId = phoneId,
            sessionId = sessionId,
            folderId = folderId,
            language = language,
            productsFamily
        )
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    fun processGetTrafficAssetsInBounds(
        isIncident: Boolean,
        userLanguage: String,
        minLat: Double,
        minLng: Double,
        maxLat: Double,
        maxLng: Double
    ): HttpCallback<List<AssetResponse>> {

        // isIncident chooses the backend, not a filter: true queries webTrafficRestApi, false
        // queries restApi, with the same language and bounds. Both return the same response type,
        // so the source can't be told from the result.
        val call = if (isIncident) {
            webTrafficRestApi.getAssetsInBounds(
                language = userLanguage,
                minLat = minLat,
                minLng = minLng,
                maxLat = maxLat,
                maxLng = maxLng
            )
        } else {
            restApi.getAssetsInBounds(
                language = userLanguage,
                minLat = minLat,
                minLng = minLng,
                maxLat = maxLat,
                maxLng = maxLng
            )
        }

        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    fun processGetTrafficEventsInBounds(
        isIncident: Boolean,
        userLanguage: String,
        minLat: Double,
        minLng: Double,
        maxLat: Double,
        maxLng: Double,
        gzip: Boolean
    ): HttpCallback<List<TrafficEventResponse>> {
        // Same routing as processGetTrafficAssetsInBounds: isIncident picks webTrafficRestApi over
        // restApi. gzip is forwarded unchanged to whichever one is chosen.
        val call = if (isIncident) {
            webTrafficRestApi.getTrafficEventsInBounds(
                language = userLanguage,
                minLat = minLat,
                minLng = minLng,
                maxLat = maxLat,
                maxLng = maxLng,
                gzip = gzip
            )
        } else {
            restApi.getTrafficEventsInBounds(
                language = userLanguage,
                minLat = minLat,
                minLng = minLng,
                maxLat = maxLat,
                maxLng = maxLng,
                gzip = gzip
            )
        }
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    fun processSaveProfile(
        gid: Int,
        email: String,
        delete: Boolean
    ): HttpCallback<SaveProfileResponse> {
        // The email is carried in the request's description field. The delete flag travels with
        // the same gid and description, so this one builder covers both saving and deleting.
        val call = userRetroFitRestApi.saveProfile(
            httpBodyRequestFactory.createSaveProfileRequest(
                gid = gid,
                description = email,
                delete = delete
            )
        )
        return cancellableExecuteToHttpCallback(call)
    }


    fun processSaveProfileV2(
        gid: Int,
        email: String,
        delete: Boolean
    ): HttpCallback<SaveProfileResponse> {
        // Builds the same body as processSaveProfile; only the service it is sent to differs.
        val call = userV2RetrofitRestApi.saveProfile(
            httpBodyRequestFactory.createSaveProfileRequest(
                gid = gid,
                description = email,
                delete = delete
            )
        )
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    fun processSearch(
        searchedTerms: String,
        maxReturn: Int,
        objectTypeIds: List<Int>,
        x: Double,
        y: Double
    ): HttpCallback<List<SearchResponse>> {
        // Object type ids are joined with ";" here, unlike the "|" used for operator gids in this
        // class. For example, [2, 5] is sent as "2;5".
        val call = restApi.search(
            searchedTerms,
            maxReturn,
            objectTypeIds.joinToString(";"),
            x,
            y
        )
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * This overload of processGetLineHoursResponse is told apart by its parameter types. It
     * identifies the timetable by line, stop and a journeyId string rather than days of week and
     * year, and calls the matching getLineHours overload.
     */
    @Throws(IOException::class)
    override fun processGetLineHoursResponse(
        lineId: Int,
        stopId: Int,
        date: String,
        journeyId: String,
        timeTableType: String,
        userId: String
    ): HttpCallback<GetLineHoursResponse> {
        val call = restApi.getLineHours(
            lineId,
            stopId,
            date,
            journeyId,
            timeTableType,
            userId
        )
        return cancellableExecuteToHttpCallback(call)
    }

    companion object
}

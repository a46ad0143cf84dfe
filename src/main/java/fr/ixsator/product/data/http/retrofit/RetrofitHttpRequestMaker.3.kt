package fr.ixsator.product.data.http.retrofit

import fr.ixsator.product.data.http.HttpRequestMaker
import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory
import fr.ixsator.product.data.http.request.body.ticketing.GetBasketContentsRequest
import fr.ixsator.product.data.http.response.GetBikeStationAvailabilitiesResponse
import fr.ixsator.product.data.http.response.GetBoundaryHoursResponse
import fr.ixsator.product.data.http.response.HttpCallback
import fr.ixsator.product.domain.type.PointType

/**
 * Implements HttpRequestMaker by forwarding each request to one of the injected Retrofit APIs and
 * wrapping the resulting call in an HttpCallback. Which API a method uses decides which client
 * sends the request, so a call should not be moved between APIs without checking that client.
 */
class RetrofitHttpRequestMaker(
    private val httpBodyRequestFactory: HttpBodyRequestFactory,
    private val restApi: RetroFitRestApi,
    private val userSSoRetroFitRestApi: UserSsoRestApi,
    private val EShopRestApi: EShopRestApi,
    private val mediaRestApi: MediaRestApi,
    private val disruptionRestApi: DisruptionRestApi,
    private val tsiRestApi: TsiRestApi,
    private val lang: String
) : HttpRequestMaker {

    /**
     * The only method here that uses executeToHttpCallback. Every other request goes through
     * cancellableExecuteToHttpCallback.
     */
    override fun processGetApplicationSettingsHttpRequest() = executeToHttpCallback(restApi.getApplicationSettings())

    //Stop Place
    //****************************************************************************************************************************************************************
    override fun processGetCurrentVehicleJourneyResponse(lineId: Int, journeyId: Int)= cancellableExecuteToHttpCallback(restApi.getCurrentVehicleJourney(lineId, journeyId))

    /**
     * Same routing as processGetAroundMeTripPointsHttpRequest, but sent through restApi and
     * without a token.
     */
    override fun processGetAroundMeTripPointsHttpRequestOld(
        latitude: Double, longitude: Double, distance: Int, categoriesType: List<Int>,
        includeStops: Boolean, pointTypeServerIdList: List<Int>,  transportModeServerIdList: List<Int>
    ) = cancellableExecuteToHttpCallback(when {
        // A list holding exactly the stop server id goes to the stop-only endpoint. Only the first
        // of the type's server ids is compared, so a list with another stop id falls through to
        // the generic endpoint. An empty list also falls through, and first() is never reached on
        // it because && stops at the size check.
        pointTypeServerIdList.size == 1 && pointTypeServerIdList.first() == PointType.STOP_PLACE.serverIds.first() ->
            restApi.getAroundMeOnlyStop(latitude, longitude, distance, includeStops, pointTypeServerIdList.joinWithPipe(), transportModeServerIdList.joinWithPipe())

        // Same rule for points of interest. This endpoint takes no transport modes, and the
        // stop-only one takes no categories, so those filters are dropped on these two paths.
        pointTypeServerIdList.size == 1 && pointTypeServerIdList.first() == PointType.POI.serverIds.first() ->
            restApi.getAroundMeOnlyPoi(latitude, longitude, distance, categoriesType.joinWithPipe(), includeStops, pointTypeServerIdList.joinWithPipe())

        else ->
            restApi.getAroundMe(latitude, longitude, distance, categoriesType.joinWithPipe(), includeStops, pointTypeServerIdList.joinWithPipe(), transportModeServerIdList.joinWithPipe())
    })

    override fun processGetAroundMeTripPointsHttpRequest(
        latitude: Double,
        longitude: Double,
        distance: Int,
        categoriesType: List<Int>,
        includeStops: Boolean,
        pointTypeServerIdList: List<Int>,
        transportModeServerIdList: List<Int>,
        token: String?
    ) = cancellableExecuteToHttpCallback(
        when {
            // Keep the branch conditions in step with processGetAroundMeTripPointsHttpRequestOld
            // so both variants pick the same endpoint for the same input.
            pointTypeServerIdList.size == 1 && pointTypeServerIdList.first() == PointType.STOP_PLACE.serverIds.first() ->
                mediaRestApi.getAroundMeOnlyStop(latitude, longitude, distance, includeStops, pointTypeServerIdList.joinWithPipe(), transportModeServerIdList.joinWithPipe(), token)

            pointTypeServerIdList.size == 1 && pointTypeServerIdList.first() == PointType.POI.serverIds.first() ->
                mediaRestApi.getAroundMeOnlyPoi(latitude, longitude, distance, categoriesType.joinWithPipe(), includeStops, pointTypeServerIdList.joinWithPipe(), token)

            else ->
                mediaRestApi.getAroundMe(latitude, longitude, distance, categoriesType.joinWithPipe(), includeStops, pointTypeServerIdList.joinWithPipe(), transportModeServerIdList.joinWithPipe())
        })

    /**
     * Every disruption request below passes the same "Apps" literal as its last argument. Keep
     * these in step when changing it.
     */
    override fun processGetDisruptionsAtStopResponse(userLanguage: String, stopPlaceServerId: Int, date: String) =
        cancellableExecuteToHttpCallback(restApi.getDisruptionsAtStop(userLanguage, stopPlaceServerId, date, "Apps"))

    /**
     * direction may be null and is forwarded as is.
     */
    override fun processGetBoundaryHours(boundaryId: Int, sampleSize: Int, offset: Int, direction: String?): HttpCallback<GetBoundaryHoursResponse> =
        cancellableExecuteToHttpCallback(restApi.getBoundaryHours(boundaryId, sampleSize, offset, direction))


    //Disruption
    //****************************************************************************************************************************************************************
    override fun processGetDisruption(userLanguage: String, disruptionId: String) =
        cancellableExecuteToHttpCallback(disruptionRestApi.getDisruption(userLanguage, disruptionId, "Apps"))

    override fun processGetDisruptionsPreviewResponse(userLanguage: String) =
        cancellableExecuteToHttpCallback(disruptionRestApi.getDisruptionsPreview(userLanguage, "Apps"))
    
    override fun processGetDisruptionResponse(userLanguage: String, isDisruption: Boolean, isUpcoming: Boolean) =
        cancellableExecuteToHttpCallback(disruptionRestApi.getActiveDisruption(userLanguage, isDisruption, isUpcoming, "Apps"))
    
    /**
     * Unlike processGetDisruptionByStop, the by-line request also sends a fixed true flag.
     */
    override fun processGetDisruptionByLine(userLanguage: String, id: String, date: String) =
        cancellableExecuteToHttpCallback(disruptionRestApi.getDisruptionsByLine(userLanguage, id, date, true, "Apps"))

    override fun processGetDisruptionByStop(userLanguage: String, id: String, date: String) =
        cancellableExecuteToHttpCallback(disruptionRestApi.getDisruptionsByStop(userLanguage, id, date, "Apps"))

    /*
        * EShop
        **************************************************************************************/
    override fun processGetCard() = cancellableExecuteToHttpCallback(EShopRestApi.getCard())

    override fun processGetCEB() = cancellableExecuteToHttpCallback(EShopRestApi.getCEB())

    override fun processGetAvailableOffers(cardId: String, cebId: String) =
        cancellableExecuteToHttpCallback(EShopRestApi.getAvailableOffers(cardId, cebId))

    /**
     * The card id is sent inside a GetBasketContentsRequest body rather than as a plain argument.
     */
    override fun processGetBasketContents(cardId: String) =
        cancellableExecuteToHttpCallback(EShopRestApi.getBasketContents(GetBasketContentsRequest(cardId)))

    override fun processGetDownloadResponse(url: String) = cancellableExecuteToHttpCallback(restApi.downloadFileWithDynamicUrlSync(url))

    /**
     * Same dynamic-url download as processGetDownloadResponse, but sent through the SSO API client
     * instead of restApi.
     */
    override fun processGetDownloadWithSSOAuthenticationResponse(url: String) = cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.downloadFileWithDynamicUrlSync(url))

    //Lines/Plan
    //****************************************************************************************************************************************************************
    override fun processGetAllLinesHttpRequest() = cancellableExecuteToHttpCallback(restApi.getAllLines(true))

    /**
     * Uses the language given to the constructor, not a per-call language like the disruption and
     * partner requests do.
     */
    override fun processGetAllPlan(planId: Int) = cancellableExecuteToHttpCallback(restApi.getFileSection(lang, planId))
    override fun processGetBikeStationAvailabilities(
        dateTime: String,
        placeIds: List<String>,
        bikeStationRefs: String,
        operatorCode: String
    ): HttpCallback<GetBikeStationAvailabilitiesResponse> = cancellableExecuteToHttpCallback(restApi.getBikeStationAvailabilities(null, placeIds.joinWithPipe(), null, null))

    override fun processGetAllWebPartners(userLanguage: String) = cancellableExecuteToHttpCallback(tsiRestApi.getAllPartners(userLanguage))

    override fun processGetAllFareProfiles() = cancellableExecuteToHttpCallback(restApi.getFareProfiles())
    //=================================================================================================================
    // ticketing -----------------------------------------------------
    //=================================================================================================================
    override fun processGetAllNetworks() =
        cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.getAllNetworks(body = httpBodyRequestFactory.createTicketingNetworkRequest()))

    /**
     * The request body is built by httpBodyRequestFactory on every call, so each request gets its
     * own body instance.
     */
    override fun processGetAllOffers() = cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.getAllOffers(body = httpBodyRequestFactory.createTicketingOfferRequest()))

    override fun processGetCurrentOffer() = cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.getCurrentOffer())

    //=================================================================================================================
    // basket -----------------------------------------------------
    //=================================================================================================================
    override fun processGetBasketReference() = cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.getBasketReference())

    override fun processGetBasket() = cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.getBasket())

    override fun processGetBasketState() = cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.getBasketState())

    //=================================================================================================================
    // bike -----------------------------------------------------
    //=================================================================================================================
    override fun processGetBikeSubscription() = cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.getBikeSubscription())

    override fun processGetBikeIdentification() = cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.getBikeIdentification())

    override fun processGetConsumptionDetailsHttpRequest(accountMobilityServiceId: String) =
        cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.getConsumptionDetails(accountMobilityServiceId))

    //=================================================================================================================
    // carsharing -----------------------------------------------------
    //=================================================================================================================
    override fun processGetCarSharingCategories() = cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.getCarSharingCategories())

    override fun processGetCarSharingAssistanceNumber() =
        cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.getCarSharingAssistanceNumber())

    override fun processGetCarSharingBookings() = cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.getCarSharingBookings())

    override fun processGetCarSharingCities() = cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.getCarSharingCities())

    /**
     * stationId may be null and is forwarded unchanged.
     */
    override fun processGetCarSharingEstimatedPrice(
        vehicleCategoryId: Int,
        startDate: String,
        endDate: String,
        stationId: Int?
    ) = cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.getCarSharingEstimatedPrice(vehicleCategoryId, startDate, endDate, stationId))

    override fun processGetCarSharingStationsByCity(city: String) = cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.getCarSharingStationsByCity(city))

    override fun processGetCarSharingStations() = cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.getCarSharingStations())

    //=================================================================================================================
    // taxi -----------------------------------------------------
    //=================================================================================================================
    override fun processGetCurrentTaxiBooking() = cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.getCurrentTaxiBooking())
    /**
     * This is a car-sharing request sent through the same SSO API client as the other car-sharing
     * calls. The radius is passed through unchanged.
     */
    override fun processGetCarSharingStationsAroundMe(latitude: Double, longitude: Double, radius: Int) =
        cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.getCarSharingStationsAroundMe(latitude, longitude, radius))

}

/*
 * Implements HttpRequestMaker on top of Retrofit. Each method turns its domain arguments into a
 * request body or multipart parts, picks one of several API proxies, obtains a Call and runs it.
 * All proxies are created when the object is built, from the same WebServiceConfig: the user SSO
 * proxy comes from createSsoRetroFit and the others from createRetrofit. Bodies come from one
 * shared HttpBodyRequestFactory or from request classes constructed in place. Most methods pass
 * their Call to cancellableExecuteToHttpCallback. The carpooling and taxi searches use
 * executeToHttpCallback instead, and the TER offer search executes its Call itself and hands the
 * response to RetrofitHttpCallbackFactory.
 */
package fr.ixsator.product.data.http.retrofit

import fr.ixsator.product.data.http.HttpRequestMaker
import fr.ixsator.product.data.http.request.body.CustomerRequest
import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory
import fr.ixsator.product.data.http.request.body.crowdsourcing.LikeOrDislikeEventRequest
import fr.ixsator.product.data.http.request.body.crowdsourcing.PostRoadEventRequest
import fr.ixsator.product.data.http.request.body.crowdsourcing.PostTripEventRequest
import fr.ixsator.product.data.http.request.body.ter.TerOfferRequest
import fr.ixsator.product.data.http.request.body.ter.TerTripOfferRequest
import fr.ixsator.product.data.http.request.body.ter.TerZoneOfferRequest
import fr.ixsator.product.data.http.request.body.ticketing.ProcessPaymentRequest
import fr.ixsator.product.data.http.request.body.ticketing.RemoveCardRequest
import fr.ixsator.product.data.http.request.body.ticketing.SendReceiptRequest
import fr.ixsator.product.data.http.request.body.trip.PlanTripRequest
import fr.ixsator.product.data.http.response.HttpCallback
import fr.ixsator.product.data.http.response.SimpleResponse
import fr.ixsator.product.data.http.response.StatusCodeResponse
import fr.ixsator.product.data.http.response.TripResultResponse
import fr.ixsator.product.data.http.response.basket.BasketResponse
import fr.ixsator.product.data.http.response.carpooling.CarpoolingTripDetailResponse
import fr.ixsator.product.data.http.response.carsharing.CarSharingVehicleResponse
import fr.ixsator.product.data.http.response.crowdsourcing.EventCreationResponse
import fr.ixsator.product.data.http.response.crowdsourcing.LikeOrDislikeEventResponse
import fr.ixsator.product.data.http.response.eshop.ProcessPaymentResponse
import fr.ixsator.product.data.http.response.taxi.TaxiLocationByQueryResponse
import fr.ixsator.product.data.http.response.ter.GetCardResponse
import fr.ixsator.product.data.http.response.ter.TerOfferResultResponse
import fr.ixsator.product.data.http.response.ter.TerOrderResponse
import fr.ixsator.product.data.http.response.ticketing.SelectOfferResponse
import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.model.PlanTripOption
import fr.ixsator.product.domain.model.ter.TerOffer
import fr.ixsator.product.domain.model.ter.TerSearch
import fr.ixsator.product.domain.model.ter.TerWorkflowType
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.type.NecessaryTermsType
import fr.ixsator.product.domain.type.PlanTripAlgorithmType
import fr.ixsator.product.domain.type.PlanTripDateType
import fr.ixsator.product.domain.type.TerLocationType
import okhttp3.MultipartBody
import retrofit2.Call
import java.io.IOException
import java.util.Locale
import kotlin.math.min
import kotlin.math.roundToInt

class RetrofitHttpRequestMaker(private val webServiceConfig: WebServiceConfig) : HttpRequestMaker {
    /**
     * createRetrofit is called once for each proxy field rather than once for the whole class.
     * Each field therefore gets its proxy from its own call, all built from the same
     * webServiceConfig.
     */
    private val restApi = createRetrofit(webServiceConfig).create<RetroFitRestApi>(
        RetroFitRestApi::class.java
    )

    private val userRetroFitRestApi = createRetrofit(webServiceConfig).create<UserRetroFitRestApi>(UserRetroFitRestApi::class.java)
    private val userV2RetrofitRestApi = createRetrofit(webServiceConfig).create<UserV2RetrofitRestApi>(UserV2RetrofitRestApi::class.java)

    /**
     * This is the only proxy built through createSsoRetroFit. Every endpoint reached through
     * userSSoRetroFitRestApi goes through whatever that builder sets up, unlike the proxies built
     * with createRetrofit.
     */
    private val userSSoRetroFitRestApi = createSsoRetroFit(
        webServiceConfig
    ).create<UserSsoRestApi>(UserSsoRestApi::class.java)

    /**
     * The property has the same name as the interface it holds. The fully qualified name in the
     * class literal makes that argument refer to the interface type rather than to this property.
     */
    private val EShopRestApi = createRetrofit(webServiceConfig).create<EShopRestApi>(
        fr.ixsator.product.data.http.retrofit.EShopRestApi::class.java
    )

    private val crowdsourcingRestApi = createRetrofit(webServiceConfig).create<CrowdsourcingRestApi>(
        CrowdsourcingRestApi::class.java
    )

    private val terRestApi = createRetrofit(webServiceConfig).create<TerRestApi>(
        TerRestApi::class.java
    )

    /**
     * This factory is shared by all methods that need a built body, such as trip planning, TER
     * offers and orders, account patches and fare profiles.
     */
    private val httpBodyRequestFactory = HttpBodyRequestFactory()

    /**
     * This factory is used only by processPostOffer, which executes its Call directly instead of
     * going through one of the execute helpers.
     */
    private val retrofitHttpCallbackFactory = RetrofitHttpCallbackFactory()

    /**
     * The getter of languageCode is evaluated once, when this object is constructed. A later
     * change of the default Locale is therefore not seen by processPlanTripHttpRequest.
     */
    private val lang = languageCode

    @Throws(IOException::class)
    override fun processIsSsoMandatory(): HttpCallback<Boolean> {
        val simpleResponseCall = crowdsourcingRestApi.isSsoMandatory()
        return cancellableExecuteToHttpCallback(simpleResponseCall)
    }

    @Throws(IOException::class)
    override fun processLikeOrDislikeRoadEvent(
        eventId: String,
        liked: Boolean
    ): HttpCallback<LikeOrDislikeEventResponse> {
        // Road, stop and trip likes all send the same LikeOrDislikeEventRequest shape. Only the
        // crowdsourcing endpoint differs between the three methods.
        val likeOrDislikeRoadEventRequest = LikeOrDislikeEventRequest(eventId, liked)
        val likeOrDislikeEventResponseCall =
            crowdsourcingRestApi.likeOrDislikeRoadEvent(likeOrDislikeRoadEventRequest)
        return cancellableExecuteToHttpCallback(likeOrDislikeEventResponseCall)
    }

    @Throws(IOException::class)
    override fun processLikeOrDislikeStopEvent(
        eventId: String,
        liked: Boolean
    ): HttpCallback<LikeOrDislikeEventResponse> {
        val likeOrDislikeStopEventRequest = LikeOrDislikeEventRequest(eventId, liked)
        val likeOrDislikeEventResponseCall =
            crowdsourcingRestApi.likeOrDislikeStopEvent(likeOrDislikeStopEventRequest)
        return cancellableExecuteToHttpCallback(likeOrDislikeEventResponseCall)
    }

    @Throws(IOException::class)
    override fun processLikeOrDislikeTripEvent(
        eventId: String,
        liked: Boolean
    ): HttpCallback<LikeOrDislikeEventResponse> {
        val likeOrDislikeTripEventRequestBody = LikeOrDislikeEventRequest(eventId, liked)
        val likeOrDislikeEventResponseCall =
            crowdsourcingRestApi.likeOrDislikeTripEvent(likeOrDislikeTripEventRequestBody)
        return cancellableExecuteToHttpCallback(likeOrDislikeEventResponseCall)
    }

    @Throws(IOException::class)
    override fun processPatchAccountMobilityInfoHttpRequest(accountMobilityInfo: AccountMobilityInfo): HttpCallback<SimpleResponse> {
        // The factory turns the mobility info into a list of CustomerRequest entries, which is
        // sent as one patch body.
        val requestBody: List<CustomerRequest> =
            httpBodyRequestFactory.createPatchCustomerRequest(accountMobilityInfo)
        val call = userSSoRetroFitRestApi.patchAccountMobilityInfo(requestBody)
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processPatchNecessaryTermsHttpRequest(necessaryTerms: List<NecessaryTermsType>): HttpCallback<SimpleResponse> {
        val requestBody: List<CustomerRequest> =
            httpBodyRequestFactory.createPatchNecessaryTermsAccepted(necessaryTerms)
        // Accepted terms go through the same patchAccountMobilityInfo endpoint as the mobility
        // info. They are sent as CustomerRequest entries built by a different factory method.
        val call = userSSoRetroFitRestApi.patchAccountMobilityInfo(requestBody)
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processPaymentProcess(
        orderId: Int,
        sendTo: String
    ): HttpCallback<ProcessPaymentResponse> {
        val processPaymentRequest = ProcessPaymentRequest(orderId, sendTo)
        val processPaymentResponseCall = EShopRestApi.processPayment(processPaymentRequest)
        return cancellableExecuteToHttpCallback(processPaymentResponseCall)
    }

    @Throws(IOException::class)
    override fun processPlanTripCarpooling(
        fromLat: Double,
        fromLon: Double,
        toLat: Double,
        toLon: Double,
        date: String
    ): HttpCallback<List<CarpoolingTripDetailResponse>> {
        val tripDetailResult = userSSoRetroFitRestApi.planCarpoolingTrip(
            fromLat,
            fromLon,
            toLat,
            toLon,
            date
        )
        // Uses executeToHttpCallback rather than the cancellable helper that most methods here
        // use.
        return executeToHttpCallback(tripDetailResult)
    }

    @Throws(IOException::class)
    override fun processPlanTripHttpRequest(
        departure: TripPoint,
        arrival: TripPoint,
        planTripOption: PlanTripOption,
        planTripDateType: PlanTripDateType,
        planTripAlgorithmType: PlanTripAlgorithmType,
        tripDate: String,
        isArriveBy: Boolean,
        mobilityPolicy: String,
        userId: String
    ): HttpCallback<TripResultResponse> {
        // The date type is sent as its serverId, not as the enum. The language is the code of at
        // most two characters captured in lang. The eighth argument is always null from this
        // method.
        val requestBody: PlanTripRequest = httpBodyRequestFactory.createPlanTripRequest(
            departure,
            arrival,
            planTripOption,
            planTripDateType.serverId,
            planTripAlgorithmType,
            tripDate,
            isArriveBy,
            null,
            lang,
            mobilityPolicy,
            userId
        )
        val call = restApi.planTrip(requestBody)
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processPostOffer(terSearch: TerSearch): HttpCallback<TerOfferResultResponse> {
        val call: Call<TerOfferResultResponse>
        // Branch order matters here. A BY_TRIP workflow uses the trip endpoint even when the
        // departure location is a ZONE. Only other workflows are split between zone offers and
        // plain offers by departure location type.
        if (terSearch.terWorkflowType === TerWorkflowType.BY_TRIP) {
            val offerRequest: TerTripOfferRequest =
                httpBodyRequestFactory.createTerTripPostOfferRequest(terSearch)
            call = terRestApi.postOfferByTrip(offerRequest)
        } else if (terSearch.departureTerLocation.type === TerLocationType.ZONE) {
            val offerRequest: TerZoneOfferRequest =
                httpBodyRequestFactory.createTerTripPostZoneOfferRequest(terSearch)
            // The product reference is placed in the URL path, so it goes through encodePathString
            // first. The correlation id goes along with it.
            call = terRestApi.postZoneOffers(
                terSearch.correlationId,
                encodePathString(terSearch.product.reference),
                offerRequest
            )
        } else {
            val offerRequest: TerOfferRequest =
                httpBodyRequestFactory.createTerPostOfferRequest(terSearch)
            call = terRestApi.postOffers(
                terSearch.correlationId,
                encodePathString(terSearch.product.reference),
                offerRequest
            )
        }
        // Retrofit's Call.execute runs the request synchronously on the calling thread and throws
        // IOException on network failure. The raw Response is then wrapped by the callback factory
        // instead of one of the execute helpers.
        val response = call.execute()
        return retrofitHttpCallbackFactory.createHttpCallback(response)
    }

    override fun processPostOrder(
        terOffer: TerOffer,
        correlationId: String,
        productId: String
    ): HttpCallback<TerOrderResponse> {
        // The price is converted to an integer count of hundredths, rounded to nearest with ties
        // going up. For example, a price of 4.125 gives 412.5, which becomes 413. roundToInt
        // throws IllegalArgumentException for NaN and clamps values beyond the Int range.
        val amount = (terOffer.price * 100).roundToInt()
        val orderRequest = httpBodyRequestFactory.createTerPostOrderRequest(
            amount, terOffer.proposalId, terOffer.quotes, productId
        )
        // The correlation id goes to the endpoint separately from the body. The productId is
        // placed inside the body by the factory.
        val call = terRestApi.postOrders(correlationId, orderRequest)
        return this.cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processPostRoadEvent(
        latitude: Double,
        longitude: Double,
        nature: String
    ): HttpCallback<EventCreationResponse> {
        // Unlike the stop events, road and trip events are sent as request objects rather than
        // multipart parts.
        val postRoadEventRequest = PostRoadEventRequest(latitude, longitude, nature)
        val eventCreationResponseCall =
            crowdsourcingRestApi.postRoadEvent(postRoadEventRequest)
        return cancellableExecuteToHttpCallback(eventCreationResponseCall)
    }

    @Throws(IOException::class)
    override fun processPostStopEquipmentEvent(
        physicalStopId: String,
        comment: String,
        stopEquipment: String,
        stopEquipmentStatus: String
    ): HttpCallback<EventCreationResponse> {
        // Both stop-event methods call the same postStopEvent with four string parts. Here the
        // last two carry equipment and its status under the part names stopEquipement and
        // stopEquipmentStatus.
        val eventCreationResponseCall = crowdsourcingRestApi.postStopEvent(
            getPartFromString(physicalStopId, "stopPointId"),
            getPartFromString(comment, "note"),
            getPartFromString(stopEquipment, "stopEquipement"),
            getPartFromString(stopEquipmentStatus, "stopEquipmentStatus")
        )

        return cancellableExecuteToHttpCallback(eventCreationResponseCall)
    }

    @Throws(IOException::class)
    override fun processPostStopPositionEvent(
        physicalStopId: String,
        comment: String,
        latitude: Double,
        longitude: Double
    ): HttpCallback<EventCreationResponse> {
        // Coordinates are sent as text with a comma as the decimal separator. For example, 48.85
        // becomes "48,85" and 2.0 becomes "2,0". Double.toString can produce exponent form for
        // very small or large values, such as 1.0E-4, which becomes "1,0E-4".
        val eventCreationResponseCall = crowdsourcingRestApi.postStopEvent(
            getPartFromString(physicalStopId, "stopPointId"),
            getPartFromString(comment, "note"),
            getPartFromString(java.lang.String.valueOf(latitude).replace(".", ","), "proposedPositionLatitude"),
            getPartFromString(java.lang.String.valueOf(longitude).replace(".", ","), "proposedPositionLongitude")
        )
        return cancellableExecuteToHttpCallback(eventCreationResponseCall)
    }

    @Throws(IOException::class)
    override fun processPostTripEvent(
        lineId: String,
        lineDirectionId: String,
        physicalStopId: String,
        nature: String,
        comment: String,
        waitingTime: Int?,
        transportMode: String?
    ): HttpCallback<EventCreationResponse> {
        // waitingTime and transportMode may be null. They are passed to the request unchanged.
        val postTripEventRequest = PostTripEventRequest(
            lineId,
            lineDirectionId,
            physicalStopId,
            nature,
            comment,
            waitingTime,
            transportMode
        )
        val eventCreationResponseCall =
            crowdsourcingRestApi.postTripEvent(postTripEventRequest)
        return cancellableExecuteToHttpCallback(eventCreationResponseCall)
    }

    @Throws(IOException::class)
    override fun processPushDriverLicenseData(
        licenseNumber: String,
        emissionDate: String,
        frontFilePath: String,
        backFilePath: String
    ): HttpCallback<Void> {
        // The two images are read from the given file paths into file parts. Every other field
        // becomes a string part.
        val frontFilePart = getPartFromPath(frontFilePath, "FrontFile")
        val backFilePart = getPartFromPath(backFilePath, "BackFile")
        val emissionDatePart = getPartFromString(emissionDate, "EmissionDate")

        val numberPart = getPartFromString(licenseNumber, "Number")
        // The three declaration parts are always sent as true, because this method has no
        // parameters for them. They use the getPartFromString overload that takes a Boolean.
        val alcoholIntoxicationPart =
            getPartFromString(true, "NoSentenceForAlcoholIntoxicationLast5Years")
        val licenseIsActuallyValidPart = getPartFromString(true, "LicenseIsActuallyValid")
        val noLicenseSuspensionMoreThan45DaysForLast3YearsPart =
            getPartFromString(true, "NoLicenseSuspensionMoreThan45DaysForLast3Years")

        val call = userSSoRetroFitRestApi.pushDriverLicenseData(
            frontFilePart,
            backFilePart,
            emissionDatePart,
            numberPart,
            alcoholIntoxicationPart,
            licenseIsActuallyValidPart,
            noLicenseSuspensionMoreThan45DaysForLast3YearsPart
        )

        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processPushPinCode(serviceId: String, pinCode: String): HttpCallback<Void> {
        // The factory builds the body from the service id and the PIN. The call returns no
        // response payload.
        val body = httpBodyRequestFactory.createPushPinCodeRequest(serviceId, pinCode)
        val call = userSSoRetroFitRestApi.pushPinCode(body)
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processPushPrivateVehicleData(
        licensePlate: String,
        brand: String
    ): HttpCallback<Void> {
        // The plate and brand are turned into a body by the factory and posted to the user SSO
        // proxy.
        val body =
            httpBodyRequestFactory.createPushPrivateVehicleDataRequest(licensePlate, brand)
        val call = userSSoRetroFitRestApi.pushPrivateVehicleData(body)
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processPutTerCard(cardLabel: String): HttpCallback<GetCardResponse> {
        // The card label is wrapped in a factory-built request. The response is parsed as
        // GetCardResponse.
        val request = httpBodyRequestFactory.createPutTerCardRequest(cardLabel)
        return cancellableExecuteToHttpCallback(terRestApi.putCard(request))
    }

    @Throws(IOException::class)
    override fun processRemoveCard(cardId: String): HttpCallback<Void> {
        // Card removal goes through the EShop proxy with a request built in place, not through the
        // factory.
        val removeCardRequest = RemoveCardRequest(cardId)
        val voidCall = EShopRestApi.removeCard(removeCardRequest)
        return cancellableExecuteToHttpCallback(voidCall)
    }

    @Throws(IOException::class)
    override fun processResetBasket(): HttpCallback<BasketResponse> {
        val basketResponseCall = userSSoRetroFitRestApi.resetBasket()
        return cancellableExecuteToHttpCallback(basketResponseCall)
    }

    @Throws(IOException::class)
    override fun processSearchCarSharingVehicleOffers(
        startDate: String,
        endDate: String,
        operatorId: Int,
        vehicleCategory: String
    ): HttpCallback<List<CarSharingVehicleResponse>> {
        // The endpoint takes operatorId first, although it is the third parameter of this method.
        // The remaining arguments keep their order.
        val carSharingVehicleResponseCall =
            userSSoRetroFitRestApi.searchCarSharingVehicleOffers(
                operatorId,
                startDate,
                endDate,
                vehicleCategory
            )
        return cancellableExecuteToHttpCallback(carSharingVehicleResponseCall)
    }

    @Throws(IOException::class)
    override fun processSearchTaxiLocationByQuery(query: String): HttpCallback<List<TaxiLocationByQueryResponse>> {
        // The taxi search is biased toward the configured center coordinates, which are boxed with
        // Double.valueOf before being passed.
        val taxiLocationByQueryResponseCall = userSSoRetroFitRestApi.getTaxiSearchByQuery(
            query,
            java.lang.Double.valueOf(webServiceConfig.centerLatitude),
            java.lang.Double.valueOf(webServiceConfig.centerLongitude)
        )
        return executeToHttpCallback(taxiLocationByQueryResponseCall)
    }

    @Throws(IOException::class)
    override fun processSearchTaxiLocationbyQuery(query: String): HttpCallback<List<TaxiLocationByQueryResponse>> {
        val taxiLocationByQueryResponseCall = userSSoRetroFitRestApi.getTaxiSearchByQuery(
            query,
            java.lang.Double.valueOf(webServiceConfig.centerLatitude),
            java.lang.Double.valueOf(webServiceConfig.centerLongitude)
        )
        return executeToHttpCallback(taxiLocationByQueryResponseCall)
    }

    @Throws(IOException::class)
    override fun processSelectOffer(
        orderId: Int,
        offerId: Int
    ): HttpCallback<SelectOfferResponse> {
        // The factory builds the body from the order and offer ids. The response is parsed as
        // SelectOfferResponse.
        val selectOfferRequest = httpBodyRequestFactory.createTicketingSelectOfferRequest(
            orderId, offerId
        )
        val voidCall = userSSoRetroFitRestApi.selectOffer(selectOfferRequest)
        return cancellableExecuteToHttpCallback(voidCall)
    }

    @Throws(IOException::class)
    override fun processSendAssessment(
        id: Int,
        comment: String,
        imagePath: String
    ): HttpCallback<Void> {
        //craft the data
        val attachment: MultipartBody.Part = getPartFromPath(imagePath, "attachments")
        // The image goes in the "attachments" part and the text in the "comments" part. The
        // booking id is passed to the endpoint as a separate argument.
        val customerComment = getPartFromString(comment, "comments")

        val call = userSSoRetroFitRestApi.sendCarSharingBookingAssessment(
            id, customerComment, attachment
        )

        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processSendReceipt(orderId: Int, sendTo: String): HttpCallback<Void> {
        val sendReceiptRequest = SendReceiptRequest(orderId, sendTo)
        // Receipts are sent through the EShop proxy with a request built in place, like payment
        // processing and card removal.
        val voidCall = EShopRestApi.sendReceipt(sendReceiptRequest)
        return cancellableExecuteToHttpCallback(voidCall)
    }

    override fun processSetFareProfile(
        travelerPrimaryIdentifier: Int,
        email: String,
        profileKey: String,
        operatorIds: List<Int>
    ): HttpCallback<StatusCodeResponse> {
        //craft the request
        val setFareProfilesRequest = httpBodyRequestFactory.createSetFareProfilesRequest(
            travelerPrimaryIdentifier,
            email,
            profileKey,
            operatorIds
        )
        // The first version sends the factory-built body through userRetroFitRestApi.
        // processSetFareProfileV2 builds the same body but sends it through the V2 proxy.
        val call = userRetroFitRestApi.setFareProfiles(setFareProfilesRequest)
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processSetFareProfileV2(
        travelerPrimaryIdentifier: Int,
        email: String,
        profileKey: String,
        operatorIds: List<Int>
    ): HttpCallback<StatusCodeResponse> {
        val setFareProfilesRequest = httpBodyRequestFactory.createSetFareProfilesRequest(
            travelerPrimaryIdentifier,
            email,
            profileKey,
            operatorIds
        )
        // Identical body to processSetFareProfile. Only the target proxy, userV2RetrofitRestApi,
        // differs.
        return cancellableExecuteToHttpCallback(userV2RetrofitRestApi.setFareProfiles(setFareProfilesRequest))
    }

    companion object {
        /**
         * The getter truncates the default locale's language to at most two characters, so "fr"
         * stays "fr" and "fil" becomes "fi". The min call keeps substring from throwing when the
         * language code is shorter than two characters, returning the code whole.
         */
        private val languageCode: String
            get() {
                val language = Locale.getDefault().language
                return language.substring(0, min(2, language.length))
            }
    }
}

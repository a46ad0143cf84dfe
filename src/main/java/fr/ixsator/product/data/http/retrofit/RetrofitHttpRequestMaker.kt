package fr.ixsator.product.data.http.retrofit

import fr.ixsator.product.data.http.HttpRequestMaker
import fr.ixsator.product.data.http.request.TicketingPurchaseStatusRequest
import fr.ixsator.product.data.http.request.body.AddFavoriteRequest
import fr.ixsator.product.data.http.request.body.CancelTaxiBookingRequest
import fr.ixsator.product.data.http.request.body.CarpoolingSendMessageRequest
import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory
import fr.ixsator.product.data.http.request.body.ticketing.AddCardRequest
import fr.ixsator.product.data.http.request.body.ticketing.AddItemToBasketRequest
import fr.ixsator.product.data.http.request.body.ticketing.ChangePaymentStatusRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.AddFavoriteV2Request
import fr.ixsator.product.data.http.request.body.userv2.favorite.FavoriteDataRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.address.AddFavoriteAddressRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.journey.AddFavoriteJourneyRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.line.AddFavoriteLineAlertDirectionRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.line.AddFavoriteLineAlertRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.poi.AddFavoritePoiRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.specific.AddFavoriteSpecificRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.stop.AddFavoriteStopAlertRequest
import fr.ixsator.product.data.http.response.AddFavoriteResponse
import fr.ixsator.product.data.http.response.HttpCallback
import fr.ixsator.product.data.http.response.asynchronoustripplanner.TripTrackingRefreshResponse
import fr.ixsator.product.data.http.response.carsharing.CarSharingBookingStatusResponse
import fr.ixsator.product.data.http.response.eshop.BasketEShopResponse
import fr.ixsator.product.data.http.response.eshop.ChangePaymentStatusResponse
import fr.ixsator.product.data.http.response.eshop.EShopCardResponse
import fr.ixsator.product.data.http.response.ticketing.TicketingPurchaseStatusResponse
import fr.ixsator.product.domain.model.Trip
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.type.FavoriteType
import fr.ixsator.product.domain.type.PlanTripAlgorithmType
import fr.ixsator.product.domain.type.PlanTripDateType
import fr.ixsator.product.domain.type.SpecificFavoriteType

import java.io.File
import java.io.IOException
import java.net.URLEncoder

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call

/**
 * Implements HttpRequestMaker over several Retrofit APIs. Every request runs synchronously through
 * cancellableExecuteToHttpCallback, so these methods must not be called on a thread that cannot
 * block.
 */
class RetrofitHttpRequestMaker(
    private val httpBodyRequestFactory: HttpBodyRequestFactory,
    private val restApi: RetroFitRestApi,
    private val algoliaRestApi: AlgoliaRestApi,
    private val userRetroFitRestApi: UserRetroFitRestApi,
    private val userV2RetrofitRestApi: UserV2RetrofitRestApi,
    private val userSSoRetroFitRestApi: UserSsoRestApi,
    private val EShopRestApi: EShopRestApi,
    private val crowdsourcingRestApi: CrowdsourcingRestApi,
    private val mediaRestApi: MediaRestApi,
    private val disruptionRestApi: DisruptionRestApi,
    private val tsiRestApi: TsiRestApi,
    private val webTrafficRestApi: WebTrafficRestApi,
    private val terRestApi: TerRestApi,
    private val cancellableRequestController: CancellableRequestController,
    private val retrofitHttpCallbackFactory: RetrofitHttpCallbackFactory,
    private val webServiceConfig: WebServiceConfig,
    private val lang: String
) : HttpRequestMaker {

    /**
     * These strings are sent as form-field and parameter names exactly as written, so changing
     * their spelling, including "stopEquipement", changes the key the server receives.
     */
    companion object {
        private const val PROPOSED_POSITION_LATITUDE = "proposedPositionLatitude"
        private const val PROPOSED_POSITION_LONGITUDE = "proposedPositionLongitude"
        private const val NUMBER = "Number"
        private const val EMISSION_DATE = "EmissionDate"
        private const val COMMENTS = "comments"
        private const val VEHICLE_PICTURE_FILE = "attachments"
        private const val FRONT_PICTURE_FILE = "FrontFile"
        private const val BACK_PICTURE_FILE = "BackFile"
        private const val LICENSE_VALID = "LicenseIsActuallyValid"
        private const val INTOXICATION = "NoSentenceForAlcoholIntoxicationLast5Years"
        private const val NO_SUSPENSION = "NoLicenseSuspensionMoreThan45DaysForLast3Years"
        private const val MEDIATYPE_VALUE = "Apps"
        private const val UTF_8 = "utf-8"

        private const val INCLUDE_LINES = true
        private const val GET_PUBLISHED_LINES_ONLY = true

        private const val POINTTYPE_PREFIX = "POINTTYPE="
        private const val TRANSPORTMODE_PREFIX = "TRANSPORTMODE:"
        private const val POICATEGORY_PREFIX = "POICATEGORY="

        private const val PIPE_PARAM_SEPARATOR = "|"
        private const val SEMI_COLUMN_PARAM_SEPARATOR = ";"

        private const val AND_SEPARATOR = " AND "
        private const val OR_SEPARATOR = " OR "
        private const val START_SEPARATOR = "("
        private const val END_SEPARATOR = ")"

        private const val STOP_EQUIPMENT = "stopEquipement"
        private const val STOP_POINT_ID = "stopPointId"
        private const val STOP_EQUIPMENT_STATUS = "stopEquipmentStatus"
        private const val NOTE = "note"
    }

    /**
     * Builds one bracketed OR group, e.g. [3, 5] with POINTTYPE_PREFIX gives "(POINTTYPE=3 OR
     * POINTTYPE=5)". A null list gives null, and an empty list gives "()".
     */
    private fun <E> joinForAlgolia(elements: List<E>?, prefix: String) =
        elements?.joinToString(
            separator = OR_SEPARATOR,
            prefix = START_SEPARATOR,
            postfix = END_SEPARATOR,
            transform = { filter -> "$prefix${filter}" })


    /**
     * Joins the three OR groups with AND, e.g. "(POINTTYPE=3) AND (TRANSPORTMODE:BUS) AND
     * (POICATEGORY=7)". The groups always appear in this order.
     */
    private fun aggregateParamsForAlgolia(
        poiTypeIds: List<Int>?,
        transportModeFilters: List<String>?,
        poiCategoryFilters: List<String>?
    ): String {

        return listOf(
            joinForAlgolia(poiTypeIds, POINTTYPE_PREFIX),
            joinForAlgolia(transportModeFilters, TRANSPORTMODE_PREFIX),
            joinForAlgolia(poiCategoryFilters, POICATEGORY_PREFIX)
        ).joinToString(separator = AND_SEPARATOR)
    }

    /**
     * Example: [1, 2, 3] gives "1|2|3"; an empty list gives "".
     */
    private fun <E> joinWithPipe(list: List<E>) =
        list.joinToString(
            separator = PIPE_PARAM_SEPARATOR
        )

    override fun processAddFavoriteV2(
        userId: Int,
        token: String?,
        favorite: FavoriteDataRequest,
        notify: Boolean
    ): HttpCallback<AddFavoriteResponse> {
        val request: AddFavoriteV2Request =
            httpBodyRequestFactory.createAddFavoriteV2Request(
                userId, token, favorite, notify
            )
        return cancellableExecuteToHttpCallback(
            userV2RetrofitRestApi.addFavorite(
                request
            )
        )
    }

    override fun processAddFavoriteStopAlertV2(
        userId: Int,
        token: String?,
        lineId: Int,
        direction: String?,
        stopId: Int,
        alertDelay: Int?
    ):
            HttpCallback<AddFavoriteResponse> {
        // lang is taken from the constructor rather than from the caller, so every request built
        // here uses the same language.
        val request: AddFavoriteStopAlertRequest =
            httpBodyRequestFactory.createAddFavoriteStopAlertV2Request(
                userId, token, lang, lineId, direction, stopId, alertDelay, true
            )
        return cancellableExecuteToHttpCallback(
            userV2RetrofitRestApi.addFavoriteStopAlert(
                request
            )
        )
    }

    override fun processAddFavoriteLineAlertV2(
        userId: Int,
        lineId: Int,
        token: String?
    ): HttpCallback<AddFavoriteResponse> {
        val request: AddFavoriteLineAlertRequest = httpBodyRequestFactory.createAddFavoriteLineAlertV2Request(
            userId, lineId, token, lang
        )
        return cancellableExecuteToHttpCallback(
            userV2RetrofitRestApi.addFavoriteLine(
                request
            )
        )
    }

    override fun processAddFavoriteLineDirectionAlertV2(
        userId: Int, token: String?, lineId: Int, directionId: Int
    ): HttpCallback<AddFavoriteResponse> {
        val request: AddFavoriteLineAlertDirectionRequest =
            httpBodyRequestFactory.createAddFavoriteLineDirectionAlertV2Request(
                userId, token, lang, lineId, directionId, true
            )
        return cancellableExecuteToHttpCallback(
            userV2RetrofitRestApi.addFavoriteLineAlert(
                request
            )
        )
    }

    override fun processAddFavoritePoiV2(
        userId: Int,
        token: String?,
        poiId: Int,
        type: SpecificFavoriteType,
        name: String?
    ): HttpCallback<AddFavoriteResponse> {
        val request: AddFavoritePoiRequest =
            httpBodyRequestFactory.createAddFavoritePoiV2Request(userId, token, lang, poiId, type, name)
        return cancellableExecuteToHttpCallback(
            userV2RetrofitRestApi.addFavoritePoi(
                request
            )
        )
    }

    override fun processAddFavoriteJourneyV2(
        userId: Int, token: String?, name: String?, departure: TripPoint,
        arrival: TripPoint, dateType: PlanTripDateType, algorithm: PlanTripAlgorithmType
    ): HttpCallback<AddFavoriteResponse> {

        val request: AddFavoriteJourneyRequest =
            httpBodyRequestFactory.createAddFavoriteJourneyV2Request(
                userId, token, lang, name, departure, arrival, dateType, algorithm
            )
        return cancellableExecuteToHttpCallback(
            userV2RetrofitRestApi.addFavoriteJourney(
                request
            )
        )
    }

    override fun processAddFavoriteAddressV2(
        userId: Int,
        token: String?,
        addressId: Int,
        specificFavoriteType: SpecificFavoriteType,
        name: String?
    ): HttpCallback<AddFavoriteResponse> {
        val request: AddFavoriteAddressRequest =
            httpBodyRequestFactory.createAddFavoriteAddressV2Request(
                userId, token, lang, addressId, specificFavoriteType, name
            )
        return cancellableExecuteToHttpCallback(
            userV2RetrofitRestApi.addFavoriteAddress(
                request
            )
        )
    }

    override fun processAddSpecificFavoriteV2(
        userId: Int, token: String?, favoriteType: FavoriteType, favoriteId: Int,
        label: String?, specificFavoriteType: SpecificFavoriteType, name: String,
        description: String?, position: Int, comment: String?
    ): HttpCallback<AddFavoriteResponse> {
        // The factory takes position and comment before name and description, unlike this method's
        // parameter order, so the arguments must stay in this order when editing.
        val request: AddFavoriteSpecificRequest  =
            httpBodyRequestFactory.createAddSpecificFavoriteV2Request(
                userId, token, favoriteType, favoriteId, label, specificFavoriteType,
                position, comment, name, description
            )
        return cancellableExecuteToHttpCallback(
            userV2RetrofitRestApi.addSpecificFavorite(
                request
            )
        )
    }

    /**
     * Unlike the V2 methods, this builds the request from a String user id and sends it through
     * userRetroFitRestApi.
     */
    @Throws(IOException::class)
    override fun processAddFavoritesAddressHttpRequest(
        userId: String,
        favoriteType: FavoriteType,
        favoriteId: Int,
        number: String,
        latitude: Double,
        longitude: Double
    ): HttpCallback<AddFavoriteResponse> {
        val request: AddFavoriteRequest =
            httpBodyRequestFactory.createAddFavoritesRequest(
                userId, favoriteType, favoriteId, number, latitude, longitude
            )
        return cancellableExecuteToHttpCallback(
            userRetroFitRestApi.addFavorite(
                request
            )
        )
    }

    @Throws(IOException::class)
    override fun processAddFavoritesHttpRequest(
        userId: String,
        favoriteType: FavoriteType,
        favoriteId: Int
    ): HttpCallback<AddFavoriteResponse> {
        val request: AddFavoriteRequest =
            httpBodyRequestFactory.createAddFavoritesRequest(userId, favoriteType, favoriteId)
        return cancellableExecuteToHttpCallback(
            userRetroFitRestApi.addFavorite(
                request
            )
        )
    }

    @Throws(IOException::class)
    override fun processAddTripFavoriteHttpRequest(
        userId: String,
        favoriteType: FavoriteType,
        trip: Trip
    ): HttpCallback<AddFavoriteResponse> {
        val request: AddFavoriteRequest =
            httpBodyRequestFactory.createAddFavoritesRequest(userId, favoriteType, trip)
        return cancellableExecuteToHttpCallback(
            userRetroFitRestApi.addFavorite(
                request
            )
        )
    }

    @Throws(IOException::class)
    override fun processCancelCarSharingBooking(bookingId: Int): HttpCallback<Void> {
        return cancellableExecuteToHttpCallback(
            userSSoRetroFitRestApi.cancelCarSharingBooking(
                bookingId
            )
        )
    }

    @Throws(IOException::class)
    override fun processCancelTaxiBooking(bookingId: String, code: String): HttpCallback<Void> {
        // The booking id travels separately in the call while only the code goes into the request
        // body.
        val request: CancelTaxiBookingRequest =
            httpBodyRequestFactory.createCancelTaxiBookingRequest(code)
        return cancellableExecuteToHttpCallback(
            userSSoRetroFitRestApi.cancelTaxiBooking(
                bookingId, request
            )
        )
    }

    @Throws(IOException::class)
    override fun processCarSharingBookingOpenCloseDoors(bookingId: Int): HttpCallback<Void> {
        return cancellableExecuteToHttpCallback(
            userSSoRetroFitRestApi.carSharingBookingOpenCloseDoors(
                bookingId
            )
        )
    }

    @Throws(IOException::class)
    override fun processCarpoolingSendMessage(
        detail: String,
        offerId: Int,
        recipientId: Int
    ): HttpCallback<Void> {
        val request: CarpoolingSendMessageRequest =
            httpBodyRequestFactory.createCarpoolingSendMessageRequest(detail, offerId, recipientId)
        return cancellableExecuteToHttpCallback(
            userSSoRetroFitRestApi.sendCarpoolingMessage(
                request
            )
        )
    }

    @Throws(IOException::class)
    override fun processCheckCarSharingBookingStatus(bookingId: Int): HttpCallback<CarSharingBookingStatusResponse> {
        return cancellableExecuteToHttpCallback(
            userSSoRetroFitRestApi.getCarSharingBookingStatus(
                bookingId
            )
        )
    }

    @Throws(IOException::class)
    override fun processAddCard(cardSerialNumber: String, birthDate: String): HttpCallback<EShopCardResponse> {
        // The request is built directly here rather than through httpBodyRequestFactory, so no
        // token or language is added to it.
        val request = AddCardRequest(cardSerialNumber, birthDate)
        return cancellableExecuteToHttpCallback(EShopRestApi.addCard(request))
    }

    @Throws(IOException::class)
    override fun processChangePaymentStatus(
        id: Int,
        status: Int,
        sendTo: String
    ): HttpCallback<ChangePaymentStatusResponse> {
        // The body field is named paymentId although this method receives it as id.
        val request =
            ChangePaymentStatusRequest(paymentId = id, status = status, sendTo = sendTo)
        return cancellableExecuteToHttpCallback(EShopRestApi.changePaymentStatus(request))
    }

    @Throws(IOException::class)
    override fun processAddItemToBasket(
        itemId: Int,
        quantity: Int,
        cebId: String
    ): HttpCallback<BasketEShopResponse> {
        val request = AddItemToBasketRequest(
            itemId = itemId, quantity = quantity, cebId = cebId
        )

        return cancellableExecuteToHttpCallback(EShopRestApi.addItemToBasket(request))
    }

    @Throws(IOException::class)
    override fun processCheckRefresh(trackerId: String ): HttpCallback<TripTrackingRefreshResponse> {
        return cancellableExecuteToHttpCallback(
            restApi.checkRefresh(
                trackerId
            )
        )
    }

    @Throws(IOException::class)
    override fun processCheckStatusPayment(
        externalRef: String
    ): HttpCallback<TicketingPurchaseStatusResponse> {
        val request: TicketingPurchaseStatusRequest =
            httpBodyRequestFactory
                .createTicketingPurchaseStatus(
                    externalRef
                )
        return cancellableExecuteToHttpCallback(
            userSSoRetroFitRestApi
                .checkPurchaseStatus(
                    request
                )
        )
    }

    /**
     * The call is registered with the controller before execute() so that it can still be
     * cancelled while the thread is blocked waiting for the response; registering it afterwards
     * would leave the in-flight request out of reach.
     */
    private fun <T> cancellableExecuteToHttpCallback(call: Call<T>): HttpCallback<T> {
        cancellableRequestController.putRequest(call)
        return executeToHttpCallback(call)
    }

    private fun <T> executeToHttpCallback(call: Call<T>): HttpCallback<T> {
        // execute() runs synchronously on the calling thread and throws IOException on network
        // failure, which is why callers are marked @Throws. A Retrofit Call can be executed only
        // once, so each request method builds a fresh call.
        return retrofitHttpCallbackFactory.createHttpCallback(call.execute())
    }

    /**
     * Returns null for an empty path so the caller can leave the part out. Any non-empty path is
     * sent as image/jpeg whatever the file holds, and the file is only read when OkHttp writes the
     * body, so a missing file fails at send time, not here.
     */
    private fun getPartFromPath(path: String, name: String): MultipartBody.Part? {
        var part: MultipartBody.Part? = null
        path.takeIf { it.isNotEmpty() }?.let {
            val file = File(path)
            val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            part = MultipartBody.Part.createFormData(name, file.name, requestFile)
        }
        return part
    }

    /**
     * Any value is sent through its toString(), e.g. true becomes "true" and 45 becomes "45".
     */
    private fun getPartFromString(string: Any, name: String): MultipartBody.Part {
        return MultipartBody.Part.createFormData(name, string.toString())
    }

    /**
     * Worked example: "Gare Nord" becomes "Gare%20Nord", URLEncoder turns the "%" into "%25"
     * giving "Gare%2520Nord", and the final replace yields "Gare%20Nord". Spaces therefore come
     * out as "%20" rather than the "+" URLEncoder would produce.
     */
    private fun encodePathString(pPathString: String): String {
        val vPathString = URLEncoder.encode(pPathString.replace(" ",
            "%20"), UTF_8)
            // Spaces are turned into "%20" before encoding, so the doubly encoded "%2520" is set back to "%20"
            .replace("%2520", "%20")
        return vPathString
    }
}

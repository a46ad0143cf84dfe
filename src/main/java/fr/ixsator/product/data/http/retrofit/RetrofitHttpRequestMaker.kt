/*
 * Maps each HttpRequestMaker operation onto one Retrofit endpoint, reshaping the caller's
 * arguments on the way. Lists become pipe-joined query values, or semicolon-joined ones for
 * processSearch, or parenthesised OR/AND filter text for the Algolia search. File paths and plain
 * values become multipart form parts, and TER product references are percent-encoded for use in a
 * URL path. Most methods end in the private cancellableExecuteToHttpCallback, which hands the Call
 * to cancellableRequestController before executing it, or in executeToHttpCallback, which only
 * executes it; both pass the Retrofit Response to retrofitHttpCallbackFactory. A transport failure
 * surfaces as the IOException thrown by Call.execute, while an HTTP error status comes back inside
 * the Response. Because a Retrofit Call can run only once, every method builds a fresh Call on
 * each invocation and never reuses one.
 */
package fr.ixsator.product.data.http.retrofit

import fr.ixsator.product.data.http.HttpRequestMaker
import fr.ixsator.product.data.http.request.TicketingPurchaseStatusRequest
import fr.ixsator.product.data.http.request.body.AddFavoriteRequest
import fr.ixsator.product.data.http.request.body.CancelTaxiBookingRequest
import fr.ixsator.product.data.http.request.body.CarpoolingSendMessageRequest
import fr.ixsator.product.data.http.request.body.CustomerRequest
import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory
import fr.ixsator.product.data.http.request.body.crowdsourcing.GetTripEventStatisticsRequest
import fr.ixsator.product.data.http.request.body.crowdsourcing.GetTripStopEventRequest
import fr.ixsator.product.data.http.request.body.crowdsourcing.GetTripStopEventTupleRequest
import fr.ixsator.product.data.http.request.body.crowdsourcing.LikeOrDislikeEventRequest
import fr.ixsator.product.data.http.request.body.crowdsourcing.PostRoadEventRequest
import fr.ixsator.product.data.http.request.body.crowdsourcing.PostTripEventRequest
import fr.ixsator.product.data.http.request.body.ter.TerOfferRequest
import fr.ixsator.product.data.http.request.body.ter.TerTripOfferRequest
import fr.ixsator.product.data.http.request.body.ter.TerZoneOfferRequest
import fr.ixsator.product.data.http.request.body.ticketing.AddCardRequest
import fr.ixsator.product.data.http.request.body.ticketing.AddItemToBasketRequest
import fr.ixsator.product.data.http.request.body.ticketing.ChangePaymentStatusRequest
import fr.ixsator.product.data.http.request.body.ticketing.ClearBasketRequest
import fr.ixsator.product.data.http.request.body.ticketing.DeleteItemFromBasketRequest
import fr.ixsator.product.data.http.request.body.ticketing.GetBasketContentsRequest
import fr.ixsator.product.data.http.request.body.ticketing.GetOrderHistoryRequest
import fr.ixsator.product.data.http.request.body.ticketing.ProcessPaymentRequest
import fr.ixsator.product.data.http.request.body.ticketing.RemoveCardRequest
import fr.ixsator.product.data.http.request.body.ticketing.SendReceiptRequest
import fr.ixsator.product.data.http.request.body.trip.PlanTripRequest
import fr.ixsator.product.data.http.request.body.userv2.BaseUserListResponse
import fr.ixsator.product.data.http.request.body.userv2.BaseUserRequest
import fr.ixsator.product.data.http.request.body.userv2.BaseUserResponse
import fr.ixsator.product.data.http.request.body.userv2.BooleanResultDataResponse
import fr.ixsator.product.data.http.request.body.userv2.alert.AlertDataResponse
import fr.ixsator.product.data.http.request.body.userv2.alert.AlertSettingsResponse
import fr.ixsator.product.data.http.request.body.userv2.favorite.AddFavoriteV2Request
import fr.ixsator.product.data.http.request.body.userv2.favorite.FavoriteDataRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.address.AddFavoriteAddressRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.journey.AddFavoriteJourneyRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.line.AddFavoriteLineAlertDirectionRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.line.AddFavoriteLineAlertRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.poi.AddFavoritePoiRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.specific.AddFavoriteSpecificRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.stop.AddFavoriteStopAlertRequest
import fr.ixsator.product.data.http.request.body.userv2.notification.UserNotificationsDataResponse
import fr.ixsator.product.data.http.response.AccountMobilityDetailsResponse
import fr.ixsator.product.data.http.response.AccountMobilityInfoResponse
import fr.ixsator.product.data.http.response.AccountMobilityPartnerResponse
import fr.ixsator.product.data.http.response.AccountMobilityServiceResponse
import fr.ixsator.product.data.http.response.AddFavoriteResponse
import fr.ixsator.product.data.http.response.ConnectAccountMobilityResponse
import fr.ixsator.product.data.http.response.ConsumptionSummaryResponse
import fr.ixsator.product.data.http.response.CreateScheduledWatchDogResponse
import fr.ixsator.product.data.http.response.CreateWatchdogResponse
import fr.ixsator.product.data.http.response.DeleteFavoriteResponse
import fr.ixsator.product.data.http.response.DeleteScheduledWatchdogResponse
import fr.ixsator.product.data.http.response.DeleteUserResponse
import fr.ixsator.product.data.http.response.DeleteWatchdogResponse
import fr.ixsator.product.data.http.response.GenDataResponse
import fr.ixsator.product.data.http.response.GetAddressFromLatLngResponse
import fr.ixsator.product.data.http.response.GetBikeStationAvailabilitiesResponse
import fr.ixsator.product.data.http.response.GetBoundaryHoursResponse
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
import fr.ixsator.product.data.http.response.GetScheduleRouteResponse
import fr.ixsator.product.data.http.response.GetScheduleStopResponse
import fr.ixsator.product.data.http.response.GetStopHoursResponse
import fr.ixsator.product.data.http.response.GetTimeTableStationResponse
import fr.ixsator.product.data.http.response.GetTripPointByBoundingBoxResponse
import fr.ixsator.product.data.http.response.GetTripPointByBoundingBoxV3Response
import fr.ixsator.product.data.http.response.GetTripPointResponse
import fr.ixsator.product.data.http.response.GetTripPointsResponse
import fr.ixsator.product.data.http.response.HttpCallback
import fr.ixsator.product.data.http.response.InvoiceResponse
import fr.ixsator.product.data.http.response.LineAttributesResponse
import fr.ixsator.product.data.http.response.LineDisruptionsResponse
import fr.ixsator.product.data.http.response.MticketAuthResponse
import fr.ixsator.product.data.http.response.MticketLogOffResponse
import fr.ixsator.product.data.http.response.PasswordPoliciesResponse
import fr.ixsator.product.data.http.response.PaymentMethodResponse
import fr.ixsator.product.data.http.response.PoiCategoryResponse
import fr.ixsator.product.data.http.response.RemoteConfigsResponse
import fr.ixsator.product.data.http.response.SearchResponse
import fr.ixsator.product.data.http.response.ServiceUsageResponse
import fr.ixsator.product.data.http.response.ShareResponse
import fr.ixsator.product.data.http.response.SimpleResponse
import fr.ixsator.product.data.http.response.StatusCodeResponse
import fr.ixsator.product.data.http.response.StopDetailsResponse
import fr.ixsator.product.data.http.response.StructuringLinesResponse
import fr.ixsator.product.data.http.response.SubscribeToPushResponse
import fr.ixsator.product.data.http.response.SubscriptionServiceResponse
import fr.ixsator.product.data.http.response.TripResultResponse
import fr.ixsator.product.data.http.response.UpdateUserResponse
import fr.ixsator.product.data.http.response.UserResponse
import fr.ixsator.product.data.http.response.algolia.AlgoliaTripPointResponse
import fr.ixsator.product.data.http.response.asynchronoustripplanner.TripTrackingRefreshResponse
import fr.ixsator.product.data.http.response.asynchronoustripplanner.TripTrackingSubscribeResponse
import fr.ixsator.product.data.http.response.basket.BasketResponse
import fr.ixsator.product.data.http.response.carpooling.CarpoolingTripDetailResponse
import fr.ixsator.product.data.http.response.carsharing.CarSharingBookingResponse
import fr.ixsator.product.data.http.response.carsharing.CarSharingBookingStatusResponse
import fr.ixsator.product.data.http.response.carsharing.CarSharingVehicleResponse
import fr.ixsator.product.data.http.response.crowdsourcing.EventCreationResponse
import fr.ixsator.product.data.http.response.crowdsourcing.GetUserScoreResponse
import fr.ixsator.product.data.http.response.crowdsourcing.LikeOrDislikeEventResponse
import fr.ixsator.product.data.http.response.crowdsourcing.RoadEventResponse
import fr.ixsator.product.data.http.response.crowdsourcing.TripEventStatisticResponse
import fr.ixsator.product.data.http.response.crowdsourcing.TripStopEventResponse
import fr.ixsator.product.data.http.response.disruptions.DisruptionResponse
import fr.ixsator.product.data.http.response.disruptions.GetAllDisruptedLinesResponse
import fr.ixsator.product.data.http.response.eshop.BasketEShopResponse
import fr.ixsator.product.data.http.response.eshop.ChangePaymentStatusResponse
import fr.ixsator.product.data.http.response.eshop.EShopCardResponse
import fr.ixsator.product.data.http.response.eshop.GetOrderHistoryResponse
import fr.ixsator.product.data.http.response.eshop.ProcessPaymentResponse
import fr.ixsator.product.data.http.response.faresprofiles.GetFareProfilesResponse
import fr.ixsator.product.data.http.response.faresprofiles.GetProfileResponse
import fr.ixsator.product.data.http.response.faresprofiles.PricedTripResponse
import fr.ixsator.product.data.http.response.faresprofiles.SaveProfileResponse
import fr.ixsator.product.data.http.response.media.TransportModeResponse
import fr.ixsator.product.data.http.response.media.disruption.GetAllDisruptionsResponse
import fr.ixsator.product.data.http.response.payment.EnrollCreditCardResponse
import fr.ixsator.product.data.http.response.taxi.GetTaxiTripDetailsResponse
import fr.ixsator.product.data.http.response.taxi.GetTaxiTripIdResponse
import fr.ixsator.product.data.http.response.taxi.TaxiBookingResponse
import fr.ixsator.product.data.http.response.taxi.TaxiBookingStatusResponse
import fr.ixsator.product.data.http.response.taxi.TaxiGeoCodeTripPointResponse
import fr.ixsator.product.data.http.response.taxi.TaxiLocationByQueryResponse
import fr.ixsator.product.data.http.response.taxi.TaxiTrackingResponse
import fr.ixsator.product.data.http.response.ter.GetCardOfferResponse
import fr.ixsator.product.data.http.response.ter.GetCardResponse
import fr.ixsator.product.data.http.response.ter.GetMaterializationResponse
import fr.ixsator.product.data.http.response.ter.GetProductArrivalsResponse
import fr.ixsator.product.data.http.response.ter.GetProductDeparturesResponse
import fr.ixsator.product.data.http.response.ter.GetProductsResponse
import fr.ixsator.product.data.http.response.ter.TerOfferResultResponse
import fr.ixsator.product.data.http.response.ter.TerOrderResponse
import fr.ixsator.product.data.http.response.ter.TerServicesResponse
import fr.ixsator.product.data.http.response.ticketing.AccountMobilitySubscribeResponse
import fr.ixsator.product.data.http.response.ticketing.PaymentReceiptResponse
import fr.ixsator.product.data.http.response.ticketing.QrCodeResponse
import fr.ixsator.product.data.http.response.ticketing.SelectOfferResponse
import fr.ixsator.product.data.http.response.ticketing.TicketingAllPurchasesResponse
import fr.ixsator.product.data.http.response.ticketing.TicketingAllValidationsResponse
import fr.ixsator.product.data.http.response.ticketing.TicketingPurchaseStatusResponse
import fr.ixsator.product.data.http.response.ticketing.TransactionResponse
import fr.ixsator.product.data.http.response.ticketing.ValidationResponse
import fr.ixsator.product.data.http.response.traffic.AssetResponse
import fr.ixsator.product.data.http.response.traffic.TrafficEventResponse
import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.model.PlanTripOption
import fr.ixsator.product.domain.model.Trip
import fr.ixsator.product.domain.model.User
import fr.ixsator.product.domain.model.crowdsourcing.EventIdentifier
import fr.ixsator.product.domain.model.notification.AccountNotificationSettings
import fr.ixsator.product.domain.model.ter.TerOffer
import fr.ixsator.product.domain.model.ter.TerSearch
import fr.ixsator.product.domain.model.ter.TerWorkflowType
import fr.ixsator.product.domain.model.ticketing.OfferType
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.type.FavoriteType
import fr.ixsator.product.domain.type.NecessaryTermsType
import fr.ixsator.product.domain.type.PlanTripAlgorithmType
import fr.ixsator.product.domain.type.PlanTripDateType
import fr.ixsator.product.domain.type.PointType
import fr.ixsator.product.domain.type.SpecificFavoriteType
import fr.ixsator.product.domain.type.TerLocationType

import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.util.Locale
import java.util.UUID
import kotlin.math.min
import kotlin.math.roundToInt
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Implements HttpRequestMaker over several Retrofit APIs. Every request runs synchronously through
 * cancellableExecuteToHttpCallback, so these methods must not be called on a thread that cannot
 * block.
 *
 * Adapts HttpRequestMaker to several Retrofit interfaces. Most methods have the factory build the
 * request body, pick the interface for the endpoint, and pass the call to
 * cancellableExecuteToHttpCallback. The injected lang is added only to the user v1/v2 requests
 * that take one.
 *
 * Implements HttpRequestMaker by forwarding each request to one of the injected Retrofit APIs and
 * wrapping the resulting call in an HttpCallback. Which API a method uses decides which client
 * sends the request, so a call should not be moved between APIs without checking that client.
 *
 * Turns the Retrofit API calls into HttpCallback objects for fares, favorites, lines, stops,
 * users, payments and real-time data.
 *
 * Builds and executes the app's HTTP requests through the Retrofit APIs.
 *
 * Implements HttpRequestMaker over Retrofit. Each method builds the body or multipart parts, runs
 * the call synchronously on the caller's thread, and returns the response wrapped in an
 * HttpCallback.
 *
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
    defaultFacade: String
) : HttpRequestMaker {

    /**
     * The device's language, read once when this instance is built; the last constructor argument is the app's
     * facade (ApplicationModule), not a language.
     */
    private val lang = languageCode

    /**
     * The string constants and the languageCode getter live here. Of these members, only
     * languageCode, the Algolia prefixes and separators, the pipe separator and UTF_8 are read by
     * the code shown in this class.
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
        /**
         * Charset name handed to URLEncoder.encode in encodePathString. The String overload
         * resolves the charset by name and declares UnsupportedEncodingException, but UTF-8 is a
         * charset every JVM must provide.
         */
        private const val UTF_8 = "utf-8"

        private const val INCLUDE_LINES = true
        private const val GET_PUBLISHED_LINES_ONLY = true

        /**
         * Prefixes that joinForAlgolia glues onto each value. Point types and POI categories take
         * an equals sign and transport modes take a colon, so 3 becomes "POINTTYPE=3" and "BUS"
         * becomes "TRANSPORTMODE:BUS".
         */
        private const val POINTTYPE_PREFIX = "POINTTYPE="
        private const val TRANSPORTMODE_PREFIX = "TRANSPORTMODE:"
        private const val POICATEGORY_PREFIX = "POICATEGORY="

        /**
         * Separator used by joinWithPipe and its extension form, so a list such as [4, 9] goes out
         * as "4|9".
         */
        private const val PIPE_PARAM_SEPARATOR = "|"
        private const val SEMI_COLUMN_PARAM_SEPARATOR = ";"

        /**
         * Building blocks of the Algolia filter text. Each list becomes a parenthesised OR group
         * and the groups are chained with AND. The spaces around AND and OR belong to the
         * separators, so the joined text needs no extra padding.
         */
        private const val AND_SEPARATOR = " AND "
        private const val OR_SEPARATOR = " OR "
        private const val START_SEPARATOR = "("
        private const val END_SEPARATOR = ")"

        private const val STOP_EQUIPMENT = "stopEquipement"
        private const val STOP_POINT_ID = "stopPointId"
        private const val STOP_EQUIPMENT_STATUS = "stopEquipmentStatus"
        private const val NOTE = "note"

        /**
         * Recomputed from the JVM default locale on every read. lang captures a single read when
         * the instance is built, so a locale change made later does not reach requests sent by an
         * existing instance.
         */
        private val languageCode: String
            get() {
                val language = Locale.getDefault().language
                // min keeps substring in range for language codes shorter than two letters. A
                // two-letter code such as "fr" passes through unchanged, and a three-letter code
                // such as "fil" is cut to "fi".
                return language.substring(0, min(2, language.length))
            }
    }

    /**
     * Wraps each element as prefix plus element, joins the results with " OR " and encloses them
     * in parentheses. For example, [3, 5] with POINTTYPE_PREFIX gives "(POINTTYPE=3 OR
     * POINTTYPE=5)". A null list returns null instead of text. An empty list still returns "()",
     * because joinToString always adds the prefix and the postfix.
     */
    private fun <E> joinForAlgolia(elements: List<E>?, prefix: String) =
        elements?.joinToString(
            separator = OR_SEPARATOR,
            prefix = START_SEPARATOR,
            postfix = END_SEPARATOR,
            transform = { filter -> "$prefix${filter}" })


    /**
     * Builds the single filter string for the Algolia trip-point search by joining three OR groups
     * with " AND ", in a fixed order: point types, transport modes, POI categories. For [3],
     * ["BUS"] and ["7"], the result is "(POINTTYPE=3) AND (TRANSPORTMODE:BUS) AND
     * (POICATEGORY=7)". Each group comes from joinForAlgolia, so an empty list contributes "()" to
     * its position.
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
     * Joins the elements with "|" using each element's toString, so Int ids and String codes are
     * handled alike. [12, 34] gives "12|34", and a one-element list gives just that element with
     * no separator.
     */
    private fun <E> joinWithPipe(list: List<E>) =
        list.joinToString(
            separator = PIPE_PARAM_SEPARATOR
        )

    /**
     * JvmName is required because an extension compiles to a method that takes its receiver as the
     * first parameter. Without it, this extension and the member above would both become
     * joinWithPipe(List) on the JVM and clash. Kotlin callers can use either form.
     */
    @JvmName("joinListWithPipe")
    private fun <E> List<E>.joinWithPipe() = joinWithPipe(this)

    /**
     * Unlike the other user v2 add-favorite methods below, this one passes no lang to the factory.
     * The favorite arrives as a prebuilt FavoriteDataRequest, and notify is forwarded exactly as
     * given.
     */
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

    /**
     * The factory receives lang and a trailing true that is fixed here rather than taken from the
     * caller. direction and alertDelay may be null and are handed to the factory unchanged.
     */
    override fun processAddFavoriteStopAlertV2(
        userId: Int,
        token: String?,
        lineId: Int,
        direction: String?,
        stopId: Int,
        alertDelay: Int?
    ):
            HttpCallback<AddFavoriteResponse> {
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

    /**
     * The parameter order here is userId, lineId, token, while the sibling methods take userId,
     * token and then the rest. The factory call follows this method's own order and appends lang,
     * so keep the two in step if either signature changes.
     */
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

    /**
     * The request goes to addFavoriteLineAlert, while processAddFavoriteLineAlertV2 above sends
     * its request to addFavoriteLine. Check the endpoint each one uses before moving or renaming
     * either method. lang and a fixed trailing true join the caller's values.
     */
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

    /**
     * poiId, type and name go to the factory together with lang. name is nullable and is forwarded
     * as is.
     */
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

    /**
     * The journey favorite receives both TripPoints and the plan options as enum values. By
     * contrast, processPlanTripHttpRequest passes the date type's code instead of the enum, so the
     * two factory methods do not expect the same date representation.
     */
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

    /**
     * Same shape as processAddFavoritePoiV2, but the favorite is keyed by addressId and sent to
     * addFavoriteAddress.
     */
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

    /**
     * The factory receives position and comment before name and description, which is not the
     * parameter order of this method. Keep that mapping if either signature changes, because name,
     * comment and description are all strings and a swap would still compile. No lang is passed.
     */
    override fun processAddSpecificFavoriteV2(
        userId: Int, token: String?, favoriteType: FavoriteType, favoriteId: Int,
        label: String?, specificFavoriteType: SpecificFavoriteType, name: String,
        description: String?, position: Int, comment: String?
    ): HttpCallback<AddFavoriteResponse> {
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
     * This is one of three v1 add methods that all post an AddFavoriteRequest to
     * userRetroFitRestApi.addFavorite. They differ only in the factory overload they call; this
     * one also carries a number and the two coordinates.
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

    /**
     * The minimal v1 overload, carrying only user, type and favorite id. userId is a String in the
     * v1 calls and an Int in the v2 calls, so the two families cannot share arguments directly.
     */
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

    /**
     * The third v1 overload hands the whole Trip to the factory, which builds the body from it.
     */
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

    /**
     * Only the booking id is passed to the SSO API. With Void as the response type, Retrofit reads
     * no body, so the result is judged from the response status alone.
     */
    @Throws(IOException::class)
    override fun processCancelCarSharingBooking(bookingId: Int): HttpCallback<Void> {
        return cancellableExecuteToHttpCallback(
            userSSoRetroFitRestApi.cancelCarSharingBooking(
                bookingId
            )
        )
    }

    /**
     * The two values travel separately: bookingId goes as a call argument, and code goes inside
     * the body built by createCancelTaxiBookingRequest.
     */
    @Throws(IOException::class)
    override fun processCancelTaxiBooking(bookingId: String, code: String): HttpCallback<Void> {
        val request: CancelTaxiBookingRequest =
            httpBodyRequestFactory.createCancelTaxiBookingRequest(code)
        return cancellableExecuteToHttpCallback(
            userSSoRetroFitRestApi.cancelTaxiBooking(
                bookingId, request
            )
        )
    }

    /**
     * Same shape as processCancelCarSharingBooking: the only argument is the booking id, and no
     * body is parsed from the Void response.
     */
    @Throws(IOException::class)
    override fun processCarSharingBookingOpenCloseDoors(bookingId: Int): HttpCallback<Void> {
        return cancellableExecuteToHttpCallback(
            userSSoRetroFitRestApi.carSharingBookingOpenCloseDoors(
                bookingId
            )
        )
    }

    /**
     * The factory packs the message text, the offer id and the recipient id into one body for
     * sendCarpoolingMessage. offerId and recipientId are both Int, so their order matters.
     */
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

    /**
     * All car-sharing calls in this class, including this status lookup, go through the SSO API.
     */
    @Throws(IOException::class)
    override fun processCheckCarSharingBookingStatus(bookingId: Int): HttpCallback<CarSharingBookingStatusResponse> {
        return cancellableExecuteToHttpCallback(
            userSSoRetroFitRestApi.getCarSharingBookingStatus(
                bookingId
            )
        )
    }

    /**
     * EShop bodies are built directly with their constructors rather than through
     * httpBodyRequestFactory. The card serial number and the birth date go into the body
     * unchanged, and nothing here checks their format.
     */
    @Throws(IOException::class)
    override fun processAddCard(cardSerialNumber: String, birthDate: String): HttpCallback<EShopCardResponse> {
        val request = AddCardRequest(cardSerialNumber, birthDate)
        return cancellableExecuteToHttpCallback(EShopRestApi.addCard(request))
    }

    /**
     * Named arguments map the short parameter id onto paymentId. Since id and status are both Int,
     * naming them keeps a reorder of the request's fields from silently swapping them.
     */
    @Throws(IOException::class)
    override fun processChangePaymentStatus(
        id: Int,
        status: Int,
        sendTo: String
    ): HttpCallback<ChangePaymentStatusResponse> {
        val request =
            ChangePaymentStatusRequest(paymentId = id, status = status, sendTo = sendTo)
        return cancellableExecuteToHttpCallback(EShopRestApi.changePaymentStatus(request))
    }

    /**
     * Named arguments keep itemId and quantity, which are both Int, from being swapped if the
     * request class changes its field order.
     */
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

    /**
     * The tracker id is passed straight to checkRefresh on the main API, the same API that deletes
     * trip subscriptions in processDeleteTripSubscription.
     */
    @Throws(IOException::class)
    override fun processCheckRefresh(trackerId: String ): HttpCallback<TripTrackingRefreshResponse> {
        return cancellableExecuteToHttpCallback(
            restApi.checkRefresh(
                trackerId
            )
        )
    }

    /**
     * externalRef is the only input. The factory wraps it into the purchase-status body, which is
     * posted to the SSO API.
     */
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
     * The card id travels inside a ClearBasketRequest body. The Void response means no body is
     * read back.
     */
    @Throws(IOException::class)
    override fun processClearBasket(cardId: String): HttpCallback<Void> {
        val call = EShopRestApi.clearBasket(ClearBasketRequest(cardId))
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processConnectAccountMobility(): HttpCallback<ConnectAccountMobilityResponse> {
        val call = userSSoRetroFitRestApi.connectAccountMobility()
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * The numeric mticketId becomes an auth body built by createTicketingAuthRequest.
     * processDisconnectMticket builds its body with a different factory method, from a ticketing
     * number.
     */
    @Throws(IOException::class)
    override fun processConnectMticket(mticketId: Long): HttpCallback<MticketAuthResponse> {
        val authRequest = httpBodyRequestFactory.createTicketingAuthRequest(mticketId)
        val call = userSSoRetroFitRestApi.connectMticket(authRequest)
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * bookingOption may be null and is forwarded as is. The two dates are strings in whatever
     * format the caller supplies; nothing here parses or checks them.
     */
    @Throws(IOException::class)
    override fun processCreateCarSharingBooking(
        vehicleId: Int,
        startDate: String,
        endDate: String,
        bookingOption: Int?
    ): HttpCallback<CarSharingBookingResponse> {
        val request = httpBodyRequestFactory.createCarSharingBookingRequest(
            vehicleId,
            startDate,
            endDate,
            bookingOption
        )
        val call = userSSoRetroFitRestApi.createCarSharingBooking(request)
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * Compared with processCreateWatchdogRequest, the scheduled variant adds validityEndDate and
     * watchedDays. Both variants post to restApi rather than to the user APIs. The watchedDays
     * array is handed to the factory as given.
     */
    @Throws(IOException::class)
    override fun processCreateScheduledWatchdogRequest(
        userId: String,
        planTripResponseCacheKey: String,
        dayCount: Int,
        validityEndDate: String,
        watchedDays: Array<String>,
        extraData: String
    ): HttpCallback<CreateScheduledWatchDogResponse> {
        val request = httpBodyRequestFactory.createCreateScheduledWatchdogRequest(
            userId,
            planTripResponseCacheKey,
            dayCount,
            validityEndDate,
            watchedDays,
            extraData
        )
        val call = restApi.createScheduledWatchdog(request)
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * All seven booking values go to the factory in parameter order. email, the names and the
     * phone number are all strings, so the positions must stay aligned with the factory's
     * signature.
     */
    @Throws(IOException::class)
    override fun processCreateTaxiBooking(
        quoteId: String,
        passengerCount: Int,
        luggageCount: Int,
        email: String,
        firstName: String,
        lastName: String,
        phoneNumber: String
    ): HttpCallback<TaxiBookingResponse> {
        val request = httpBodyRequestFactory.createTaxiBookingRequest(
            quoteId,
            passengerCount,
            luggageCount,
            email,
            firstName,
            lastName,
            phoneNumber
        )
        val call = userSSoRetroFitRestApi.createTaxiBooking(request)
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * The factory receives offerType.serverValue rather than the enum, and it receives stopId
     * after that value, so its argument order differs from this method's. ticketId, ticketNumber,
     * ticketSubNumber, lineId and stopId may be null and are forwarded as they are.
     */
    @Throws(IOException::class)
    override fun processCreateTicketValidation(
        sequenceNumber: Int,
        tagCode: String,
        validationType: String,
        ticketId: Long?,
        ticketNumber: String?,
        ticketSubNumber: String?,
        networkCode: String,
        lineId: Int?,
        stopId: Int?,
        offerType: OfferType,
        offline: Boolean
    ): HttpCallback<ValidationResponse> {
        val request = httpBodyRequestFactory.createValidateTicketRequest(
            sequenceNumber,
            tagCode,
            validationType,
            ticketId,
            ticketNumber,
            ticketSubNumber,
            networkCode,
            lineId,
            offerType.serverValue,
            stopId
        )
        // Both endpoints take the identical body. An offline validation therefore differs from an
        // online one only in the endpoint it is posted to.
        val call = if (offline) {
            userSSoRetroFitRestApi.createOfflineValidation(request)
        } else {
            userSSoRetroFitRestApi.createValidation(request)
        }
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * Built from the same pieces as the scheduled watchdog, without the end date and the list of
     * watched days.
     */
    @Throws(IOException::class)
    override fun processCreateWatchdogRequest(
        userId: String,
        planTripResponseCacheKey: String,
        dayCount: Int,
        extraData: String
    ): HttpCallback<CreateWatchdogResponse> {
        val request = httpBodyRequestFactory.createCreateWatchdogRequest(
            userId,
            planTripResponseCacheKey,
            dayCount,
            extraData
        )
        val call = restApi.createWatchdog(request)
        return cancellableExecuteToHttpCallback(call)
    }


    /**
     * Deletes through the SSO API and takes no arguments. The V1 and V2 deletions below go to the
     * user APIs instead and need an id and an email.
     */
    @Throws(IOException::class)
    override fun processDeleteAccount(): HttpCallback<Void> {
        val call = userSSoRetroFitRestApi.deleteAccountMobilityService()
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * The delete body is built from userId, lang and email. processDeleteAccountV2 builds the
     * identical body and changes only the API it is sent to.
     */
    override fun processDeleteAccountV1(
        userId: Int,
        email: String
    ): HttpCallback<DeleteUserResponse> {
        val request = httpBodyRequestFactory.createDeleteUserRequest(userId, lang, email)
        val call = userRetroFitRestApi.deleteUser(request)
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processDeleteAccountV2(
        userId: Int,
        email: String
    ): HttpCallback<DeleteUserResponse> {
        val request = httpBodyRequestFactory.createDeleteUserRequest(userId, lang, email)
        return cancellableExecuteToHttpCallback(userV2RetrofitRestApi.deleteUser(request))
    }

    /**
     * Sent to the SSO API's deleteProduct. Basket calls in this class are split between that API
     * and EShopRestApi, so check which one a given basket id belongs to.
     */
    @Throws(IOException::class)
    override fun processDeleteBasket(id: String): HttpCallback<SimpleResponse> {
        val call = userSSoRetroFitRestApi.deleteProduct(id)
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * Each of the V2 favorite deletions sends favoriteVersion alongside the id, plus lang.
     * favoriteId is nullable and is forwarded unchanged.
     */
    override fun processDeleteFavoriteAddressV2(
        userId: Int,
        favoriteId: String?,
        favoriteVersion: Int
    ): HttpCallback<BaseUserResponse<BooleanResultDataResponse>> {
        val request = httpBodyRequestFactory.createDeleteFavoriteAddressV2Request(
            userId,
            favoriteId,
            lang,
            favoriteVersion
        )
        return cancellableExecuteToHttpCallback(userV2RetrofitRestApi.deleteFavoriteAddress(request))
    }

    override fun processDeleteFavoriteJourneyV2(
        userId: Int,
        favoriteId: String?,
        favoriteVersion: Int
    ): HttpCallback<BaseUserResponse<BooleanResultDataResponse>> {
        val request = httpBodyRequestFactory.createDeleteFavoriteJourneyV2Request(
            userId,
            favoriteId,
            lang,
            favoriteVersion
        )
        return cancellableExecuteToHttpCallback(userV2RetrofitRestApi.deleteFavoriteJourney(request))
    }

    /**
     * Apart from the id and version, the line-alert deletion also needs lineId.
     */
    override fun processDeleteFavoriteLineAlertV2(
        userId: Int,
        favoriteId: String?,
        favoriteVersion: Int,
        lineId: Int
    ): HttpCallback<BaseUserResponse<BooleanResultDataResponse>> {
        val request = httpBodyRequestFactory.createDeleteFavoriteLineAlertV2Request(
            userId,
            favoriteId,
            lang,
            favoriteVersion,
            lineId
        )
        return cancellableExecuteToHttpCallback(userV2RetrofitRestApi.deleteFavoriteLineAlert(request))
    }

    override fun processDeleteFavoritePoiV2(
        userId: Int,
        favoriteId: String?,
        favoriteVersion: Int
    ): HttpCallback<BaseUserResponse<BooleanResultDataResponse>> {
        val request = httpBodyRequestFactory.createDeleteFavoritePoiV2Request(
            userId,
            favoriteId,
            lang,
            favoriteVersion
        )
        return cancellableExecuteToHttpCallback(userV2RetrofitRestApi.deleteFavoritePoi(request))
    }

    /**
     * The stop-alert deletion adds stopId, a nullable direction and a trailing true that is fixed
     * here, not supplied by the caller.
     */
    override fun processDeleteFavoriteStopAlertV2(
        userId: Int,
        favoriteId: String?,
        favoriteVersion: Int,
        stopId: Int,
        direction: Int?
    ): HttpCallback<BaseUserResponse<BooleanResultDataResponse>> {
        val request = httpBodyRequestFactory.createDeleteFavoriteStopAlertV2Request(
            userId,
            favoriteId,
            lang,
            favoriteVersion,
            stopId,
            direction,
            true
        )
        return cancellableExecuteToHttpCallback(userV2RetrofitRestApi.deleteFavoriteStopAlert(request))
    }

    /**
     * The generic V2 delete passes the FavoriteType where the type-specific deletions above pass
     * lang.
     */
    override fun processDeleteFavoriteV2(
        userId: Int,
        favoriteId: String?,
        favoriteVersion: Int,
        favoriteType: FavoriteType
    ): HttpCallback<BaseUserResponse<BooleanResultDataResponse>> {
        val request = httpBodyRequestFactory.createDeleteFavoriteV2Request(
            userId,
            favoriteId,
            favoriteVersion,
            favoriteType
        )
        return cancellableExecuteToHttpCallback(userV2RetrofitRestApi.deleteFavorite(request))
    }

    /**
     * The v1 delete identifies the favorite by user, type and version, and is sent to
     * userRetroFitRestApi.deleteFavorite.
     */
    @Throws(IOException::class)
    override fun processDeleteFavoritesHttpRequest(
        userId: String,
        favoriteType: FavoriteType,
        favoriteVersion: Int
    ): HttpCallback<DeleteFavoriteResponse> {
        val request =
            httpBodyRequestFactory.createDeleteFavoritesRequest(userId, favoriteType, favoriteVersion)
        val call = userRetroFitRestApi.deleteFavorite(request)
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processDeleteItemFromBasket(itemId: Int): HttpCallback<BasketEShopResponse> {
        val request = DeleteItemFromBasketRequest(itemId)
        return cancellableExecuteToHttpCallback(EShopRestApi.deleteItemFromBasket(request))
    }

    /**
     * paymentMethodId is passed straight to the SSO API with no body.
     */
    @Throws(IOException::class)
    override fun processDeletePaymentCard(paymentMethodId: String): HttpCallback<Void> {
        val call = userSSoRetroFitRestApi.deletePaymentCard(paymentMethodId)
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * UUID.toString gives the canonical hyphenated form, for example
     * "123e4567-e89b-12d3-a456-426614174000". That string is what the factory places in the body.
     */
    @Throws(IOException::class)
    override fun processDeleteScheduledWatchdogRequest(watchDogUuid: UUID): HttpCallback<DeleteScheduledWatchdogResponse> {
        val request = httpBodyRequestFactory.createDeleteScheduledWatchdogRequest(
            watchDogUuid.toString()
        )
        val call = restApi.deleteScheduledWatchdog(request)
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * Takes the same tracker id that processCheckRefresh uses and sends it to
     * restApi.deleteTripSubscription.
     */
    @Throws(IOException::class)
    override fun processDeleteTripSubscription(trackerId: String): HttpCallback<Void> {
        val call = restApi.deleteTripSubscription(trackerId)
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * Same UUID-to-string conversion as the scheduled variant, posted to deleteWatchdog instead.
     */
    @Throws(IOException::class)
    override fun processDeleteWatchdogRequest(watchDogUuid: UUID): HttpCallback<DeleteWatchdogResponse> {
        val request = httpBodyRequestFactory.createDeleteWatchdogRequest(watchDogUuid.toString())
        val call = restApi.deleteWatchdog(request)
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processDisconnectAccountMobility(sessionId: String): HttpCallback<Void> {
        val call = userSSoRetroFitRestApi.disconnectAccountMobility(sessionId)
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * The ticketing number is wrapped by createTicketingDefaultRequest before being sent to
     * disconnectMticket.
     */
    @Throws(IOException::class)
    override fun processDisconnectMticket(ticketingNumber: Long): HttpCallback<MticketLogOffResponse> {
        val defaultRequestBody = httpBodyRequestFactory.createTicketingDefaultRequest(ticketingNumber)
        val call = userSSoRetroFitRestApi.disconnectMticket(defaultRequestBody)
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * customerId and cardToken go into one enrollment body. processEnrollCreditCardForPrepayment
     * adds an amount, a ledger reference and two flags to the same kind of request.
     */
    @Throws(IOException::class)
    override fun processEnrollCreditCard(customerId: String, cardToken: String): HttpCallback<EnrollCreditCardResponse> {
        val request = httpBodyRequestFactory.createCardEnrollmentRequest(customerId, cardToken)
        val call = userSSoRetroFitRestApi.enrollCreditCard(request)
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * amount is a Double handed to the factory unconverted, unlike processPostOrder, which turns a
     * price into whole cents first. The two Boolean flags are passed as given.
     */
    @Throws(IOException::class)
    override fun processEnrollCreditCardForPrepayment(
        customerId: String,
        cardToken: String,
        amount: Double,
        ledgerRef: String,
        makeDefaultCard: Boolean,
        makeRecurringPayment: Boolean
    ): HttpCallback<EnrollCreditCardResponse> {
        val request = httpBodyRequestFactory.createPrepaymentCardEnrollmentRequest(
            customerId,
            cardToken,
            amount,
            ledgerRef,
            makeDefaultCard,
            makeRecurringPayment
        )
        val call = userSSoRetroFitRestApi.enrollCreditCardForPrePayment(request)
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processGetAccountMobilityDetailsHttpRequest(): HttpCallback<AccountMobilityDetailsResponse> {
        val accountMobilityDetailsResponseCall = userSSoRetroFitRestApi.getAccountMobilityDetails()
        return cancellableExecuteToHttpCallback(accountMobilityDetailsResponseCall)
    }

    @Throws(IOException::class)
    override fun processGetAccountMobilityInfoHttpRequest(): HttpCallback<AccountMobilityInfoResponse> {
        val accountMobilityInfoResponseCall = userSSoRetroFitRestApi.getAccountMobilityInfo()
        return cancellableExecuteToHttpCallback(accountMobilityInfoResponseCall)
    }

    /**
     * The service id is the call's only argument.
     */
    @Throws(IOException::class)
    override fun processGetActivationServiceState(accountMobilityServiceId: String): HttpCallback<SubscriptionServiceResponse> {
        val serviceResponseCall =
            userSSoRetroFitRestApi.getActivationServiceState(accountMobilityServiceId)
        return cancellableExecuteToHttpCallback(serviceResponseCall)
    }

    @Throws(IOException::class)
    override fun processGetActiveValidation(): HttpCallback<ValidationResponse> {
        val call = userSSoRetroFitRestApi.getActiveValidation()
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * Reads alerts with the shared base V2 body of user id, token and lang.
     * processGetNotificationsV2 and processToggleAlerts build that same body.
     */
    override fun processGetAlertsV2(
        userId: Int,
        token: String?
    ): HttpCallback<BaseUserListResponse<AlertDataResponse>> {
        val request = httpBodyRequestFactory.createBaseUserV2Request(userId, token, lang)
        return cancellableExecuteToHttpCallback(userV2RetrofitRestApi.getAlerts(request))
    }

    /**
     * userLanguage comes from the caller here, not from lang. The fixed value "Apps" rides along
     * as the last argument, as it does in most of the disruption calls in this class.
     */
    @Throws(IOException::class)
    override fun processGetAllDisruptedLines(userLanguage: String): HttpCallback<GenDataResponse<GetAllDisruptedLinesResponse>> {
        return cancellableExecuteToHttpCallback(disruptionRestApi.getAllDisruptedLines(userLanguage, "Apps"))
    }

    /**
     * Served by mediaRestApi rather than disruptionRestApi. "Apps" is the only argument.
     */
    @Throws(IOException::class)
    override fun processGetAllDisruptions(): HttpCallback<GetAllDisruptionsResponse> {
        return cancellableExecuteToHttpCallback(mediaRestApi.getAllDisruptions("Apps"))
    }

    /**
     * Unlike its neighbours, this goes through executeToHttpCallback, so the call is never handed
     * to cancellableRequestController.
     */
    override fun processGetApplicationSettingsHttpRequest() = executeToHttpCallback(restApi.getApplicationSettings())

    //Stop Place
    //****************************************************************************************************************************************************************
    override fun processGetCurrentVehicleJourneyResponse(lineId: Int, journeyId: Int)= cancellableExecuteToHttpCallback(restApi.getCurrentVehicleJourney(lineId, journeyId))

    /**
     * The when arms are tested in order, and both narrow arms need exactly one point type. [stop
     * place id] reaches getAroundMeOnlyStop, [POI id] reaches getAroundMeOnlyPoi, and any other
     * list, including one holding both ids, falls through to getAroundMe. The size check comes
     * first, so first() is never evaluated on an empty list. Each comparison looks only at the
     * first entry of the enum's serverIds.
     */
    override fun processGetAroundMeTripPointsHttpRequestOld(
        latitude: Double, longitude: Double, distance: Int, categoriesType: List<Int>,
        includeStops: Boolean, pointTypeServerIdList: List<Int>,  transportModeServerIdList: List<Int>
    ) = cancellableExecuteToHttpCallback(when {
        // The stop-only call leaves out categoriesType, and the POI-only call below leaves out
        // transportModeServerIdList. Only the general call sends all three lists.
        pointTypeServerIdList.size == 1 && pointTypeServerIdList.first() == PointType.STOP_PLACE.serverIds.first() ->
            restApi.getAroundMeOnlyStop(latitude, longitude, distance, includeStops, pointTypeServerIdList.joinWithPipe(), transportModeServerIdList.joinWithPipe())

        pointTypeServerIdList.size == 1 && pointTypeServerIdList.first() == PointType.POI.serverIds.first() ->
            restApi.getAroundMeOnlyPoi(latitude, longitude, distance, categoriesType.joinWithPipe(), includeStops, pointTypeServerIdList.joinWithPipe())

        else ->
            restApi.getAroundMe(latitude, longitude, distance, categoriesType.joinWithPipe(), includeStops, pointTypeServerIdList.joinWithPipe(), transportModeServerIdList.joinWithPipe())
    })

    /**
     * Uses the same three-way dispatch as the Old variant, but calls mediaRestApi and carries a
     * token.
     */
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
            pointTypeServerIdList.size == 1 && pointTypeServerIdList.first() == PointType.STOP_PLACE.serverIds.first() ->
                mediaRestApi.getAroundMeOnlyStop(latitude, longitude, distance, includeStops, pointTypeServerIdList.joinWithPipe(), transportModeServerIdList.joinWithPipe(), token)

            pointTypeServerIdList.size == 1 && pointTypeServerIdList.first() == PointType.POI.serverIds.first() ->
                mediaRestApi.getAroundMeOnlyPoi(latitude, longitude, distance, categoriesType.joinWithPipe(), includeStops, pointTypeServerIdList.joinWithPipe(), token)

            else ->
                mediaRestApi.getAroundMe(latitude, longitude, distance, categoriesType.joinWithPipe(), includeStops, pointTypeServerIdList.joinWithPipe(), transportModeServerIdList.joinWithPipe())
        })

    /**
     * Goes to restApi rather than disruptionRestApi, with the stop place id as an Int and the
     * fixed "Apps" value last.
     */
    override fun processGetDisruptionsAtStopResponse(userLanguage: String, stopPlaceServerId: Int, date: String) =
        cancellableExecuteToHttpCallback(restApi.getDisruptionsAtStop(userLanguage, stopPlaceServerId, date, "Apps"))

    /**
     * direction may be null. sampleSize and offset are passed through without any bounds check.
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
     * The line variant sends a fixed true before "Apps", which the stop variant below does not.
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
     * The basket contents are read through a body object wrapping cardId, not through a plain
     * argument.
     */
    override fun processGetBasketContents(cardId: String) =
        cancellableExecuteToHttpCallback(EShopRestApi.getBasketContents(GetBasketContentsRequest(cardId)))

    /**
     * The caller supplies the full URL, and restApi's client fetches it. Use the next method when
     * the file must be fetched through the SSO API's client instead.
     */
    override fun processGetDownloadResponse(url: String) = cancellableExecuteToHttpCallback(restApi.downloadFileWithDynamicUrlSync(url))

    override fun processGetDownloadWithSSOAuthenticationResponse(url: String) = cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.downloadFileWithDynamicUrlSync(url))

    //Lines/Plan
    //****************************************************************************************************************************************************************
    override fun processGetAllLinesHttpRequest() = cancellableExecuteToHttpCallback(restApi.getAllLines(true))

    /**
     * lang is sent together with planId.
     */
    override fun processGetAllPlan(planId: Int) = cancellableExecuteToHttpCallback(restApi.getFileSection(lang, planId))
    /**
     * The joined place ids, such as "A|B" for ["A", "B"], fill the second argument, and the first,
     * third and fourth arguments go as null.
     */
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
        cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.getAllNetworks(httpBodyRequestFactory.createTicketingNetworkRequest()))

    override fun processGetAllOffers() = cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.getAllOffers(httpBodyRequestFactory.createTicketingOfferRequest()))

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

    /**
     * accountMobilityServiceId is forwarded unchanged.
     */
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
     * stationId may be null. The dates are strings passed through without parsing.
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
     * The coordinates and the Int radius are passed as given.
     */
    override fun processGetCarSharingStationsAroundMe(latitude: Double, longitude: Double, radius: Int) =
        cancellableExecuteToHttpCallback(userSSoRetroFitRestApi.getCarSharingStationsAroundMe(latitude, longitude, radius))

    /**
     * The v1 and v2 fare profile reads build the same request from id and email and differ only in
     * the API they call.
     */
    @Throws(IOException::class)
    override fun processGetFareProfiles(id : Int, email: String) : HttpCallback<GetFareProfilesResponse> {
        val getFareProfilesRequest = httpBodyRequestFactory.createGetFareProfilesRequest(id, email)
        val callResponse = userRetroFitRestApi.getFareProfiles(getFareProfilesRequest)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    override fun processGetFareProfilesV2(id: Int, email: String): HttpCallback<GetFareProfilesResponse> {
        val getFareProfilesRequest = httpBodyRequestFactory.createGetFareProfilesRequest(id, email)
        val callResponse = userV2RetrofitRestApi.getFareProfiles(getFareProfilesRequest)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    /**
     * Both fare lookups take the journey planner key; the specific variant below adds a single
     * trip key.
     */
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

    /**
     * createGetFavoritesRequest takes lang before userId. processGetSpecificFavoritesHttpRequest
     * builds the same body and sends it to another endpoint.
     */
    @Throws(IOException::class)
    override fun processGetFavoritesHttpRequest(userId: String): HttpCallback<GetFavoritesResponse> {
        val getFavoritesRequest = httpBodyRequestFactory.createGetFavoritesRequest(lang, userId)
        val callResponse = userRetroFitRestApi.getFavorites(getFavoritesRequest)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    /**
     * favoriteTypes and providerBuIds are optional filters, forwarded as null when absent. lang is
     * placed between the numeric id and the string userId.
     */
    override fun processGetFavoritesV2(id : Int, userId: String?, favoriteTypes: List<FavoriteType>?, providerBuIds: List<Int>?): HttpCallback<BaseUserListResponse<GetFavoritesDataResponse>>  {
        val getFavoritesRequest = httpBodyRequestFactory.createGetFavoritesV2Request(id, lang, userId, favoriteTypes, providerBuIds)
        val callResponse = userV2RetrofitRestApi.getFavorites(getFavoritesRequest)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetLineAttributesResponse(lineId: String, date: String) : HttpCallback<LineAttributesResponse> {
        val callResponse = restApi.getLineAttributes(lineId, date)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    /**
     * Goes to disruptionRestApi with userLanguage ahead of lineId, followed by a fixed true and
     * "Apps".
     */
    @Throws(IOException::class)
    override fun processGetLineDisruptionsResponse(lineId: String, userLanguage: String, date: String) : HttpCallback<LineDisruptionsResponse> {
        val callResponse = disruptionRestApi.getLineDisruptions(userLanguage, lineId, date, true, "Apps")
        return cancellableExecuteToHttpCallback(callResponse)
    }

    /**
     * One of three processGetLineHoursResponse overloads. Kotlin selects between them by parameter
     * types, and each overload calls the getLineHours overload with the matching arguments.
     */
    @Throws(IOException::class)
    override fun processGetLineHoursResponse(lineId: Int, journeyCount: Int, dateTime: String, timeTableType: String, direction: Int, userId: String): HttpCallback<GetLineHoursResponse> {
        val callResponse = restApi.getLineHours(lineId, journeyCount, dateTime, timeTableType, direction, userId)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    /**
     * lineIds is already a joined String, not a list, so the caller decides the separator.
     */
    @Throws(IOException::class)
    override fun processGetLinesDetailsResponse(lineIds: String, dateForDisruption: String, userLanguage: String): HttpCallback<GetLinesDetailsResponse> {
        val callResponse = restApi.getLinesDetails(lineIds, dateForDisruption, userLanguage)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    /**
     * A fixed true sits between the search text and the filters. transportModeList and networkIds
     * arrive already joined.
     */
    @Throws(IOException::class)
    override fun processGetLinesSearchHttpRequest(searchQuery: String, transportModeList: String, networkIds: String): HttpCallback<GetLinesSearchResponse> {
        val callResponse = restApi.getLinesSearch(searchQuery, true, transportModeList, networkIds)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetLinesShapesResponse(lineIds: Int, today: Int, date: String) : HttpCallback<GetLinesShapesResponse> {
        val callResponse = restApi.getLinesShapes(lineIds, today, date)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    /**
     * The three lists are pipe-joined and passed as markers, then transports, then categories.
     * That places transportsType before categoriesType, the reverse of this method's parameter
     * order. Both are List<Int>, so a swap would still compile.
     */
    @Throws(IOException::class)
    override fun processGetMapMarkersByBoundingBoxV3(minLatitude: Double, minLongitude: Double, maxLatitude: Double, maxLongitude: Double, markersTypes: List<Int>, categoriesType: List<Int>, transportsType: List<Int>) : HttpCallback<GetTripPointByBoundingBoxV3Response> {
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

    /**
     * page and count are forwarded without checks.
     */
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
            // The stop ids are pipe-joined, so [10, 20] goes out as "10|20". This overload of
            // getNextStopHours has no line argument.
            restApi.getNextStopHours(joinWithPipe(stopIdList), numberOfHours, timeTableType, hourType, nextDepartureProviderBuId)
        } else {
            // Here lineId is sent as given, between hourType and the provider id. A lineId of
            // spaces only counts as blank and takes the branch above.
            restApi.getNextStopHours(joinWithPipe(stopIdList), numberOfHours, timeTableType, hourType, lineId, nextDepartureProviderBuId)
        }
        return cancellableExecuteToHttpCallback(callResponse)
    }

    override fun processGetNotificationsV2(id: Int, bearerToken: String?): HttpCallback<BaseUserResponse<UserNotificationsDataResponse>>  {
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

    /**
     * idCustomer is wrapped in a GetOrderHistoryRequest body.
     */
    @Throws(IOException::class)
    override fun processGetOrderHistory(idCustomer: Int): HttpCallback<GetOrderHistoryResponse> {
        val callResponse = EShopRestApi.getOrderHistory(GetOrderHistoryRequest(idCustomer))
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetParkingAvailabilities(dateTime: String, placeIds: List<String>, parkingRefs: String, operatorCode: String) : HttpCallback<GetParkingAvailabilitiesResponse> {
        // Only the place ids are sent, the other filters go as null
        val callResponse = restApi.getParkingAvailabilities(null, joinWithPipe(placeIds), null, null)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    /**
     * The fixed true is the only argument.
     */
    @Throws(IOException::class)
    override fun processGetPartnersDescription(): HttpCallback<List<AccountMobilityPartnerResponse>> {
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

    /**
     * Performs the steps of cancellableExecuteToHttpCallback inline: register the call with the
     * controller, execute it, then wrap the response. Changes made to that helper do not reach
     * this method.
     */
    @Throws(IOException::class)
    override fun processGetPaymentTransactionHttpRequest(transactionReference: String): HttpCallback<TransactionResponse> {
        val requestController = userSSoRetroFitRestApi.getTransaction(transactionReference)
        cancellableRequestController.putRequest(requestController)
        val responseController = requestController.execute()
        return retrofitHttpCallbackFactory.createHttpCallback(responseController)
    }

    /**
     * The pin code comes back as a plain String body.
     */
    @Throws(IOException::class)
    override fun processGetPinCode(serviceId: String): HttpCallback<String> {
        val callResponse =  userSSoRetroFitRestApi.getPinCode(serviceId)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    /**
     * Executed through executeToHttpCallback, so this call is not handed to
     * cancellableRequestController.
     */
    @Throws(IOException::class)
    override fun processGetPoiCategoriesHttpRequest(): HttpCallback<List<PoiCategoryResponse>> {
        val callResponse = mediaRestApi.getPoiCategories()
        return executeToHttpCallback(callResponse)
    }

    override fun processGetPortFolioUsageHttpRequest(): HttpCallback<ServiceUsageResponse> {
        val callResponse = userSSoRetroFitRestApi.getPortFolioUsage()
        return cancellableExecuteToHttpCallback(callResponse)
    }

    /**
     * The list of preference keys goes into the body together with id and email.
     * processGetProfileV2 builds the same request and sends it to the V2 API.
     */
    override fun processGetProfile(id: Int, email: String, preferencesKeys: List<String>): HttpCallback<GetProfileResponse> {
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

    /**
     * The four id parameters arrive as already-joined Strings. Only the position is numeric.
     */
    @Throws(IOException::class)
    override fun processGetRealTimeHttpRequest(currentLatitude: Double,
                                               currentLongitude: Double,
                                               logicalStopIds: String,
                                               bikeStationIds: String,
                                               parkingIds: String,
                                               lineIds: String): HttpCallback<GetRealTimeResponse> {
        val callResponse = restApi.getRealTimeData(currentLatitude, currentLongitude, logicalStopIds, bikeStationIds, parkingIds, lineIds)
        return cancellableExecuteToHttpCallback(callResponse)
    }

    @Throws(IOException::class)
    override fun processGetRealTimeParkingHttpRequest(parkingId: String): HttpCallback<GetRealTimeResponse> {
        // Extension form of the helper; it behaves the same as
        // cancellableExecuteToHttpCallback(call).
        return restApi.getRealTimeParking(parkingId).cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetRemoteConfigsHttpRequest(ncpProjet: String): HttpCallback<RemoteConfigsResponse> {
        // Extension form of executeToHttpCallback, so this call is not registered with the
        // controller.
        return mediaRestApi.getRemoteConfigs(ncpProjet).executeToHttpCallback()
    }

    /**
     * date and dayType may be null. The request goes to mediaRestApi.
     */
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

    /**
     * isActive is the call's only argument.
     */
    @Throws(IOException::class)
    override fun processGetServices(isActive: Boolean): HttpCallback<List<AccountMobilityServiceResponse>> {
        return userSSoRetroFitRestApi.getAccountMobilityServices(isActive).cancellableExecuteToHttpCallback()
    }

    /**
     * lang travels with the cache key. width and height are passed as given.
     */
    override fun processGetShareURL(cacheKey: String, width: Int, height: Int): HttpCallback<ShareResponse> {
        return mediaRestApi.getShareURL(lang, cacheKey, width, height).cancellableExecuteToHttpCallback()
    }

    /**
     * Builds the same body as processGetFavoritesHttpRequest, from lang and userId, and changes
     * only the endpoint.
     */
    @Throws(IOException::class)
    override fun processGetSpecificFavoritesHttpRequest(
        userId: String
    ): HttpCallback<GetFavoritesResponse> {
        val requestBody = httpBodyRequestFactory.createGetFavoritesRequest(lang, userId)

        return userRetroFitRestApi.getSpecificFavorites(requestBody).cancellableExecuteToHttpCallback()
    }

    /**
     * companyId and accountId fill the first two slots of the base V2 body, with lang third.
     */
    override fun processGetSpecificFavoritesV2(
        companyId: Int,
        accountId: String?
    ): HttpCallback<BaseUserListResponse<GetFavoritesDataResponse>> {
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

    /**
     * Uses the two-argument getNextStopHours overload, not the pipe-joined one called from
     * processGetNextStopHoursResponse.
     */
    @Throws(IOException::class)
    override fun processGetStopHourDetailsHttpRequest(stopId: Int, totalCount: Int): HttpCallback<StopDetailsResponse> {
        return restApi.getNextStopHours(stopId, totalCount).cancellableExecuteToHttpCallback()
    }

    /**
     * All six values go to getStopHours in the order received.
     */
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
        // stopId reaches the body only for a direct booking; otherwise null takes its place.
        val body = httpBodyRequestFactory.createGetTaxiTripIdDirectRequest(
            originId,
            destinationId,
            viaTripPointId,
            if (isDirectBooking) stopId else null
        )
        // The same flag chooses the endpoint, so the body and the endpoint always agree on whether
        // the booking is direct.
        val call = if(isDirectBooking) {
            userSSoRetroFitRestApi.getTaxiTripIdDirect(body)
        } else {
            userSSoRetroFitRestApi.getTaxiTripId(body)
        }
        return call.cancellableExecuteToHttpCallback()
    }

    /**
     * Executed through executeToHttpCallback, so unlike processGetTaxiTripPointLocation below,
     * this call is not handed to the controller.
     */
    @Throws(IOException::class)
    override fun processGetTaxiTripPointByLocationCallback(lat: Double, lon: Double): HttpCallback<TaxiGeoCodeTripPointResponse> {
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

    /**
     * productReference is percent-encoded for the URL path: "TER 12/A" becomes "TER%2012%2FA".
     * correlationId and departureCode go as given.
     */
    @Throws(IOException::class)
    override fun processGetTerProductArrivals(
        correlationId: String, productReference: String, departureCode: String,
    ): HttpCallback<GetProductArrivalsResponse> {
        return terRestApi
            .getProductArrivals(
                correlationId,
                productReference.encodePathString(),
                departureCode,
            )
            .cancellableExecuteToHttpCallback()
    }

    /**
     * Uses the same path encoding of productReference as the arrivals call.
     */
    @Throws(IOException::class)
    override fun processGetTerProductDepartures(productReference: String): HttpCallback<GetProductDeparturesResponse> {
        return terRestApi
            .getProductDepartures(productReference.encodePathString())
            .cancellableExecuteToHttpCallback()
    }

    /**
     * Executes directly and hands the raw ResponseBody to the factory without involving the
     * controller. fileUrl is passed as given.
     */
    override fun processGetTerQrImage(fileUrl: String): HttpCallback<ResponseBody> {
        return retrofitHttpCallbackFactory.createHttpCallback(terRestApi.getQrImage(fileUrl).execute())
    }

    /**
     * Encodes the product reference the same way as the other TER product calls, with
     * correlationId and departureCode passed alongside unchanged.
     */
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
        return mediaRestApi.getTransportModes(lang).cancellableExecuteToHttpCallback()
    }

    /**
     * subVersion is sent alongside the cache key.
     */
    @Throws(IOException::class)
    override fun processGetTripDetailsFromCacheHttpRequest(
        cacheKey: String,
        subVersion: Int
    ): HttpCallback<TripResultResponse> {
        return mediaRestApi.getTripDetailsFromCache(cacheKey, subVersion).cancellableExecuteToHttpCallback()
    }

    /**
     * vehicleJourneyId must be a decimal integer string. "1234" becomes the one-element list
     * [1234], while "12a" makes toInt throw NumberFormatException before any request is built.
     */
    @Throws(IOException::class)
    override fun processGetTripEventStatistics(vehicleJourneyId: String): HttpCallback<List<TripEventStatisticResponse>> {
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

    /**
     * Each list is pipe-joined, so ["BUS", "TRAM"] goes out as "BUS|TRAM". count is passed last,
     * unchanged.
     */
    @Throws(IOException::class)
    override fun processGetTripPointsHttpRequest(
        searchedTerms: String,
        pointTypeList: List<Int>,
        transportModeTypes: List<String>,
        categoryIds: List<String>,
        count: Int
    ): HttpCallback<GetTripPointsResponse> {
        return restApi.getTripPoints(
            searchedTerms,
            pointTypeList.joinWithPipe(),
            transportModeTypes.joinWithPipe(),
            categoryIds.joinWithPipe(),
            count
        ).cancellableExecuteToHttpCallback()
    }

    /**
     * searchedTerms may be null. The three lists become a single Algolia filter string through
     * aggregateParamsForAlgolia.
     */
    @Throws(IOException::class)
    override fun processGetTripPointsHttpRequestWithAlgolia(
        searchedTerms: String?,
        pointTypeList: List<Int>,
        transportModeTypes: List<String>,
        categoryIds: List<String>
    ): HttpCallback<AlgoliaTripPointResponse> {
        return algoliaRestApi.getTripPoints(
            searchedTerms,
            aggregateParamsForAlgolia(pointTypeList, transportModeTypes, categoryIds)
        ).cancellableExecuteToHttpCallback()
    }

    @Throws(IOException::class)
    override fun processGetTripStopEvents(
        eventIdentifierList: List<EventIdentifier>
    ): HttpCallback<List<TripStopEventResponse>> {
        // Each identifier becomes one tuple. A null lineId is replaced through orEmpty, a null
        // lineDirectionId by 0, and null physicalStopIds through orEmpty, so no tuple field is
        // left null.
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

    /**
     * The v1 and v2 user reads build the same body from userLogin and differ only in the API.
     */
    @Throws(IOException::class)
    override fun processGetUserHttpRequest(userLogin: String): HttpCallback<UserResponse> {
        val requestBody = httpBodyRequestFactory.createGetUserRequest(userLogin)

        return userRetroFitRestApi.getUser(requestBody).cancellableExecuteToHttpCallback()
    }

    override fun processGetUserHttpRequestV2(userLogin: String): HttpCallback<UserResponse> {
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

    /**
     * Asked of the crowdsourcing API; the Boolean is the whole response body.
     */
    @Throws(IOException::class)
    override fun processIsSsoMandatory(): HttpCallback<Boolean> {
        val simpleResponseCall = crowdsourcingRestApi.isSsoMandatory()
        return cancellableExecuteToHttpCallback(simpleResponseCall)
    }

    /**
     * All three like/dislike calls send the same LikeOrDislikeEventRequest shape. They differ only
     * in the endpoint, for road, stop or trip events.
     */
    @Throws(IOException::class)
    override fun processLikeOrDislikeRoadEvent(
        eventId: String,
        liked: Boolean
    ): HttpCallback<LikeOrDislikeEventResponse> {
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

    /**
     * The factory turns the info object into a list of CustomerRequest entries, which is sent as
     * the patch body.
     */
    @Throws(IOException::class)
    override fun processPatchAccountMobilityInfoHttpRequest(accountMobilityInfo: AccountMobilityInfo): HttpCallback<SimpleResponse> {
        val requestBody: List<CustomerRequest> =
            httpBodyRequestFactory.createPatchCustomerRequest(accountMobilityInfo)
        val call = userSSoRetroFitRestApi.patchAccountMobilityInfo(requestBody)
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * Reuses patchAccountMobilityInfo with a body built from the accepted terms, so both patches
     * share one endpoint and one response type.
     */
    override fun processPatchNecessaryTermsHttpRequest(necessaryTerms: List<NecessaryTermsType>): HttpCallback<SimpleResponse> {
        val requestBody: List<CustomerRequest> =
            httpBodyRequestFactory.createPatchNecessaryTermsAccepted(necessaryTerms)
        val call = userSSoRetroFitRestApi.patchAccountMobilityInfo(requestBody)
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * orderId and sendTo go into a ProcessPaymentRequest. processSendReceipt builds its body from
     * the same pair.
     */
    @Throws(IOException::class)
    override fun processPaymentProcess(
        orderId: Int,
        sendTo: String
    ): HttpCallback<ProcessPaymentResponse> {
        val processPaymentRequest = ProcessPaymentRequest(orderId, sendTo)
        val processPaymentResponseCall = EShopRestApi.processPayment(processPaymentRequest)
        return cancellableExecuteToHttpCallback(processPaymentResponseCall)
    }

    /**
     * Executed through executeToHttpCallback, so this call is not registered with the controller.
     * The coordinates and date are the call's arguments.
     */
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
        // The factory receives the date type's code rather than the enum, a fixed null in the
        // eighth slot and lang as the language. The other values go through as given.
        val requestBody: PlanTripRequest = httpBodyRequestFactory.createPlanTripRequest(
            departure,
            arrival,
            planTripOption,
            planTripDateType.code,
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

    /**
     * The checks run in order. A BY_TRIP workflow always uses postOfferByTrip, whatever the
     * departure type. Otherwise a ZONE departure uses postZoneOffers, and anything else uses
     * postOffers. The last two pass the correlation id and the percent-encoded product reference
     * to the call. The call is executed directly, so cancellableRequestController never receives
     * it.
     */
    override fun processPostOffer(terSearch: TerSearch): HttpCallback<TerOfferResultResponse> {
        val call: Call<TerOfferResultResponse>
        // === on enum constants compares identity, which gives the same result as == because each
        // constant exists only once.
        if (terSearch.terWorkflowType === TerWorkflowType.BY_TRIP) {
            val offerRequest: TerTripOfferRequest =
                httpBodyRequestFactory.createTerTripPostOfferRequest(terSearch)
            call = terRestApi.postOfferByTrip(offerRequest)
        } else if (terSearch.departureTerLocation.type === TerLocationType.ZONE) {
            val offerRequest: TerZoneOfferRequest =
                httpBodyRequestFactory.createTerTripPostZoneOfferRequest(terSearch)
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
        val response = call.execute()
        return retrofitHttpCallbackFactory.createHttpCallback(response)
    }

    override fun processPostOrder(
        terOffer: TerOffer,
        correlationId: String,
        productId: String
    ): HttpCallback<TerOrderResponse> {
        // The price becomes whole cents by rounding, not truncation. 12.5 gives 1250, and a
        // product that lands just under a whole number in floating point, such as 1999.9999,
        // rounds to 2000 instead of dropping to 1999. A NaN price makes roundToInt throw
        // IllegalArgumentException.
        val amount = (terOffer.price * 100).roundToInt()
        val orderRequest = httpBodyRequestFactory.createTerPostOrderRequest(
            amount, terOffer.proposalId, terOffer.quotes, productId
        )
        // correlationId is a call argument, while productId has already gone into the body.
        val call = terRestApi.postOrders(correlationId, orderRequest)
        return this.cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processPostRoadEvent(
        latitude: Double,
        longitude: Double,
        nature: String
    ): HttpCallback<EventCreationResponse> {
        // The coordinates and nature go into a PostRoadEventRequest built directly, without the
        // factory.
        val postRoadEventRequest = PostRoadEventRequest(latitude, longitude, nature)
        val eventCreationResponseCall =
            crowdsourcingRestApi.postRoadEvent(postRoadEventRequest)
        return cancellableExecuteToHttpCallback(eventCreationResponseCall)
    }

    /**
     * Sent as multipart: each value becomes a text form part named by the literal beside it.
     * postStopEvent is shared with processPostStopPositionEvent, and only the names and contents
     * of the third and fourth parts differ.
     */
    @Throws(IOException::class)
    override fun processPostStopEquipmentEvent(
        physicalStopId: String,
        comment: String,
        stopEquipment: String,
        stopEquipmentStatus: String
    ): HttpCallback<EventCreationResponse> {
        val eventCreationResponseCall = crowdsourcingRestApi.postStopEvent(
            getPartFromString(physicalStopId, "stopPointId"),
            getPartFromString(comment, "note"),
            getPartFromString(stopEquipment, "stopEquipement"),
            getPartFromString(stopEquipmentStatus, "stopEquipmentStatus")
        )

        return cancellableExecuteToHttpCallback(eventCreationResponseCall)
    }

    /**
     * The coordinates are sent as text, with the decimal point replaced by a comma: 48.8566
     * becomes "48,8566". String.valueOf switches to exponent notation for magnitudes below 0.001,
     * so 0.0005 becomes "5,0E-4".
     */
    @Throws(IOException::class)
    override fun processPostStopPositionEvent(
        physicalStopId: String,
        comment: String,
        latitude: Double,
        longitude: Double
    ): HttpCallback<EventCreationResponse> {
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
        // All seven values go into one request object rather than into multipart parts.
        // waitingTime and transportMode may be null.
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

    /**
     * The two paths become image/jpeg file parts through getPartFromPath. The text values become
     * form fields through getPartFromString, including three Booleans fixed to true here, so those
     * three fields are always sent as "true".
     */
    @Throws(IOException::class)
    override fun processPushDriverLicenseData(
        licenseNumber: String,
        emissionDate: String,
        frontFilePath: String,
        backFilePath: String
    ): HttpCallback<Void> {
        // An empty path yields a null part rather than an exception. A path naming a missing file
        // is only read when the request body is written.
        val frontFilePart = getPartFromPath(frontFilePath, "FrontFile")
        val backFilePart = getPartFromPath(backFilePath, "BackFile")
        val emissionDatePart = getPartFromString(emissionDate, "EmissionDate")

        val numberPart = getPartFromString(licenseNumber, "Number")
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
        val body = httpBodyRequestFactory.createPushPinCodeRequest(serviceId, pinCode)
        val call = userSSoRetroFitRestApi.pushPinCode(body)
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processPushPrivateVehicleData(
        licensePlate: String,
        brand: String
    ): HttpCallback<Void> {
        val body =
            httpBodyRequestFactory.createPushPrivateVehicleDataRequest(licensePlate, brand)
        val call = userSSoRetroFitRestApi.pushPrivateVehicleData(body)
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * cardLabel goes into a body built by the factory and is sent with putCard.
     */
    @Throws(IOException::class)
    override fun processPutTerCard(cardLabel: String): HttpCallback<GetCardResponse> {
        val request = httpBodyRequestFactory.createPutTerCardRequest(cardLabel)
        return cancellableExecuteToHttpCallback(terRestApi.putCard(request))
    }

    @Throws(IOException::class)
    override fun processRemoveCard(cardId: String): HttpCallback<Void> {
        val removeCardRequest = RemoveCardRequest(cardId)
        val voidCall = EShopRestApi.removeCard(removeCardRequest)
        return cancellableExecuteToHttpCallback(voidCall)
    }

    @Throws(IOException::class)
    override fun processResetBasket(): HttpCallback<BasketResponse> {
        val basketResponseCall = userSSoRetroFitRestApi.resetBasket()
        return cancellableExecuteToHttpCallback(basketResponseCall)
    }

    /**
     * The API takes operatorId first, ahead of the dates, which differs from this method's
     * parameter order.
     */
    @Throws(IOException::class)
    override fun processSearchCarSharingVehicleOffers(
        startDate: String,
        endDate: String,
        operatorId: Int,
        vehicleCategory: String
    ): HttpCallback<List<CarSharingVehicleResponse>> {
        val carSharingVehicleResponseCall =
            userSSoRetroFitRestApi.searchCarSharingVehicleOffers(
                operatorId,
                startDate,
                endDate,
                vehicleCategory
            )
        return cancellableExecuteToHttpCallback(carSharingVehicleResponseCall)
    }

    /**
     * Searches around webServiceConfig's center coordinates, each converted with Double.valueOf.
     * Executed through executeToHttpCallback, so the call is not registered with the controller.
     */
    @Throws(IOException::class)
    override fun processSearchTaxiLocationByQuery(query: String): HttpCallback<List<TaxiLocationByQueryResponse>> {
        val taxiLocationByQueryResponseCall = userSSoRetroFitRestApi.getTaxiSearchByQuery(
            query,
            java.lang.Double.valueOf(webServiceConfig.centerLatitude),
            java.lang.Double.valueOf(webServiceConfig.centerLongitude)
        )
        return executeToHttpCallback(taxiLocationByQueryResponseCall)
    }

    /**
     * Identical to processSearchTaxiLocationByQuery above, apart from the capitalisation of the
     * method name.
     */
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
        // orderId and offerId go into one factory body. Both are Int, so their order matters.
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
        val attachment: MultipartBody.Part? = getPartFromPath(imagePath, "attachments")
        // The image becomes an optional file part named "attachments", which is null when
        // imagePath is empty. The comment becomes a text part named "comments", and the booking id
        // goes as a separate argument.
        val customerComment = getPartFromString(comment, "comments")

        val call = userSSoRetroFitRestApi.sendCarSharingBookingAssessment(
            id, customerComment, attachment
        )

        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processSendReceipt(orderId: Int, sendTo: String): HttpCallback<Void> {
        // orderId and sendTo go into a SendReceiptRequest body.
        val sendReceiptRequest = SendReceiptRequest(orderId, sendTo)
        val voidCall = EShopRestApi.sendReceipt(sendReceiptRequest)
        return cancellableExecuteToHttpCallback(voidCall)
    }

    /**
     * The v1 and v2 fare-profile updates build the same request from the same four values and
     * differ only in the API.
     */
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
        return cancellableExecuteToHttpCallback(userV2RetrofitRestApi.setFareProfiles(setFareProfilesRequest))
    }

    override fun processDeleteData(data: List<String>): HttpCallback<AccountRgpdDeleteRequestResponse> {
        val call = userSSoRetroFitRestApi.deleteData(data)
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * Sends favoriteType.code rather than the enum, together with the id.
     */
    override fun processDeleteSpecificFavorite(favoriteType: FavoriteType, id: String): HttpCallback<DeleteSpecificFavoriteResponse> {
        val call = userRetroFitRestApi.deleteSpecificFavorite(favoriteType.code, id)
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * With Unit as the response type, nothing is used from the body.
     */
    override fun processDeleteTicketHttpRequest(productId: String, ticketId: String): HttpCallback<Unit> {
        val call = userRetroFitRestApi.deleteTicket(productId, ticketId)
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processGetAccountContractInfoResponse(): HttpCallback<AccountContractInfoResponse> {
        val call = userSSoRetroFitRestApi.getAccountContractInfo()
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * The V2 variants take the user id explicitly. The category filter is a single String passed
     * as given.
     */
    override fun processGetAccountContractInfoResponseV2(userId: Int): HttpCallback<AccountContractInfoResponse> {
        val call = userV2RetrofitRestApi.getAccountContractInfoV2(userId)
        return cancellableExecuteToHttpCallback(call)
    }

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

    /**
     * disruptOperatorsIds may be null here. processGetDisruptionResponse near the end of the class
     * takes a non-null list and sends the same call.
     */
    override fun processGetActiveDisruption(userLanguage: String, roadMap: Boolean, sendGTFS: Boolean, disruptOperatorsIds: List<Int>?): HttpCallback<DisruptionResponse> {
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
        // The operator ids are joined with a literal "|", so ["A", "B"] gives "A|B", the same
        // result joinWithPipe would give.
        val joinedOperatorGids = operatorGids.joinToString("|")
        val allLines = restApi.getAllLines(lang, joinedOperatorGids)
        return cancellableExecuteToHttpCallback(allLines)
    }

    override fun processGetAllLines(): HttpCallback<List<GetLinesResponse>> {
        // Without operators, only lang is sent.
        val allLines = restApi.getAllLines(lang)
        return cancellableExecuteToHttpCallback(allLines)
    }

    /**
     * The regional variants join the operators the same way and send them to getAllLinesRegional.
     */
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

    override fun processGetAllProfilesV2(userID: Int): HttpCallback<BaseUserResponse<List<DataProfile>>> {
        return cancellableExecuteToHttpCallback(userV2RetrofitRestApi.getAllProfiles(userID))
    }

    override fun processGetAllSpecificFavorites(favoriteType: FavoriteType): HttpCallback<List<GetSpecificFavoriteResponse>> {
        // The favorite type is sent by its server code rather than its name, so renaming the enum
        // constant leaves the request unchanged.
        val call = userRetroFitRestApi.getAllSpecificFavorites(favoriteType.code)
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * Sends favoriteType.code, like the v1 variant.
     */
    override fun processGetAllSpecificFavoritesV2(userId: Int, favoriteType: FavoriteType): HttpCallback<BaseUserResponse<List<FavoritesInfo>>> {
        val call = userV2RetrofitRestApi.getAlFavorites(userId, favoriteType.code)
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processGetAllTaxiPosition(): HttpCallback<List<TaxiTrackingResponse>> {
        val call = userSSoRetroFitRestApi.getAllTaxiPosition()
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * phoneId, sessionId and networkId go to terRestApi as given.
     */
    override fun processGetAllTerRoutesHttpRequest(phoneId: String, sessionId: String, networkId: Int): HttpCallback<List<GetRoutesResponse>> {
        val allTerRoutes = terRestApi.getAllRoutes(phoneId, sessionId, networkId)
        return cancellableExecuteToHttpCallback(allTerRoutes)
    }

    override fun processGetAllTicketsHttpRequest(): HttpCallback<TicketingProductResponse> {
        // The single query entry "paging.limit" with value "0" is fixed here; nothing in it comes
        // from the caller.
        val call = userSSoRetroFitRestApi.getAllTickets(mapOf("paging.limit" to "0"))
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processGetAllVehicle(byMode: Boolean): HttpCallback<List<GetAllVehicleResponse>> {
        // byMode is sent with lang. The regional variant below differs only in the endpoint.
        val call = restApi.getAllVehicle(lang, byMode)
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processGetAllVehicleRegional(byMode: Boolean): HttpCallback<List<GetAllVehicleResponse>> {
        val call = restApi.getAllVehicleRegional(lang, byMode)
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processGetApplicationConfiguration(): HttpCallback<GetApplicationConfigResponse> {
        // lang is the only argument. The V2 and regional variants that follow differ only in the
        // API or the endpoint.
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
        // showBasicInfos is passed before lang.
        return cancellableExecuteToHttpCallback(restApi.getBasicInfos(showBasicInfos, lang))
    }

    override fun processGetBetaLines(operatorGids: List<String>): HttpCallback<List<GetLinesResponse>> {
        // The operator ids are pipe-joined as in processGetAllLines, but no lang is sent.
        val joinedOperatorGids = operatorGids.joinToString("|")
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
     * These two alert calls send lang and the code, without the "Apps" value carried by most other
     * disruption calls.
     */
    override fun processGetCodeAlerts(codeAlert: String): HttpCallback<DisruptionResponse> {
        return cancellableExecuteToHttpCallback(disruptionRestApi.getCodeAlerts(lang, codeAlert))
    }

    override fun processGetCodeInternalAlerts(codeAlert: String): HttpCallback<DisruptionResponse> {
        return cancellableExecuteToHttpCallback(disruptionRestApi.getCodeInternalAlerts(lang, codeAlert))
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

    /**
     * The page comes back as text.
     */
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
        val endOfTripNotificationResponse = userV2RetrofitRestApi.getEndOfTripNotification(userId, lang)
        return cancellableExecuteToHttpCallback(endOfTripNotificationResponse)
    }

    /**
     * lang sits between the session id and, in the next method, the phone id.
     */
    override fun processGetExcelSessionStatus(sessionId: String): HttpCallback<GetExcelSessionStatusResponse?> {
        return cancellableExecuteToHttpCallback(mediaRestApi.getExcelSessionStatus(sessionId, lang))
    }

    override fun processGetExcelSessionStatusWithPhoneId(sessionId: String, phoneId: String): HttpCallback<GetExcelSessionStatusResponse?> {
        return cancellableExecuteToHttpCallback(mediaRestApi.getExcelSessionStatusWithPhoneId(sessionId, lang, phoneId))
    }

    override fun processGetFrequentTripsHttpRequest(): HttpCallback<FrequentTripResponse> {
        val call = userSSoRetroFitRestApi.getFrequentTrips()
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * All six filters are nullable Strings forwarded unchanged. lat, lng and distance are not
     * parsed here.
     */
    override fun processGetGTFSAlerts(operatorId: String?, lat: String?, lng: String?, distance: String?, lineRefFilter: String?, filterPeriodStart: String?): HttpCallback<DisruptionResponse> {
        return cancellableExecuteToHttpCallback(disruptionRestApi.getGtfsAlerts(operatorId, lat, lng, distance, lineRefFilter, filterPeriodStart))
    }

    /**
     * The seven-argument overload, which calls the matching seven-argument getLineHours. date and
     * year both travel, as a String and as an Int.
     */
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

    /**
     * The factory takes deviceId first and userId second. Both are Strings, so a swap would
     * compile unnoticed.
     */
    @Throws(IOException::class)
    override fun processSubscribeToPushHttpRequest(
        deviceId: String,
        userId: String
    ): HttpCallback<SubscribeToPushResponse> {
        val call = userRetroFitRestApi.subscribeToPush(
            httpBodyRequestFactory.createSubscribeToPushRequest(
                deviceId,
                userId
            )
        )
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * lang is passed positionally between the named userId and pushToken. Kotlin accepts this mix
     * only while lang remains the factory's second parameter.
     */
    override fun processSubscribeToPushV2(
        userId: Int, DeviceID: String?,
    ): HttpCallback<BaseUserResponse<BooleanResultDataResponse>> {
        val call = userV2RetrofitRestApi.subscribeToPush(
            httpBodyRequestFactory.createBasePushRequestV2Request(
                userId = userId, lang, pushToken = DeviceID
            )
        )
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processSubscribeToTrip(userId: String?, deviceId : String, cacheKey : String, tripMode : String, lastStatuses : Int) : HttpCallback<TripTrackingSubscribeResponse> {
        // A non-null userId selects the logged-in endpoint, whose body leaves out deviceId. With a
        // null userId, the device id identifies the subscriber instead.
        val call: Call<TripTrackingSubscribeResponse> = if (userId != null) {
            restApi.subscribeToTripLoggedIn(httpBodyRequestFactory.createLoggedInSubscribeToTripRequest(userId, cacheKey, tripMode, lastStatuses))
        } else {
            restApi.subscribeToTrip(httpBodyRequestFactory.createSubscribeToTripRequest(deviceId, cacheKey, tripMode, lastStatuses))
        }
        return cancellableExecuteToHttpCallback(call)
    }

    /**
     * The token slot is filled with null, so the body carries only the user id and lang.
     */
    override fun processToggleAlerts(userID: Int): HttpCallback<BaseUserResponse<BooleanResultDataResponse>> {
        return cancellableExecuteToHttpCallback(
            userV2RetrofitRestApi.toggleAlerts(
                httpBodyRequestFactory.createBaseUserV2Request(
                    userId = userID,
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
        // Four lists are pipe-joined, excludedCategories among them. latitude and longitude arrive
        // as Strings, and logicalStopProviderIDs arrives as an already-joined String.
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
        // Uses the same argument order as the subscribe call, but builds the unsubscribe body.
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
        val call = userV2RetrofitRestApi.unsubscribeToPush(
            httpBodyRequestFactory.createBasePushRequestV2Request(
                userId = userId,lang, pushToken = DeviceID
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
        // All values go as separate call arguments. processValidUpdateCarSharingBooking wraps four
        // of the same fields in a body instead.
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
        // customerId and cvc go into one body built by the factory.
        val call = userSSoRetroFitRestApi.updateCvc(httpBodyRequestFactory.createUpdateCvcRequest(customerId, cvc))
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processUpdateMonthlyBudgetHttpRequest(newBudget: Int): HttpCallback<Void> {
        // newBudget is wrapped by the factory.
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
        // No lang is passed. typePushon may be null and is forwarded after the five flags, which
        // keep their order.
        return cancellableExecuteToHttpCallback(
            userV2RetrofitRestApi.updateNotifications(
                httpBodyRequestFactory.createUpdateNotificationV2Request(
                    userId,
                    eventId,
                    notificationModeEnabled,
                    alertsNotificationsEnabled,
                    smsEnabled,
                    commercialEnabled,
                    phoneCallsEnabled,
                    typePushon
                )
            )
        )
    }

    @Throws(IOException::class)
    override fun processUpdateUserHttpRequest(user: User): HttpCallback<UpdateUserResponse> {
        // The v1 update passes null for the settings argument. The V2 method fills that slot from
        // createUpdateUserSettingsRequest.
        val call = userRetroFitRestApi.updateUser(httpBodyRequestFactory.createUpdateUserRequest(lang, user, null))
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processUpdateUserHttpRequestV2(
        user: User,
        settings: AccountNotificationSettings
    ): HttpCallback<UpdateUserResponse> {

        // notificationSettings is passed by name, with lang and user kept positional before it.
        return cancellableExecuteToHttpCallback(
            this.userV2RetrofitRestApi.updateUser(
                httpBodyRequestFactory.createUpdateUserRequest(
                    lang,
                    user,
                    notificationSettings = httpBodyRequestFactory.createUpdateUserSettingsRequest(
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
        // transportId goes as its own argument. transportUserId, status, endDate and duree are
        // wrapped by createCarSharingBookingRequest, the factory method name that
        // processCreateCarSharingBooking also calls.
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
    override fun processAddSpecificFavoritesHttpRequest(
        userId: String,
        favoriteType: FavoriteType,
        radius: Int,
        number: String,
        lat: Double,
        lon: Double,
        specificFavoriteType: SpecificFavoriteType
    ): HttpCallback<AddFavoriteResponse> {
        // The factory takes all seven values in this method's order. lat and lon are Doubles and
        // radius is an Int.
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
        return cancellableExecuteToHttpCallback(disruptionRestApi.getActiveDisruption(userLanguage, roadMap, sendGTFS, disruptOperatorsIds, "Apps"))
    }

    /**
     * Takes maxLat, minLat, maxLng, minLng in that order, whereas the V3 method starts with
     * minLatitude. The lists go out as markers, transports, categories, with maxReturn last.
     */
    override fun processGetMapMarkersByBoundingBox(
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
    override fun processGetRoadEvents(
        lastIncidentId: Int,
        lastOptionalId: Int,
        southWest: Double,
        northWest: Double,
        southEast: Double,
        northEast: Double,
        status: String
    ): HttpCallback<List<RoadEventResponse>> {
        // The ids and the four bounds are named arguments, and status follows positionally. Kotlin
        // accepts that only while status is still the seventh parameter of getRoadEvents.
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
    override fun processGetScheduleStopResponse(
        gid: Int,
        daysOfWeek: Int,
        year: Int,
        date: String,
        remoteControl: Boolean,
        userId: String
    ): HttpCallback<GetScheduleStopResponse> {
        // year goes first and gid second, the reverse of this method's parameter order, and the
        // fifth argument is a fixed null.
        val call = mediaRestApi.getScheduleStop(
            year,
            gid,
            daysOfWeek,
            date,
            null,
            userId
        )
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processGetTerProducts(phoneId: String, sessionId: String, folderId: Int, language: String?,
                                       productsFamily: String): HttpCallback<GetProductsResponse> {
        // language may be null and is forwarded as is. The arguments follow getProducts' order.
        val call = terRestApi.getProducts(
            phoneId,
            sessionId,
            folderId,
            language,
            productsFamily
        )
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processGetTrafficAssetsInBounds(
        isIncident: Boolean,
        userLanguage: String,
        minLat: Double,
        minLng: Double,
        maxLat: Double,
        maxLng: Double
    ): HttpCallback<List<AssetResponse>> {

        // isIncident picks webTrafficRestApi or restApi for the same bounds. The web traffic call
        // uses named arguments, while the restApi call relies on the positional order: language,
        // minLat, minLng, maxLat, maxLng.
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
                userLanguage,
                minLat,
                minLng,
                maxLat,
                maxLng
            )
        }

        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processGetTrafficEventsInBounds(
        isIncident: Boolean,
        userLanguage: String,
        minLat: Double,
        minLng: Double,
        maxLat: Double,
        maxLng: Double,
        gzip: Boolean
    ): HttpCallback<List<TrafficEventResponse>> {
        // Same choice of API as the assets call, with gzip added last to both branches.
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
                userLanguage,
                minLat,
                minLng,
                maxLat,
                maxLng,
                gzip
            )
        }
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processSaveProfile(
        gid: Int,
        email: String,
        delete: Boolean
    ): HttpCallback<SaveProfileResponse> {
        // gid is sent as the customer id and email as the login; the delete flag goes in as the
        // builder's preference value, so this one builder covers both saving and deleting.
        val call = userRetroFitRestApi.saveProfile(
            httpBodyRequestFactory.createSaveProfileRequest(
                gid,
                email,
                delete
            )
        )
        return cancellableExecuteToHttpCallback(call)
    }


    override fun processSaveProfileV2(
        gid: Int,
        email: String,
        delete: Boolean
    ): HttpCallback<SaveProfileResponse> {
        // Builds the same body as processSaveProfile and sends it to the V2 API.
        val call = userV2RetrofitRestApi.saveProfile(
            httpBodyRequestFactory.createSaveProfileRequest(
                gid,
                email,
                delete
            )
        )
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processSearch(
        searchedTerms: String,
        maxReturn: Int,
        objectTypeIds: List<Int>,
        x: Double,
        y: Double
    ): HttpCallback<List<SearchResponse>> {
        // objectTypeIds are joined with ";" rather than "|", so [1, 3] goes out as "1;3". x and y
        // are passed as given.
        val call = restApi.search(
            searchedTerms,
            maxReturn,
            objectTypeIds.joinToString(";"),
            x,
            y
        )
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processGetLineHoursResponse(
        lineId: Int,
        stopId: Int,
        date: String,
        journeyId: String,
        timeTableType: String,
        userId: String
    ): HttpCallback<GetLineHoursResponse> {
        // The six-argument overload, taking a journeyId String; it calls the matching getLineHours
        // overload.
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

    private fun <T> cancellableExecuteToHttpCallback(call: Call<T>): HttpCallback<T> {
        // The call is registered before execute starts, so the controller already holds it during
        // the blocking exchange. Registering afterwards would only hand over a call that has
        // already finished.
        cancellableRequestController.putRequest(call)
        return executeToHttpCallback(call)
    }

    private fun <T> executeToHttpCallback(call: Call<T>): HttpCallback<T> {
        // execute blocks the current thread until the exchange completes. A transport failure
        // throws IOException to the caller, while an HTTP error status still returns a Response
        // for the factory to wrap. Running the same Call a second time throws
        // IllegalStateException, which is why every method builds a new Call.
        return retrofitHttpCallbackFactory.createHttpCallback(call.execute())
    }

    /**
     * JvmName avoids a JVM signature clash with the member helper of the same name, because an
     * extension compiles to a method that takes its receiver as the first parameter.
     */
    @JvmName("cancellableExecuteCallToHttpCallback")
    private fun <T> Call<T>.cancellableExecuteToHttpCallback() = cancellableExecuteToHttpCallback(this)

    /**
     * Same clash avoidance for the non-cancellable helper.
     */
    @JvmName("executeCallToHttpCallback")
    private fun <T> Call<T>.executeToHttpCallback() = executeToHttpCallback(this)

    private fun getPartFromPath(path: String, name: String): MultipartBody.Part? {
        var part: MultipartBody.Part? = null
        // takeIf filters out an empty path and leaves part null, so callers receive an optional
        // part instead of a File built from an empty path.
        path.takeIf { it.isNotEmpty() }?.let {
            val file = File(path)
            // The media type is fixed to image/jpeg for every file. The file is streamed when the
            // request body is written, not read at this point.
            val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            // The form field takes the given name, and the file's own name becomes the filename:
            // "/tmp/front.jpg" with "FrontFile" gives the field FrontFile with filename front.jpg.
            part = MultipartBody.Part.createFormData(name, file.name, requestFile)
        }
        return part
    }

    /**
     * Accepts Any and sends its toString: true goes as "true", 45.2 as "45.2", and a String
     * unchanged.
     */
    private fun getPartFromString(string: Any, name: String): MultipartBody.Part {
        return MultipartBody.Part.createFormData(name, string.toString())
    }

    private fun encodePathString(pPathString: String): String {
        // Trace for "A B/C": the replace gives "A%20B/C", encode gives "A%2520B%2FC", and the
        // final replace gives "A%20B%2FC". A "+" becomes "%2B". A literal "%20" already in the
        // input also ends up as "%20".
        val vPathString = URLEncoder.encode(pPathString.replace(" ",
            "%20"), UTF_8)
            // Spaces are turned into "%20" before encoding, so the doubly encoded "%2520" is set back to "%20"
            .replace("%2520", "%20")
        return vPathString
    }

    /**
     * JvmName keeps this extension from clashing on the JVM with the member
     * encodePathString(String).
     */
    @JvmName("encodeStringPath")
    private fun String.encodePathString() = encodePathString(this)
}

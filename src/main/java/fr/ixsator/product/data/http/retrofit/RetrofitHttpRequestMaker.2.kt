package fr.ixsator.product.data.http.retrofit

import fr.ixsator.product.data.http.HttpRequestMaker
import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory
import fr.ixsator.product.data.http.request.body.ticketing.ClearBasketRequest
import fr.ixsator.product.data.http.request.body.ticketing.DeleteItemFromBasketRequest
import fr.ixsator.product.data.http.request.body.userv2.BaseUserListResponse
import fr.ixsator.product.data.http.request.body.userv2.BaseUserResponse
import fr.ixsator.product.data.http.request.body.userv2.BooleanResultDataResponse
import fr.ixsator.product.data.http.request.body.userv2.alert.AlertDataResponse
import fr.ixsator.product.data.http.response.AccountMobilityDetailsResponse
import fr.ixsator.product.data.http.response.AccountMobilityInfoResponse
import fr.ixsator.product.data.http.response.ConnectAccountMobilityResponse
import fr.ixsator.product.data.http.response.CreateScheduledWatchDogResponse
import fr.ixsator.product.data.http.response.CreateWatchdogResponse
import fr.ixsator.product.data.http.response.DeleteFavoriteResponse
import fr.ixsator.product.data.http.response.DeleteScheduledWatchdogResponse
import fr.ixsator.product.data.http.response.DeleteUserResponse
import fr.ixsator.product.data.http.response.DeleteWatchdogResponse
import fr.ixsator.product.data.http.response.GenDataResponse
import fr.ixsator.product.data.http.response.HttpCallback
import fr.ixsator.product.data.http.response.MticketAuthResponse
import fr.ixsator.product.data.http.response.MticketLogOffResponse
import fr.ixsator.product.data.http.response.SimpleResponse
import fr.ixsator.product.data.http.response.SubscriptionServiceResponse
import fr.ixsator.product.data.http.response.carsharing.CarSharingBookingResponse
import fr.ixsator.product.data.http.response.disruptions.GetAllDisruptedLinesResponse
import fr.ixsator.product.data.http.response.eshop.BasketEShopResponse
import fr.ixsator.product.data.http.response.media.disruption.GetAllDisruptionsResponse
import fr.ixsator.product.data.http.response.payment.EnrollCreditCardResponse
import fr.ixsator.product.data.http.response.taxi.TaxiBookingResponse
import fr.ixsator.product.data.http.response.ticketing.ValidationResponse
import fr.ixsator.product.domain.model.ticketing.OfferType
import fr.ixsator.product.domain.type.FavoriteType
import java.io.IOException
import java.util.UUID

/**
 * Adapts HttpRequestMaker to several Retrofit interfaces. Most methods have the factory build the
 * request body, pick the interface for the endpoint, and pass the call to
 * cancellableExecuteToHttpCallback. The injected lang is added only to the user v1/v2 requests
 * that take one.
 */
class RetrofitHttpRequestMaker(
    private val httpBodyRequestFactory: HttpBodyRequestFactory,
    private val restApi: RetroFitRestApi,
    private val userRetroFitRestApi: UserRetroFitRestApi,
    private val userV2RetrofitRestApi: UserV2RetrofitRestApi,
    private val userSSoRetroFitRestApi: UserSsoRestApi,
    private val EShopRestApi: EShopRestApi,
    private val mediaRestApi: MediaRestApi,
    private val disruptionRestApi: DisruptionRestApi,
    private val lang: String
) : HttpRequestMaker {

    @Throws(IOException::class)
    override fun processClearBasket(cardId: String): HttpCallback<Void> {
        // The body is built directly rather than through httpBodyRequestFactory, so factory-wide
        // changes do not reach it.
        val call = EShopRestApi.clearBasket(ClearBasketRequest(cardId))
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processConnectAccountMobility(): HttpCallback<ConnectAccountMobilityResponse> {
        val call = userSSoRetroFitRestApi.connectAccountMobility()
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processConnectMticket(mticketId: Long): HttpCallback<MticketAuthResponse> {
        // Connecting sends an auth request built from the id. Disconnecting sends the factory's
        // default ticketing request instead.
        val authRequest = httpBodyRequestFactory.createTicketingAuthRequest(mticketId)
        val call = userSSoRetroFitRestApi.connectMticket(authRequest)
        return cancellableExecuteToHttpCallback(call)
    }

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
        // Booking, taxi, ticketing and payment calls go through the SSO user API rather than
        // restApi.
        val call = userSSoRetroFitRestApi.createCarSharingBooking(request)
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processCreateScheduledWatchdogRequest(
        userId: String,
        planTripResponseCacheKey: String,
        dayCount: Int,
        validityEndDate: String,
        watchedDays: Array<String>,
        extraData: String
    ): HttpCallback<CreateScheduledWatchDogResponse> {
        // Only the scheduled variant carries validityEndDate and watchedDays. Both variants go
        // through restApi, not the user APIs.
        val request = httpBodyRequestFactory.createCreateScheduledWatchdogRequest(
            userId,
            planTripResponseCacheKey,
            dayCount,
            validityEndDate,
            watchedDays,
            extraData
        )
        // Watchdog calls use restApi, which is separate from the user APIs that take lang.
        val call = restApi.createScheduledWatchdog(request)
        return cancellableExecuteToHttpCallback(call)
    }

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
        // The arguments are positional and do not follow this method's parameter order. stopId
        // comes after offerType's serverValue, so any change here must match the factory
        // signature. Swapping lineId and stopId would still compile, because both are Int?.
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
        // Both branches send the same request body. The offline flag only selects the endpoint.
        val call = if (offline) {
            userSSoRetroFitRestApi.createOfflineValidation(request)
        } else {
            userSSoRetroFitRestApi.createValidation(request)
        }
        return cancellableExecuteToHttpCallback(call)
    }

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


    @Throws(IOException::class)
    override fun processDeleteAccount(): HttpCallback<Void> {
        // Account deletion here takes no arguments and goes through the SSO API. The V1 and V2
        // variants need a user id and email.
        val call = userSSoRetroFitRestApi.deleteAccountMobilityService()
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processDeleteAccountV1(
        userId: Int,
        email: String
    ): HttpCallback<DeleteUserResponse> {
        // Builds the same body as processDeleteAccountV2. The two methods differ only in the
        // interface the call goes through.
        val request = httpBodyRequestFactory.createDeleteUserRequest(userId, lang, email)
        val call = userRetroFitRestApi.deleteUser(request)
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processDeleteAccountV2(
        userId: Int,
        email: String
    ): HttpCallback<DeleteUserResponse> {
        // Same request as V1, routed through the v2 user API.
        val request = httpBodyRequestFactory.createDeleteUserRequest(userId, lang, email)
        return cancellableExecuteToHttpCallback(userV2RetrofitRestApi.deleteUser(request))
    }

    @Throws(IOException::class)
    override fun processDeleteBasket(id: String): HttpCallback<SimpleResponse> {
        // Despite the method name, this calls deleteProduct on the SSO API with the given id. It
        // does not use the e-shop basket API.
        val call = userSSoRetroFitRestApi.deleteProduct(id)
        return cancellableExecuteToHttpCallback(call)
    }

    override fun processDeleteFavoriteAddressV2(
        userId: Int,
        favoriteId: String?,
        favoriteVersion: Int
    ): HttpCallback<BaseUserResponse<BooleanResultDataResponse>> {
        // favoriteId may be null and is forwarded as is. The same holds for the other V2 favorite
        // deletes.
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

    override fun processDeleteFavoriteStopAlertV2(
        userId: Int,
        favoriteId: String?,
        favoriteVersion: Int,
        stopId: Int,
        direction: Int?
    ): HttpCallback<BaseUserResponse<BooleanResultDataResponse>> {
        // The last factory argument is always true from this method, so callers have no way to
        // send false.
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

    override fun processDeleteFavoriteV2(
        userId: Int,
        favoriteId: String?,
        favoriteVersion: Int,
        favoriteType: FavoriteType
    ): HttpCallback<BaseUserResponse<BooleanResultDataResponse>> {
        // Unlike the type-specific V2 deletes, this request is built without lang. The favorite
        // kind comes from favoriteType instead of from the endpoint.
        val request = httpBodyRequestFactory.createDeleteFavoriteV2Request(
            userId,
            favoriteId,
            favoriteVersion,
            favoriteType
        )
        return cancellableExecuteToHttpCallback(userV2RetrofitRestApi.deleteFavorite(request))
    }

    @Throws(IOException::class)
    override fun processDeleteFavoritesHttpRequest(
        userId: String,
        favoriteType: FavoriteType,
        favoriteVersion: Int
    ): HttpCallback<DeleteFavoriteResponse> {
        // The v1 favorites API identifies the user by a String id, while the V2 methods take an
        // Int.
        val request =
            httpBodyRequestFactory.createDeleteFavoritesRequest(userId, favoriteType, favoriteVersion)
        val call = userRetroFitRestApi.deleteFavorite(request)
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processDeleteItemFromBasket(itemId: Int): HttpCallback<BasketEShopResponse> {
        // Like the basket clear, this body is built in place without the factory and wraps only
        // the item id.
        val request = DeleteItemFromBasketRequest(itemId)
        return cancellableExecuteToHttpCallback(EShopRestApi.deleteItemFromBasket(request))
    }

    @Throws(IOException::class)
    override fun processDeletePaymentCard(paymentMethodId: String): HttpCallback<Void> {
        val call = userSSoRetroFitRestApi.deletePaymentCard(paymentMethodId)
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processDeleteScheduledWatchdogRequest(watchDogUuid: UUID): HttpCallback<DeleteScheduledWatchdogResponse> {
        // UUID.toString gives the 36-character hyphenated lowercase form, for example
        // "123e4567-e89b-12d3-a456-426614174000". That string is what the factory receives.
        val request = httpBodyRequestFactory.createDeleteScheduledWatchdogRequest(
            watchDogUuid.toString()
        )
        val call = restApi.deleteScheduledWatchdog(request)
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processDeleteTripSubscription(trackerId: String): HttpCallback<Void> {
        // The tracker id is passed straight to the API with no request body.
        val call = restApi.deleteTripSubscription(trackerId)
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processDeleteWatchdogRequest(watchDogUuid: UUID): HttpCallback<DeleteWatchdogResponse> {
        // Uses the same UUID-to-string form as the scheduled-watchdog delete.
        val request = httpBodyRequestFactory.createDeleteWatchdogRequest(watchDogUuid.toString())
        val call = restApi.deleteWatchdog(request)
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processDisconnectAccountMobility(sessionId: String): HttpCallback<Void> {
        val call = userSSoRetroFitRestApi.disconnectAccountMobility(sessionId)
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processDisconnectMticket(ticketingNumber: Long): HttpCallback<MticketLogOffResponse> {
        // The logoff uses the default ticketing body built from the number, not the auth request
        // used to connect.
        val defaultRequestBody = httpBodyRequestFactory.createTicketingDefaultRequest(ticketingNumber)
        val call = userSSoRetroFitRestApi.disconnectMticket(defaultRequestBody)
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processEnrollCreditCard(customerId: String, cardToken: String): HttpCallback<EnrollCreditCardResponse> {
        val request = httpBodyRequestFactory.createCardEnrollmentRequest(customerId, cardToken)
        val call = userSSoRetroFitRestApi.enrollCreditCard(request)
        return cancellableExecuteToHttpCallback(call)
    }

    @Throws(IOException::class)
    override fun processEnrollCreditCardForPrepayment(
        customerId: String,
        cardToken: String,
        amount: Double,
        ledgerRef: String,
        makeDefaultCard: Boolean,
        makeRecurringPayment: Boolean
    ): HttpCallback<EnrollCreditCardResponse> {
        // Amount is a Double and is handed to the factory unchanged. No rounding or currency
        // handling happens here.
        val request = httpBodyRequestFactory.createPrepaymentCardEnrollmentRequest(
            customerId,
            cardToken,
            amount,
            ledgerRef,
            makeDefaultCard,
            makeRecurringPayment
        )
        // Prepayment enrollment uses its own endpoint and body. It is not the plain enrollment
        // request with extra fields.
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

    override fun processGetAlertsV2(
        userId: Int,
        token: String?
    ): HttpCallback<BaseUserListResponse<AlertDataResponse>> {
        // A null token is passed through unchanged. Whether null is acceptable is left to the
        // factory and the server.
        val request = httpBodyRequestFactory.createBaseUserV2Request(userId, token, lang)
        return cancellableExecuteToHttpCallback(userV2RetrofitRestApi.getAlerts(request))
    }

    @Throws(IOException::class)
    override fun processGetAllDisruptedLines(userLanguage: String): HttpCallback<GenDataResponse<GetAllDisruptedLinesResponse>> {
        // The language comes from the caller here, not from the injected lang. The fixed "Apps"
        // value is also sent by processGetAllDisruptions, so change both together.
        return cancellableExecuteToHttpCallback(disruptionRestApi.getAllDisruptedLines(userLanguage, "Apps"))
    }

    @Throws(IOException::class)
    override fun processGetAllDisruptions(): HttpCallback<GetAllDisruptionsResponse> {
        // Takes no language at all, unlike the disrupted-lines call. It shares the fixed "Apps"
        // argument with it.
        return cancellableExecuteToHttpCallback(mediaRestApi.getAllDisruptions("Apps"))
    }

}

/*
 * Builds the request body objects that the app's HTTP calls send, covering taxi booking,
 * ticketing, trip planning, watchdogs, accounts, favorites, fare profiles, TER offers and orders,
 * and payment cards. Each public method takes plain arguments or domain models and copies their
 * values into a new body object, sometimes into fields with different names and sometimes adding
 * fixed strings or numbers. Ticketing bodies share a private header builder that stamps the
 * current time with the injected user agent and phone id. Trip planning combines the copied
 * options with specific options from the provider and travel-mode priorities. Calls keep no state
 * between them beyond the injected dependencies, so the methods can be called in any order.
 */
package fr.ixsator.product.data.http.request.body

import fr.ixsator.product.data.http.TicketUpdateCvcRequest
import fr.ixsator.product.data.http.request.CardEnrollmentRequest
import fr.ixsator.product.data.http.request.GetUserRequest
import fr.ixsator.product.data.http.request.PrepaymentCardEnrollmentRequest
import fr.ixsator.product.data.http.request.TicketingHeaderRequest
import fr.ixsator.product.data.http.request.TicketingOfferRequest
import fr.ixsator.product.data.http.request.TicketingPurchaseStatusRequest
import fr.ixsator.product.data.http.request.TicketingPurchaserRequest
import fr.ixsator.product.data.http.request.TicketingSelectOfferRequest
import fr.ixsator.product.data.http.request.TicketingUserRequest
import fr.ixsator.product.data.http.request.TicketingValidationRequest
import fr.ixsator.product.data.http.request.UserRequest
import fr.ixsator.product.data.http.request.ValidateTicketRequest
import fr.ixsator.product.data.http.request.body.asyncPlanTrip.AsyncTripDetailRequest
import fr.ixsator.product.data.http.request.body.asyncPlanTrip.LoggedInSubscribeToTripRequest
import fr.ixsator.product.data.http.request.body.asyncPlanTrip.SubscribeToTripRequest
import fr.ixsator.product.data.http.request.body.asyncPlanTrip.TripCacheRequest
import fr.ixsator.product.data.http.request.body.fareprofiles.FaresInformationRequest
import fr.ixsator.product.data.http.request.body.fareprofiles.GetFareProfilesRequest
import fr.ixsator.product.data.http.request.body.fareprofiles.GetProfileRequest
import fr.ixsator.product.data.http.request.body.fareprofiles.NetworksSubscriptionRequest
import fr.ixsator.product.data.http.request.body.fareprofiles.PreferenceRequest
import fr.ixsator.product.data.http.request.body.fareprofiles.SaveProfileRequest
import fr.ixsator.product.data.http.request.body.fareprofiles.SetFareProfilesRequest
import fr.ixsator.product.data.http.request.body.ter.PutTerCardRequest
import fr.ixsator.product.data.http.request.body.ter.TerByPrestations
import fr.ixsator.product.data.http.request.body.ter.TerByTripPointRequest
import fr.ixsator.product.data.http.request.body.ter.TerOfferRequest
import fr.ixsator.product.data.http.request.body.ter.TerOrderRequest
import fr.ixsator.product.data.http.request.body.ter.TerPassengerRequest
import fr.ixsator.product.data.http.request.body.ter.TerPeriodRequest
import fr.ixsator.product.data.http.request.body.ter.TerPrestations
import fr.ixsator.product.data.http.request.body.ter.TerQuoteRequest
import fr.ixsator.product.data.http.request.body.ter.TerTripOfferRequest
import fr.ixsator.product.data.http.request.body.ter.TerTripPointRequest
import fr.ixsator.product.data.http.request.body.ter.TerZoneOfferRequest
import fr.ixsator.product.data.http.request.body.ticketing.AuthRequest
import fr.ixsator.product.data.http.request.body.ticketing.DefaultRequestBody
import fr.ixsator.product.data.http.request.body.trip.PlanTripAllCarSpecificOptionRequest
import fr.ixsator.product.data.http.request.body.trip.PlanTripBikeSpecificOptionRequest
import fr.ixsator.product.data.http.request.body.trip.PlanTripCarSpecificOptionRequest
import fr.ixsator.product.data.http.request.body.trip.PlanTripCarpoolingSpecificOptionRequest
import fr.ixsator.product.data.http.request.body.trip.PlanTripOptionRequest
import fr.ixsator.product.data.http.request.body.trip.PlanTripRequest
import fr.ixsator.product.data.http.request.body.trip.PlanTripSchoolSpecificOptionRequest
import fr.ixsator.product.data.http.request.body.trip.PlanTripSpecificOptionRequest
import fr.ixsator.product.data.http.request.body.trip.PlanTripVLSSpecificOptionRequest
import fr.ixsator.product.data.http.request.body.userv2.BaseUserRequest
import fr.ixsator.product.data.http.request.body.userv2.alert.AlertSettingsResponse
import fr.ixsator.product.data.http.request.body.userv2.favorite.AddFavoriteV2Request
import fr.ixsator.product.data.http.request.body.userv2.favorite.DeleteFavoriteV2Request
import fr.ixsator.product.data.http.request.body.userv2.favorite.FavoriteDataRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.FavoriteSpecificDataRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.GetFavoritesV2Request
import fr.ixsator.product.data.http.request.body.userv2.favorite.address.AddFavoriteAddressRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.address.DeleteFavoriteAddressRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.journey.AddFavoriteJourneyRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.journey.DeleteFavoriteJourneyRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.line.AddFavoriteLineAlertDirectionRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.line.AddFavoriteLineAlertRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.line.DeleteFavoriteLineAlertRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.poi.AddFavoritePoiRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.poi.DeleteFavoritePoiRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.specific.AddFavoriteSpecificRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.stop.AddFavoriteStopAlertRequest
import fr.ixsator.product.data.http.request.body.userv2.favorite.stop.DeleteFavoriteStopAlertRequest
import fr.ixsator.product.data.http.request.body.userv2.notification.UpdateNotificationsRequest
import fr.ixsator.product.data.http.request.body.userv2.push.BasePushRequest
import fr.ixsator.product.data.http.request.body.userv2.subscription.UserSettingsRequest
import fr.ixsator.product.data.http.response.faresprofiles.FareProfileResponse
import fr.ixsator.product.data.infrastructure.preferences.SpecificOptionProvider
import fr.ixsator.product.data.infrastructure.preferences.SpecificOptionType
import fr.ixsator.product.data.infrastructure.preferences.SpecificOptionTypeValue
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.model.PlanTripOption
import fr.ixsator.product.domain.model.Trip
import fr.ixsator.product.domain.model.User
import fr.ixsator.product.domain.model.notification.AccountNotificationSettings
import fr.ixsator.product.domain.model.ter.TerQuote
import fr.ixsator.product.domain.model.ter.TerSearch
import fr.ixsator.product.domain.model.ter.TerWorkflowType
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.repository.NetworksRepository
import fr.ixsator.product.domain.type.FavoriteType
import fr.ixsator.product.domain.type.NecessaryTermsType
import fr.ixsator.product.domain.type.PlanTripAlgorithmType
import fr.ixsator.product.domain.type.PlanTripDateType
import fr.ixsator.product.domain.type.SpecificFavoriteType

/**
 * Holds only its constructor dependencies and keeps no mutable state. The date manager formats
 * timestamps and dates, the option provider decides trip-planning specific options, and the
 * networks repository supplies the partner list for fare requests. userAgent and phoneId go into
 * every ticketing header.
 */
class HttpBodyRequestFactory(
    private val specificOptionProvider: SpecificOptionProvider,
    private val dateTimeManager: DateTimeManager,
    private val networksRepository: NetworksRepository,
    private val userAgent: String,
    private val phoneId: String
) {
    /**
     * Only the count of big luggage items is carried. There is no field here for other luggage
     * sizes.
     */
    private fun createTaxiBookingLuggageRequest(bigLuggageCount: Int): TaxiBookingLuggageRequest =
        TaxiBookingLuggageRequest(bigLuggageCount)

    /**
     * Wraps the booker's contact in a list that always has exactly one element.
     */
    private fun createTaxiBookingPassengerDetailsRequest(
        email: String,
        firstName: String,
        lastName: String,
        phone: String
    ): List<TaxiBookingPassengerDetailsRequest> =
        listOf(
            TaxiBookingPassengerDetailsRequest(
                email,
                firstName,
                lastName,
                phone
            )
        )

    /**
     * passengerCount goes into additionalPassengers unchanged. Any adjustment for the booker has
     * to be made by the caller.
     */
    private fun createTaxiBookingPassengersRequest(
        passengerCount: Int,
        bigLuggageCount: Int,
        email: String,
        firstName: String,
        lastName: String,
        phone: String
    ): TaxiBookingPassengersRequest =
        TaxiBookingPassengersRequest(
            additionalPassengers = passengerCount,
            luggage = createTaxiBookingLuggageRequest(bigLuggageCount),
            passengerDetails = createTaxiBookingPassengerDetailsRequest(email, firstName, lastName, phone)
        )

    /**
     * comments is always sent empty. The passenger block always holds exactly one contact,
     * the booker.
     */
    fun createTaxiBookingRequest(
        quoteId: String,
        passengerCount: Int,
        bigLuggageCount: Int,
        email: String,
        firstName: String,
        lastName: String,
        phoneNumber: String
    ): TaxiBookingRequest =
        TaxiBookingRequest(
            comments = "",
            passengers = createTaxiBookingPassengersRequest(
                passengerCount,
                bigLuggageCount,
                email,
                firstName,
                lastName,
                phoneNumber
            ),
            quoteId = quoteId
        )

    /**
     * Wraps the booking code as the only field of the cancel body.
     */
    fun createCancelTaxiBookingRequest(code: String): CancelTaxiBookingRequest {
        return CancelTaxiBookingRequest(code)
    }

    /**
     * Shared by every ticketing body. It reads the current time on each call, so two bodies built
     * a moment apart carry different timestamps. It pairs the time with the given request-type
     * string and the injected userAgent and phoneId.
     */
    private fun createTicketingHeaderRequest(requestType: String): TicketingHeaderRequest {
        // The time is rendered with formatDateTimeShort. Changing the formatter changes the
        // timestamp format of every ticketing request.
        val formattedDate = dateTimeManager.formatDateTimeShort(dateTimeManager.getCurrentTime())
        return TicketingHeaderRequest(requestType, formattedDate, userAgent, phoneId)
    }

    /**
     * The authentication body pairs a "REQAUTHENT" header with a user block that holds the
     * ticketing id.
     */
    fun createTicketingAuthRequest(ticketingId: Long) =
        AuthRequest(
            header = createTicketingHeaderRequest("REQAUTHENT"),
            user = TicketingUserRequest(ticketingId)
        )

    /**
     * Uses the "REQLOGOFF" request type. The ticketing id goes directly into userId, not into a
     * nested user block as in the auth body.
     */
    fun createTicketingDefaultRequest(ticketingId: Long) =
        DefaultRequestBody(
            header = createTicketingHeaderRequest("REQLOGOFF"),
            userId = ticketingId
        )

    /**
     * The body holds only a header with request type "REQGETALLOFRPRD".
     */
    fun createTicketingOfferRequest() =
        TicketingOfferRequest(
            headerRequest = createTicketingHeaderRequest("REQGETALLOFRPRD")
        )

    /**
     * Reuses the TicketingOfferRequest type. It differs from createTicketingOfferRequest only in
     * the "REQGETNETWORKS" request-type string.
     */
    fun createTicketingNetworkRequest() =
        TicketingOfferRequest(
            headerRequest = createTicketingHeaderRequest("REQGETNETWORKS")
        )

    /**
     * Arguments are passed on crosswise: ticketingId is sent as offerId and offerId is sent as
     * count. Keep this in mind when changing the call sites.
     */
    fun createTicketingSelectOfferRequest(ticketingId: Int, offerId: Int) =
        TicketingSelectOfferRequest(
            headerRequest = createTicketingHeaderRequest("REQCHOOSEOFR"),
            offerId = ticketingId,
            count = offerId
        )

    /**
     * Header-only body with request type "REQGETPURCHSE".
     */
    fun createTicketingPurchaseRequest() =
        TicketingPurchaserRequest(
            headerRequest = createTicketingHeaderRequest("REQGETPURCHSE")
        )

    /**
     * Header-only body with request type "REQALLVALID".
     */
    fun createTicketingValidationRequest() =
        TicketingValidationRequest(
            headerRequest = createTicketingHeaderRequest("REQALLVALID")
        )

    /**
     * dateTime, lineCode and operatorCode default to null, so callers may omit them. offerId and
     * regulationId are nullable but have no default and must be passed explicitly.
     */
    fun createValidateTicketRequest(
        ticketingId: Int,
        tagCode: String,
        validationType: String,
        dateTime: Long? = null,
        lineCode: String? = null,
        operatorCode: String? = null,
        networkCode: String,
        offerId: Int?,
        offerType: String,
        regulationId: Int?,
    ): ValidateTicketRequest {
        // Fields are filled under other names. ticketingId becomes numberTicketRequested, dateTime
        // becomes elapsedTime, lineCode becomes validationDatetime and operatorCode becomes
        // signature. offerId becomes purchaseId and regulationId becomes offerId. The header uses
        // "REQVALID".
        return ValidateTicketRequest(
            numberTicketRequested = ticketingId,
            tagCode = tagCode,
            validationType = validationType,
            elapsedTime = dateTime,
            validationDatetime = lineCode,
            signature = operatorCode,
            networkCode = networkCode,
            purchaseId = offerId,
            offerType = offerType,
            offerId = regulationId,
            headerRequest = createTicketingHeaderRequest("REQVALID")
        )
    }

    /**
     * The payment's external reference is sent as externalRef under a "REQGETMBYPURCHASESTATUS"
     * header.
     */
    fun createTicketingPurchaseStatus(paymentExternalRef: String) =
        TicketingPurchaseStatusRequest(
            headerRequest = createTicketingHeaderRequest("REQGETMBYPURCHASESTATUS"),
            externalRef = paymentExternalRef
        )

    /**
     * customerId is sent as userId. The preference keys list is passed through as given, including
     * when it is empty.
     */
    fun createGetProfileRequest(customerId: Int, email: String, preferencesKeys: List<String>): GetProfileRequest {
        return GetProfileRequest(email = email, preferencesKeys = preferencesKeys, userId = customerId)
    }

    /**
     * Departure and arrival are copied field by field from their geolocalizable points. The fare
     * request is not sent at the top level. It travels inside the options as faresInformationRequest.
     */
    fun createPlanTripRequest(
        departure: TripPoint,
        arrival: TripPoint,
        option: PlanTripOption,
        dateType: String,
        planTripAlgorithmType: PlanTripAlgorithmType,
        fareProfileKey: String?,
        searchCurrentFareProfiles: Boolean,
        fareRequest: FaresInformationRequest?,
        lang: String,
        mobilityPolicy: String,
        userId: String
    ): PlanTripRequest {
        // Only the geolocalizable point of each TripPoint is read. The trip point type and any
        // other TripPoint data are not part of the request.
        val origin = departure.geoLocalizablePoint
        val destination = arrival.geoLocalizablePoint
        // Built positionally in the order type, id, latitude, longitude, street number. Reordering
        // TripPointRequest's constructor would silently swap these values.
        val departureRequest = TripPointRequest(
            origin.type,
            origin.id,
            origin.latitude,
            origin.longitude,
            origin.streetNumber
        )

        // Mirrors the departure block field for field, using the arrival's geolocalizable point.
        val arriveRequest = TripPointRequest(
            destination.type,
            destination.id,
            destination.latitude,
            destination.longitude,
            destination.streetNumber
        )

        // filterOperatorIds is sent as null whenever all providers are checked, whatever
        // option.transitProviderId holds.
        val tripOptionRequest = PlanTripOptionRequest(
            option.walkMaxDistance,
            option.walkingSpeed,
            option.carMaxDistance,
            option.bikeMaxDistance,
            option.bikeSpeed,
            option.takeBikeOnTransitClicked,
            option.preferBikeOnNetworkClicked,
            if (option.allTransitProviderChecked) null else option.transitProviderId,
            option.transportMode,
            option.placeToParkVehicleType.isEnabled,
            option.placeToParkVehicleType.values,
            option.stopToPlaceBicycleType.isEnabled,
            option.accessibility,
            fareRequest
        )

        // algorithm parses the algorithm type's code with toInt. A non-numeric id throws
        // NumberFormatException before any request is built.
        return PlanTripRequest(
            departureRequest,
            arriveRequest,
            tripOptionRequest,
            getTravelModeServerIds(option),
            dateType,
            fareProfileKey,
            planTripAlgorithmType.getCode().toInt(),
            getSpecificOptions(option),
            searchCurrentFareProfiles,
            lang,
            mobilityPolicy,
            userId
        )
    }

    /**
     * Turns the travel modes into specific option entries. Bike, carpooling and school entries are
     * appended in the provider's order, and any car entry is appended last. For example, provider
     * options [CARTYPE_OPTION, CARPOOLING_OPTION] give [carpooling, all-car]. [CARPOOLING_OPTION]
     * alone gives [carpooling, car limited to carpooling], and [SCHOOL_OPTION] gives [school]. An
     * empty option list gives an empty list.
     */
    private fun getSpecificOptions(planTripOption: PlanTripOption): List<PlanTripSpecificOptionRequest> {
        val response = mutableListOf<PlanTripSpecificOptionRequest>()
        val modes = planTripOption.getTravelModeTypes()

        // The !! turns a null provider result into a NullPointerException, so the whole plan-trip
        // request fails rather than being sent without options.
        val options = specificOptionProvider.getSpecificOptions(modes)!!
        // The car and carpooling flags are only recorded inside the loop. The car-type entry is
        // decided after the loop, once both are known.
        var isPlanTripCar = false
        var isPlanTripCarpooling = false
        // A repeated option adds its entries again. The flags, however, only record whether each
        // option was seen at least once.
        options.forEach{
            when(it){
                SpecificOptionType.BIKETYPE_OPTION ->{
                    // The bike value depends only on preferPersonalBikeClicked. A bike option also
                    // always brings a default VLS entry after it.
                    val value = SpecificOptionTypeValue.getBikeValue(planTripOption.preferPersonalBikeClicked)
                    response.add(PlanTripBikeSpecificOptionRequest(type = it.code, value = value))
                    response.add(PlanTripVLSSpecificOptionRequest())
                }
                SpecificOptionType.CARPOOLING_OPTION ->{
                    response.add(PlanTripCarpoolingSpecificOptionRequest())
                    isPlanTripCarpooling = true
                }
                SpecificOptionType.CARTYPE_OPTION ->{
                    // Unlike the other options, the car option adds nothing here. Its entry
                    // depends on whether carpooling is also present.
                    isPlanTripCar = true
                }
                SpecificOptionType.SCHOOL_OPTION ->{
                    response.add(PlanTripSchoolSpecificOptionRequest())
                }
                else -> {}
            }

        }
        // Car and carpooling together use a single "all car" option
        if(isPlanTripCar && isPlanTripCarpooling)
            response.add(PlanTripAllCarSpecificOptionRequest())
        else if(isPlanTripCar || isPlanTripCarpooling) {
            if(isPlanTripCarpooling){
                // Carpooling without the car option narrows the car entry to the
                // CARTYPE_ONLY_CARPOOLING value. This entry is added in addition to the carpooling
                // entry appended in the loop.
                response.add(PlanTripCarSpecificOptionRequest(value = SpecificOptionTypeValue.CARTYPE_ONLY_CARPOOLING.valueCode))
            }
            else
                response.add(PlanTripCarSpecificOptionRequest())
        }
        return response
    }

    /**
     * Service id and pin code are passed positionally, in that order.
     */
    fun createPushPinCodeRequest(
        serviceId: String,
        pinCode: String
    ): PushPinCodeRequest {
        return PushPinCodeRequest(
            serviceId,
            pinCode
        )
    }

    /**
     * Passed positionally as license plate then brand. Swapping the parameters would send each
     * value in the other field.
     */
    fun createPushPrivateVehicleDataRequest(
        licensePlate: String,
        brand: String
    ): PushPrivateVehicleDataRequest {
        return PushPrivateVehicleDataRequest(
            licensePlate,
            brand
        )
    }

    /**
     * The watchdog UUID is sent as identifier.
     */
    fun createDeleteWatchdogRequest(watchDogUuid: String): DeleteWatchdogRequest {
        return DeleteWatchdogRequest(
            identifier = watchDogUuid
        )
    }

    /**
     * Same shape as the plain delete: the UUID is sent as identifier, in a body of the scheduled
     * type.
     */
    fun createDeleteScheduledWatchdogRequest(watchDogUuid: String): DeleteScheduledWatchdogRequest {
        return DeleteScheduledWatchdogRequest(
            identifier = watchDogUuid
        )
    }

    /**
     * userId is sent as account, the plan-trip cache key as cacheKey, validityEndDate as endDate
     * and watchedDays as occurrences. extraData fills the lang field.
     */
    fun createCreateScheduledWatchdogRequest(
        userId: String,
        planTripResponseCacheKey: String,
        notificationMinutesOffset: Int,
        validityEndDate: String,
        watchedDays: Array<String>,
        extraData: String
    ): CreateScheduledWatchdogRequest {
        return CreateScheduledWatchdogRequest(
            account = userId,
            cacheKey = planTripResponseCacheKey,
            notificationMinutesOffset = notificationMinutesOffset,
            endDate = validityEndDate,
            occurrences = watchedDays,
            lang = extraData
        )
    }

    /**
     * Unlike the scheduled variant, userId is sent as login and there is no end date or
     * occurrences. extraData again fills lang.
     */
    fun createCreateWatchdogRequest(
        userId: String,
        planTripResponseCacheKey: String,
        notificationMinutesOffset: Int,
        extraData: String
    ): CreateWatchdogRequest {
        return CreateWatchdogRequest(
            login = userId,
            cacheKey = planTripResponseCacheKey,
            notificationMinutesOffset = notificationMinutesOffset,
            lang = extraData
        )
    }

    /**
     * A user id that is not a number is sent as 0. A missing first name falls back to the email,
     * so firstName is never null on that path.
     */
    fun createUpdateUserRequest(lang: String, user: User, notificationSettings: UserSettingsRequest?): UpdateUserRequest {
        // notificationSettings may be null and is then sent as a null subscription. All other user
        // fields are copied as they are.
        return UpdateUserRequest(
                userRequest = UserRequest(
                        userId = user.userId.toIntOrNull() ?: 0,
                        email = user.email,
                        firstName = user.firstName ?: user.email,
                        lastName = user.lastName,
                        phone = user.phone,
                        title = user.title,
                        password = user.password,
                        address = user.address,
                        zipCode = user.zipCode,
                        city = user.city,
                        birthdate = user.birthdate,
                        subscription = notificationSettings,
                        clientId = user.clientId,
                        languageCode = user.languageCode
                ),
                lang = lang
        )
    }

    /**
     * The email is sent as login, next to the numeric user id.
     */
    fun createDeleteUserRequest(userId: Int, lang: String, email: String): DeleteUserRequest {
        return DeleteUserRequest(
                userId = userId,
                lang = lang,
                login = email
        )
    }

    /**
     * The string user id is sent as customerId without conversion.
     */
    fun createGetFavoritesRequest(lang: String, userId: String): GetFavoritesRequest {
        return GetFavoritesRequest(
                lang = lang,
                customerId = userId,
        )
    }

    /**
     * userId is written into the lang field, and the body has no separate customer field. itemId
     * goes to customerFavoriteId and the favorite type's code to favoriteTypeId.
     */
    fun createDeleteFavoritesRequest(userId: String, favoriteType: FavoriteType, itemId: Int): DeleteFavoriteRequest {
        return DeleteFavoriteRequest(
                customerFavoriteId = itemId,
                favoriteTypeId = favoriteType.code,
                lang = userId,
        )
    }

    /**
     * The number argument is sent as itemName, and the type is sent both by serverName and by
     * code. Coordinates are named explicitly, so longitude and latitude cannot be swapped by
     * parameter order.
     */
    fun createAddFavoritesRequest(userId: String, favoriteType: FavoriteType, itemId: Int, number: String, latitude: Double, longitude: Double): AddFavoriteRequest {
        val data = AddFavoriteDataRequest(
                favoriteType = favoriteType.serverName,
                favoriteTypeId = favoriteType.code,
                itemId = itemId,
                itemName = number,
                longitude = longitude,
                latitude = latitude,
        )
        return AddFavoriteRequest(
                paramList = data,
                customerId = userId,
        )
    }

    /**
     * This overload hands the whole Trip to AddFavoriteDataRequest, which decides which trip
     * values are sent.
     */
    fun createAddFavoritesRequest(userId: String, favoriteType: FavoriteType, trip: Trip): AddFavoriteRequest {
        val data = AddFavoriteDataRequest(favoriteType.serverName, favoriteType.code, trip)
        return AddFavoriteRequest(
                paramList = data,
                customerId = userId,
        )
    }

    /**
     * This overload sends only the type and item id, with no name or coordinates.
     */
    fun createAddFavoritesRequest(userId: String, favoriteType: FavoriteType, itemId: Int): AddFavoriteRequest {
        val data = AddFavoriteDataRequest(favoriteType.serverName, favoriteType.code, itemId)
        return AddFavoriteRequest(
                paramList = data,
                customerId = userId,
        )
    }

    /**
     * Same as the coordinate overload of createAddFavoritesRequest, plus the specific favorite
     * type's serverId.
     */
    fun createAddSpecificFavoritesRequest(userId: String, favoriteType: FavoriteType, itemId: Int, number: String, latitude: Double, longitude: Double,  specificFavoriteType: SpecificFavoriteType): AddFavoriteRequest {
        val data = AddFavoriteDataRequest(
                favoriteType = favoriteType.serverName,
                favoriteTypeId = favoriteType.code,
                itemId = itemId,
                itemName = number,
                longitude = longitude,
                latitude = latitude,
                specificFavoriteType = specificFavoriteType.serverId
        )
        return AddFavoriteRequest(
                paramList = data,
                customerId = userId,
        )
    }

    /**
     * Mail, password and language are passed positionally in that order.
     */
    fun createCreateRequestBody(mail: String, password: String, lang: String): CreateAccountRequest {
        return CreateAccountRequest(
                mail,
                password,
                lang
        )
    }

    /**
     * The login is sent as clientId, and the new password as newPassword.
     */
    fun createResetPasswordSsoRequest(login: String, token: String, password: String): ResetPasswordSsoRequest {
        return ResetPasswordSsoRequest(
                clientId = login,
                token = token,
                newPassword = password
        )
    }

    /**
     * The clientId argument is sent in the baseUrl field.
     */
    fun createSendMailResetPasswordSsoRequest(lang: String, clientId: String, email: String): SendMailResetPasswordSsoRequest {
        return SendMailResetPasswordSsoRequest(
                lang = lang,
                baseUrl = clientId,
                email = email
        )
    }

    /**
     * Null inputs get defaults. A null mobilityPolicy gives ["AllPublic"], a null
     * searchCurrentFareProfiles gives false, and a null network set gives no subscriptions. For
     * example, ids {"5"} with partner 5 holding operators [1, 2] give one subscription (5, [1,
     * 2]).
     */
    fun createFareInformationRequest(
        mobilityPolicy: String?,
        searchCurrentFareProfiles: Boolean?,
        selectedNetworkIds: Set<String>?
    ): FaresInformationRequest {
        // Each id must parse as an Int. A non-numeric id throws NumberFormatException and no
        // request is built.
        val selectedNetworks: List<NetworksSubscriptionRequest> = selectedNetworkIds?.let { networkIds ->
            networkIds.map { stringId ->
                val intId = stringId.toInt()
                // The partner list is requested from the repository once for every selected id. An
                // id with no matching partner, or a partner without operators, gets an empty
                // operator list instead of failing.
                val operatorsIds = networksRepository.getAllWebPartners()
                    .find { it.id == intId }
                    ?.operatorsIds
                    .orEmpty()
                NetworksSubscriptionRequest(subscriptionId = intId, operatorIds = operatorsIds)
            }
        } ?: emptyList()
        // The policy is always wrapped into a list of exactly one profile.
        return FaresInformationRequest(
                userProfiles = mobilityPolicy?.let { listOf(it) } ?: listOf("AllPublic"),
                isSeveralNetworks = searchCurrentFareProfiles ?: false,
                subscribedNetworks = selectedNetworks
        )
    }

    /**
     * The login is the only field of the body.
     */
    fun createGetUserRequest(userLogin: String): GetUserRequest {
        return GetUserRequest(
            login = userLogin
        )
    }

    /**
     * deviceId is sent as clientId and userId as subscriptionId, with type fixed at 2.
     */
    fun createUnsubscribeToPushRequest(deviceId: String, userId: String): SubscribeToPushRequest {
        return SubscribeToPushRequest(
            type = 2,
            clientId = deviceId,
            subscriptionId = userId
        )
    }

    /**
     * Sends deviceId as clientId and userId as subscriptionId, with type fixed at 2.
     */
    fun createSubscribeToPushRequest(deviceId: String, userId: String): SubscribeToPushRequest {
        return SubscribeToPushRequest(
            type = 2,
            clientId = deviceId,
            subscriptionId = userId
        )
    }

    /**
     * Maps each travel mode type to its priority, keeping the order getTravelModeTypes returns.
     * For example, two modes with priorities 3 and 1 give [3, 1]. No modes give an empty array.
     */
    private fun getTravelModeServerIds(planTripOption: PlanTripOption): Array<Int> {
        val types = planTripOption.getTravelModeTypes()
        return types.map{
            it.priority
        }.toTypedArray()
    }

    /**
     * Sends exactly one preference, "IsSeveralNetworks", with the Boolean as the text "true" or
     * "false".
     */
    fun createSaveProfileRequest(customerId: Int, email: String, selected: Boolean): SaveProfileRequest {
        return SaveProfileRequest(
            preferences = listOf(PreferenceRequest("IsSeveralNetworks", selected.toString())),
            customerId = customerId,
            login = email
        )
    }

    /**
     * customerId is sent as userId and the login as email.
     */
    fun createGetFareProfilesRequest(customerId: Int, login: String): GetFareProfilesRequest {
        return GetFareProfilesRequest(
            userId = customerId,
            email = login
        )
    }

    /**
     * Each operator id becomes one subscription whose profileId is the operator id
     * plus one. For example, operators [3, 7] with key "K" give (4, "", "K", 3) and (8, "", "K",
     * 7). tariffFrequency is always empty.
     */
    fun createSetFareProfilesRequest(customerId: Int, email: String, profileKey: String, operatorIds: List<Int>): SetFareProfilesRequest {
        // The profile list is built even when operatorIds is empty. In that case the fixed
        // fallback below is sent instead.
        val profiles = operatorIds.map{
            FareProfileResponse(
                profileId = it + 1,
                tariffFrequency = "",
                keyName = profileKey,
                operatorId = it
            )
        }
        // The fallback profile uses profileId 42, an empty tariffFrequency, the given key and a
        // null operator.
        return SetFareProfilesRequest(
            userId = customerId,
            login = email,
            // Without any operator, a single profile with no operator is sent
            profiles = if(operatorIds.isEmpty()) listOf<FareProfileResponse>(FareProfileResponse(42, "", profileKey, null)) else profiles
        )
    }

    /**
     * contractId is sent as vehicleId and netIds as estimatedDistance. startDate and netIds may be
     * null and are passed as null.
     */
    fun createCarSharingBookingRequest(contractId: Int, startDate: String?, endDate: String, netIds: Int?): CarSharingBookingRequest {
        return CarSharingBookingRequest(
            vehicleId = contractId,
            startDate = startDate,
            endDate = endDate,
            estimatedDistance = netIds
        )
    }

    /**
     * Exactly one of the two reference slots gets ledgerReference. With isMlk true the third
     * argument is null and the fourth holds the reference; with isMlk false it is the other way
     * round. amount and isKey are passed unchanged.
     */
    fun createPrepaymentCardEnrollmentRequest(customerId: String, cardToken: String, amount: Double, ledgerReference: String, isKey: Boolean, isMlk: Boolean): PrepaymentCardEnrollmentRequest {
        // The ledger reference goes to the soft card code for MLK, else to the ticketing code
        return PrepaymentCardEnrollmentRequest(
            customerId,
            cardToken,
            if(isMlk) null else ledgerReference,
            if(!isMlk) null else ledgerReference,
            amount,
            isKey
        )
    }

    /**
     * Only the customer id and card token are sent.
     */
    fun createCardEnrollmentRequest(customerId: String, cardToken: String): CardEnrollmentRequest {
        return CardEnrollmentRequest(
            customerId = customerId,
            cardToken = cardToken
        )
    }

    /**
     * Always produces nine "replace" operations in a fixed order: title, first name, last name,
     * birth date, address, zip code, city, phone number and partner newsletter. Every field is
     * sent even if unchanged. The title id and the newsletter Boolean are sent as text.
     */
    fun createPatchCustomerRequest(accountMobilityInfo: AccountMobilityInfo): List<CustomerRequest> {
        return buildList {
            add(CustomerRequest(value = accountMobilityInfo.titleId.toString(), path = "/title", "replace"))
            add(CustomerRequest(value = accountMobilityInfo.firstName, path = "/firstName", "replace"))
            add(CustomerRequest(value = accountMobilityInfo.lastName, path = "/lastName", "replace"))
            // A null birth date is sent as an empty string. Otherwise it is formatted with
            // formatDateTimeShort, the same format used in ticketing headers.
            add(CustomerRequest(value = accountMobilityInfo.birthDate?.let { dateTimeManager.formatDateTimeShort(it) } ?: "", path = "/birthDate", "replace"))
            add(CustomerRequest(value = accountMobilityInfo.postalAddress, path = "/address", "replace"))
            add(CustomerRequest(value = accountMobilityInfo.postalCode, path = "/zipCode", "replace"))
            add(CustomerRequest(value = accountMobilityInfo.city, path = "/city", "replace"))
            add(CustomerRequest(value = accountMobilityInfo.phoneNumber, path = "/phoneNumber", "replace"))
            add(CustomerRequest(value = accountMobilityInfo.isPartnersNewsletterSubscribed.toString(), path = "/partnerNewsletter", "replace"))
        }
    }

    /**
     * Builds one "replace" operation per term, using the term's own path and its acceptance as
     * "true" or "false". An empty list gives an empty patch.
     */
    fun createPatchNecessaryTermsAccepted(necessaryTerms: List<NecessaryTermsType>): List<CustomerRequest> {
        return buildList {
            for (necessaryTerm in necessaryTerms) {
                add(CustomerRequest(value = necessaryTerm.isAccepted.toString(), path = necessaryTerm.path, "replace"))
            }
        }
    }

    /**
     * The roles are fixed strings. The driver block is "Recipient" and carries recipientId, and
     * the passenger block is "Sender" with no id. journeyId is wrapped in the journey block.
     */
    fun createCarpoolingSendMessageRequest(detail: String, recipientId: Int, journeyId: Int): CarpoolingSendMessageRequest {
        return CarpoolingSendMessageRequest(
            driver = CarpoolingSendMessageDriverRequest(
                "Recipient",
                recipientId
            ),
            passenger = CarpoolingSendMessagePassengerRequest(
                "Sender"
            ),
            journey = CarpoolingSendMessageJourneyRequest(
                id = journeyId
            ),
            details = detail
        )
    }

    /**
     * passengers defaults to 1 when omitted, but an explicit null is passed through as null. plate
     * may be null.
     */
    fun createGetTaxiTripIdDirectRequest(originId: String, destinationId: String, plate: String?, passengers: Int? = 1): GetTaxiTripIdRequest {
        return GetTaxiTripIdRequest(originId, destinationId, plate, passengers)
    }

    /**
     * The difference argument is sent as tripIndex inside the cache block, together with the cache
     * key and trip mode.
     */
    fun createLoggedInSubscribeToTripRequest(userId: String, cacheKey: String, tripMode: String, difference: Int): LoggedInSubscribeToTripRequest {
        return LoggedInSubscribeToTripRequest(userId = userId, cacheRequest = TripCacheRequest(cacheKey = cacheKey, tripMode = tripMode, tripIndex = difference))
    }

    /**
     * minutesOffset is sent as tripIndex and intPartSize as tripType.
     */
    fun createAsyncTripDetailRequest(cacheKey: String, minutesOffset: Int, intPartSize: Int, lang: String): AsyncTripDetailRequest {
        return AsyncTripDetailRequest(cacheKey = cacheKey, tripIndex = minutesOffset, tripType = intPartSize, lang = lang)
    }

    /**
     * The device id is sent as userId, and the platform is always "ANDROID".
     */
    fun createSubscribeToTripRequest(deviceId: String, cacheKey: String, tripMode: String, difference: Int): SubscribeToTripRequest {
        return SubscribeToTripRequest(userId = deviceId, plateform = "ANDROID", cacheRequest = TripCacheRequest(cacheKey = cacheKey, tripMode = tripMode, tripIndex = difference))
    }

    /**
     * Favorite types are sent by code. A null list stays null rather than becoming empty.
     * serverFavoriteTypes is sent as operatorIds.
     */
    fun createGetFavoritesV2Request(userId: Int, login: String?, lang: String?, favoriteTypes: List<FavoriteType>?, serverFavoriteTypes: List<Int>?): GetFavoritesV2Request {
        return GetFavoritesV2Request(userId = userId, login = login, lang = lang, favoriteTypes = favoriteTypes?.map { it.code }, operatorIds = serverFavoriteTypes)
    }

    /**
     * The lang argument is sent as language.
     */
    fun createBaseUserV2Request(userId: Int, login: String?, lang: String?): BaseUserRequest {
        return BaseUserRequest(userId = userId, login = login, language = lang)
    }

    /**
     * The login argument is sent as language and the push token as deviceId. The platform is
     * always "Android", in a different casing from the trip subscription.
     */
    fun createBasePushRequestV2Request(userId: Int, login: String?, pushToken: String?): BasePushRequest {
        return BasePushRequest(userId = userId, language = login, deviceId = pushToken, devicePlatform = "Android")
    }

    /**
     * sendEmail is sent as forceNestedStopAlert.
     */
    fun createAddFavoriteV2Request(userId: Int, login: String?, favorite: FavoriteDataRequest, sendEmail: Boolean): AddFavoriteV2Request {
        return AddFavoriteV2Request(userId = userId, login = login, data = favorite, forceNestedStopAlert = sendEmail)
    }

    /**
     * The favorite type is identified here by its label, not by the code used in most other
     * favorite bodies.
     */
    fun createDeleteFavoriteV2Request(userId: Int, login: String?, placeId: Int, favoriteType: FavoriteType): DeleteFavoriteV2Request {
        return DeleteFavoriteV2Request(userId = userId, login = login, favoriteId = placeId, favoriteType = favoriteType.label)
    }

    /**
     * The specific favorite type is sent by serverId, and the name becomes customName.
     */
    fun createAddFavoriteAddressV2Request(userId: Int, login: String?, lang: String?, placeId: Int, specificFavoriteType: SpecificFavoriteType, name: String?): AddFavoriteAddressRequest {
        return AddFavoriteAddressRequest(userId = userId, login = login, language = lang, id = placeId, specificFavoriteType = specificFavoriteType.serverId, customName = name)
    }

    /**
     * The place id is sent as id.
     */
    fun createDeleteFavoriteAddressV2Request(userId: Int, login: String?, lang: String?, placeId: Int): DeleteFavoriteAddressRequest {
        return DeleteFavoriteAddressRequest(userId = userId, login = login, language = lang, id = placeId)
    }

    /**
     * Same shape as the address variant: serverId for the type and name as customName.
     */
    fun createAddFavoritePoiV2Request(userId: Int, login: String?, lang: String?, placeId: Int, type: SpecificFavoriteType, name: String?): AddFavoritePoiRequest {
        return AddFavoritePoiRequest(userId = userId, login = login, language = lang, id = placeId, specificFavoriteType = type.serverId, customName = name)
    }

    /**
     * The place id is sent as id.
     */
    fun createDeleteFavoritePoiV2Request(userId: Int, login: String?, lang: String?, placeId: Int): DeleteFavoritePoiRequest {
        return DeleteFavoritePoiRequest(userId = userId, login = login, language = lang, id = placeId)
    }

    /**
     * The departure and arrival types take the first server id of each point type. first() throws
     * NoSuchElementException when there are no values.
     */
    fun createAddFavoriteJourneyV2Request(userId: Int, login: String?, journeyName: String?, journeyDescription: String?, departure: TripPoint, arrival: TripPoint, dateType: PlanTripDateType, algorithm: PlanTripAlgorithmType): AddFavoriteJourneyRequest {
        // journeyName is sent as language and journeyDescription as customName. Each point type's
        // first server id must parse as an Int, or NumberFormatException is thrown. The date type
        // and algorithm are sent as their codes.
        return AddFavoriteJourneyRequest(userId = userId,
            login = login, language = journeyName, customName = journeyDescription, departurePointId = departure.geoLocalizablePoint.id,
            departurePointType = departure.tripPointType.getPointType().serverIds.first().toInt(),
            arrivalPointId = arrival.geoLocalizablePoint.id,
            arrivalPointType = arrival.tripPointType.getPointType().serverIds.first().toInt(),
            dateType = dateType.getCode(),
            algorithm = algorithm.getCode())
    }

    /**
     * The journey id is sent as id.
     */
    fun createDeleteFavoriteJourneyV2Request(userId: Int, login: String?, lang: String?, journeyId: Int): DeleteFavoriteJourneyRequest {
        return DeleteFavoriteJourneyRequest(userId = userId, login = login, language = lang, id = journeyId)
    }

    /**
     * lineName is sent as language, and there is no direction in this body.
     */
    fun createAddFavoriteLineAlertV2Request(userId: Int, lineId: Int, login: String?, lineName: String?): AddFavoriteLineAlertRequest {
        return AddFavoriteLineAlertRequest(userId = userId, login = login, lineId = lineId, language = lineName)
    }

    fun createDeleteFavoriteLineAlertV2Request(userId: Int, login: String?, lang: String?, alertId: Int, directionId: Int): DeleteFavoriteLineAlertRequest {
        // Arguments are passed positionally in the order userId, login, lang, alertId,
        // directionId.
        return DeleteFavoriteLineAlertRequest(userId, login, lang, alertId, directionId)
    }

    /**
     * sendEmail is sent as isEnabled.
     */
    fun createAddFavoriteLineDirectionAlertV2Request(userId: Int, login: String?, lang: String?, lineId: Int, directionId: Int, sendEmail: Boolean): AddFavoriteLineAlertDirectionRequest {
        return AddFavoriteLineAlertDirectionRequest(userId = userId, login = login, language = lang, lineId = lineId, directionId = directionId, isEnabled = sendEmail)
    }

    fun createAddFavoriteStopAlertV2Request(userId: Int, login: String?, lang: String?, stopId: Int, stopName: String?, lineServerId: Int, directionOnId: Int?, sendEmail: Boolean): AddFavoriteStopAlertRequest {
        // stopName becomes customName, lineServerId becomes lineId and sendEmail becomes
        // isEnabled. A null directionOnId is sent as null.
        return AddFavoriteStopAlertRequest(userId = userId, login = login, language = lang, id = stopId, customName = stopName, lineId = lineServerId, directionId = directionOnId, isEnabled = sendEmail)
    }

    fun createDeleteFavoriteStopAlertV2Request(userId: Int, login: String?, lang: String?, alertId: Int, lineId: Int, directionId: Int?, sendEmail: Boolean?): DeleteFavoriteStopAlertRequest {
        // Passed positionally, with directionId and sendEmail allowed to be null.
        return DeleteFavoriteStopAlertRequest(userId, login, lang, alertId, lineId, directionId, sendEmail)
    }

    fun createUpdateNotificationV2Request(userId: Int, login: String?, allowSMS: Boolean, allowEmail: Boolean, allowNotifications: Boolean, allowNewsLetterEmail: Boolean, allowNewsLetterNotifications: Boolean, alertSettings: AlertSettingsResponse?): UpdateNotificationsRequest {
        // The channel flags are sent crosswise: allowSMS goes to sendMail and allowEmail goes to
        // sendSms. allowNotifications goes to sendPush, and allowNewsLetterNotifications goes to
        // sendNewsletterSms. alertSettings may be null.
        return UpdateNotificationsRequest(userId = userId, login = login, sendMail = allowSMS, sendSms = allowEmail, sendPush = allowNotifications,
            sendNewsletterMail = allowNewsLetterEmail,
            sendNewsletterSms = allowNewsLetterNotifications,
            alertsSettings = alertSettings)
    }

    /**
     * sendNewsletterMail is sent as newsletter.
     */
    fun createUpdateUserSettingsRequest(settings: AccountNotificationSettings): UserSettingsRequest {
        return UserSettingsRequest(
                id = settings.userId,
                sms = settings.sendSms,
                email = settings.sendMail,
                push = settings.sendPush,
                newsletter = settings.sendNewsletterMail)
    }

    /**
     * The prestations list always holds two entries, departure first and then arrival. Each entry
     * holds the location code and its service codes. A missing age is sent as 30. The catalogue
     * workflow sends direction "Forward" with the departure time, and the subscription workflow
     * sends "any" with the period's from and to times.
     */
    fun createTerPostOfferRequest(terSearch: TerSearch): TerOfferRequest {
        val byPrestation = arrayListOf<TerPrestations>()
        byPrestation.add(TerPrestations(terSearch.departureTerLocation.code,
                terSearch.departureServices.map { it.code }
                        .toMutableList()))
        byPrestation.add(TerPrestations(terSearch.arrivalTerLocation.code,
                terSearch.arrivalServices.map { it.code }
                        .toMutableList()))
        // Any workflow type other than the two handled throws UnsupportedOperationException. Each
        // location is sent with its type's server value.
        return when (terSearch.terWorkflowType) {
            TerWorkflowType.BY_CATALOGUE -> {
                TerOfferRequest(direction = "Forward",
                        age = terSearch.age
                                ?: 30,
                        from = TerTripPointRequest(terSearch.departureTerLocation.code,
                                terSearch.departureTerLocation.label,
                                terSearch.departureTerLocation.type.value),
                        to = TerTripPointRequest(terSearch.arrivalTerLocation.code,
                                terSearch.arrivalTerLocation.label,
                                terSearch.arrivalTerLocation.type.value),
                        date = dateTimeManager.formatHour(terSearch.departureDate.date),
                        prestations = byPrestation
                )
            }
            TerWorkflowType.BY_SUBSCRIPTION -> {
                TerOfferRequest(direction = "any",
                        age = terSearch.age
                                ?: 30,
                        from = TerTripPointRequest(terSearch.departureTerLocation.code,
                                terSearch.departureTerLocation.label,
                                terSearch.departureTerLocation.type.value),
                        to = TerTripPointRequest(terSearch.arrivalTerLocation.code,
                                terSearch.arrivalTerLocation.label,
                                terSearch.arrivalTerLocation.type.value),
                        period = TerPeriodRequest(dateTimeManager.formatHour(terSearch.period.from),
                                dateTimeManager.formatHour(terSearch.period.to)),
                        prestations = byPrestation
                )
            }
            else -> throw UnsupportedOperationException("Unknown type ${TerWorkflowType.UNKNOWN}")
        }
    }

    /**
     * Builds the trip offer without checking the workflow type. Locations are sent by
     * tripPointLogicalId instead of code, and without a location type. A missing departure date
     * falls back to the current time, and a missing age to 30.
     */
    fun createTerTripPostOfferRequest(terSearch: TerSearch): TerTripOfferRequest {
        val byPrestation = arrayListOf<TerByPrestations>()
        // Same two-entry departure-then-arrival prestation list as createTerPostOfferRequest, in
        // the TerByPrestations type.
        byPrestation.add(TerByPrestations(terSearch.departureTerLocation.code, terSearch.departureServices.map { it.code }.toMutableList()))
        byPrestation.add(TerByPrestations(terSearch.arrivalTerLocation.code, terSearch.arrivalServices.map { it.code }.toMutableList()))
        return TerTripOfferRequest(
                age = terSearch.age ?: 30,
                from = TerByTripPointRequest(terSearch.departureTerLocation.tripPointLogicalId,terSearch.departureTerLocation.label),
                to = TerByTripPointRequest(terSearch.arrivalTerLocation.tripPointLogicalId,terSearch.arrivalTerLocation.label),
                date = dateTimeManager.formatHour(terSearch.departureDate.date?: dateTimeManager.getCurrentTime()),
                prestations = byPrestation,
                discountCard = terSearch.discountCard)


    }

    /**
     * Only the departure location is used; its code is sent as the zone id. The workflow split
     * matches createTerPostOfferRequest: a departure time for the catalogue, a period for
     * subscriptions, and a throw otherwise.
     */
    fun createTerTripPostZoneOfferRequest(terSearch: TerSearch): TerZoneOfferRequest {
        // A missing age is sent as 30 in both branches.
        return when (terSearch.terWorkflowType) {
            TerWorkflowType.BY_CATALOGUE -> {
                TerZoneOfferRequest(
                        age = terSearch.age
                                ?: 30,
                        zoneId = terSearch.departureTerLocation.code,
                        date = dateTimeManager.formatHour(terSearch.departureDate.date),
                        discountCard = terSearch.discountCard
                )
            }
            TerWorkflowType.BY_SUBSCRIPTION -> {
                TerZoneOfferRequest(
                        age = terSearch.age
                                ?: 30,
                        zoneId = terSearch.departureTerLocation.code,
                        period = TerPeriodRequest(dateTimeManager.formatHour(terSearch.period.from),
                                dateTimeManager.formatHour(terSearch.period.to)),
                        discountCard = terSearch.discountCard
                )
            }
            else -> throw UnsupportedOperationException("Unknown type ${TerWorkflowType.UNKNOWN}")
        }
    }

    /**
     * Quotes keep the input order and each carries its own passenger. offerIndex is sent
     * as amountInCent.
     */
    fun createTerPostOrderRequest(offerIndex: Int, proposalId: String, terQuotes: List<TerQuote>, productId: String): TerOrderRequest {
        // An empty quote list gives an order with no quotes. The order is still built.
        val quotes = mutableListOf<TerQuoteRequest>()
        // Each passenger's birth date is formatted with formatDateTimeShort, the same format used
        // elsewhere in this class.
        terQuotes.forEach { quote ->
            quotes.add(TerQuoteRequest(quoteId = quote.quoteId,
                    passenger = TerPassengerRequest(firstName = quote.passenger.firstName,
                            lastName = quote.passenger.lastName,
                            birthDate = dateTimeManager.formatDateTimeShort(quote.passenger.birthDate),
                            email = quote.passenger.email)))
        }
        // proposalId and productId are passed through unchanged.
        return TerOrderRequest(proposalId = proposalId,
                amountInCent = offerIndex,
                quotes = quotes,
                productId = productId)
    }

    /**
     * The current and new passwords are passed positionally in that order.
     */
    fun createUpdatePasswordSsoRequest(currentPassword: String, newPassword: String): UpdatePasswordSsoRequest {
        return UpdatePasswordSsoRequest(
                currentPassword,
                newPassword
        )
    }

    /**
     * favoriteType and specificFavoriteType go to favoriteType and specificFavoriteType respectively.
     * lineId is sent as localityId and name as localityName. isObsolete is always false.
     */
    fun createAddSpecificFavoriteV2Request(userId: Int, login: String?, favoriteType: FavoriteType, placeId: Int, placeName: String?, specificFavoriteType: SpecificFavoriteType, lineId: Int, physicalStopGroupMode: String?, name: String, addressId: String?): AddFavoriteSpecificRequest {
        // addressId is sent as number, physicalStopGroupMode as customName and placeName as name.
        // The favorite type is sent by code and the specific type by serverId.
        return AddFavoriteSpecificRequest(
                userId = userId,
                login = login,
                favorite = FavoriteSpecificDataRequest(
                        number = addressId,
                        favoriteType = favoriteType.code,
                        isObsolete = false,
                        customName = physicalStopGroupMode,
                        name = placeName,
                        specificFavoriteType = specificFavoriteType.serverId,
                        id = placeId,
                        localityId = lineId,
                        localityName = name
                )
        )
    }

    /**
     * The customer id and CVC are the only fields.
     */
    fun createUpdateCvcRequest(customerId: String, cvc: String): TicketUpdateCvcRequest {
        return TicketUpdateCvcRequest(
                customerId = customerId,
                cvc = cvc
        )
    }

    /**
     * The card label is the only field.
     */
    fun createPutTerCardRequest(cardLabel: String): PutTerCardRequest {
        return PutTerCardRequest(
            cardLabel = cardLabel
        )
    }

    /**
     * The amount is sent unchanged as budget. Any unit conversion is left to the caller.
     */
    fun createUpdateMonthlyBudgetRequest(amount: Int): UpdateMonthlyBudgetRequest {
        return UpdateMonthlyBudgetRequest(
            budget = amount
        )
    }
}

/*
 * Drives trip planning and trip detail requests over a SignalR hub connection inherited from
 * RealTimeParentControllerImpl, together with the connection state. subscribePlanTrip and
 * subscribeTripDetails each build their JSON and store it with its context under the instance
 * lock. Each then either sends at once or sets a pending flag and starts the connection. Sending
 * registers a fresh handler for each of the request's events before invoking the hub method. The
 * unsubscribe methods invoke the matching cancel and remove those handlers. A subscribed flag and
 * a pending flag per request kind keep a request from being sent twice when a start completes.
 */
package fr.ixsator.product.data.http.signalr

import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory
import fr.ixsator.product.data.infrastructure.UserRequestRefProvider
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreferenceType
import fr.ixsator.product.domain.config.AppSettingsConfiguration
import fr.ixsator.product.domain.infrastructure.LoggerWrapper
import fr.ixsator.product.domain.infrastructure.builder.PlanTripOptionBuilder
import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.json.JsonParser
import fr.ixsator.product.domain.model.PlanTripOption
import fr.ixsator.product.domain.model.Trip
import fr.ixsator.product.domain.type.BikeSpeedType
import fr.ixsator.product.domain.type.PlaceToParkVehicleType
import fr.ixsator.product.domain.type.TravelModeType
import fr.ixsator.product.domain.type.WalkingSpeedType

import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Asynchronous trip planner hub client. A plan trip request is sent once the hub is up, and the
 * trips, the end of the calculation and the fares are pushed back to one handler per event. A trip
 * detail request gets the detail and the real-time parking and bike station data the same way.
 * A request made while disconnected is kept and sent once the connection has started.
 */
class TripPlannerSignalRControllerImpl(
        url: String,
        private val loggerWrapper: LoggerWrapper,
        private val signalRHandlerFactory: SignalRHandlerFactory,
        private val planTripPreference: PlanTripPreference,
        private val useSimpleModes: Boolean,
        private val jsonParser: JsonParser,
        private val httpBodyRequestFactory: HttpBodyRequestFactory,
        private val appSettingsConfiguration: AppSettingsConfiguration,
        private val userFareProfilePreferences: UserFareProfilePreferences,
        private val useFareProfiles: Boolean,
        private val userPreferences: UserPreferences,
        private val mobilityPolicy: String,
        userRequestRefProvider: UserRequestRefProvider
) : RealTimeParentControllerImpl(TAG, url, loggerWrapper, userRequestRefProvider), TripPlannerSignalRController {

    /**
     * The events the hub pushes, by the name the server sends them under.
     */
    enum class TripPlannerSignalREvent(val eventServerName: String) {
        /**
         * Each server name is the string given to hubConnection.on and remove, so it must match
         * the event name the hub pushes exactly, case included.
         */
        EVENT_GET_TRIPS("getTrips"),
        EVENT_END_CALCULATE_TRIPS("endCalculateTrips"),
        EVENT_GET_TRIP_DETAIL("getTripDetail"),
        EVENT_GET_FARES("getFares"),
        EVENT_PARKING_REAL_TIME("parkingRealTime"),
        EVENT_BIKE_STATION_REAL_TIME("bikeStationRealTime")
    }

    companion object {
        private val TAG = TripPlannerSignalRControllerImpl::class.java.simpleName

        /**
         * Hub method names. PlanTrip and GetTripDetail are invoked with the user reference and the
         * JSON request, and the two cancels with the user reference alone.
         */
        private const val PLAN_TRIP: String = "PlanTrip"
        private const val CANCEL_PLAN_TRIP: String = "CancelPlanTrip"
        private const val GET_TRIP_DETAIL: String = "GetTripDetail"
        private const val CANCEL_TRIP_DETAIL: String = "CancelTripDetail"

        /**
         * The accessibility preference reaches the builder through withComment as a string: true
         * becomes TRUE_VALUE and false becomes FALSE_VALUE.
         */
        private const val TRUE_VALUE = "1"
        private const val FALSE_VALUE = "0"
        /**
         * The pattern has no zone, so the planned date goes out as wall time in the formatter's
         * default time zone. Locale.US keeps the digits ASCII.
         */
        private const val TRIP_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

        /**
         * The same lists drive both registration and removal, so sendPlanTrip and
         * unSubscribePlanTrip act on the same three event names, and likewise for trip details.
         */
        private val PLAN_TRIP_EVENTS = listOf(
                TripPlannerSignalREvent.EVENT_GET_TRIPS,
                TripPlannerSignalREvent.EVENT_END_CALCULATE_TRIPS,
                TripPlannerSignalREvent.EVENT_GET_FARES
        )
        private val TRIP_DETAIL_EVENTS = listOf(
                TripPlannerSignalREvent.EVENT_GET_TRIP_DETAIL,
                TripPlannerSignalREvent.EVENT_PARKING_REAL_TIME,
                TripPlannerSignalREvent.EVENT_BIKE_STATION_REAL_TIME
        )
    }

    /**
     * The date the next trip is planned for (the planner's chosen date); null plans at the time of the request.
     */
    var tripDate: Date? = null

    /**
     * True from a successful send until disconnect, a new subscribe of the same kind, or its
     * unsubscribe. Read and written through the synchronized accessors below.
     */
    private var isPlanTripSubscribed: Boolean = false
    private var isTripDetailsSubscribed: Boolean = false

    /**
     * Set when a request is made while disconnected, so startHubConnection can send it once the
     * hub is up. Only the matching unsubscribe method clears it.
     */
    private var tryConnectPlanTrip: Boolean = false
    private var tryConnectTripDetails: Boolean = false

    /**
     * The last requests, kept as sent (JSON) together with what their handlers need.
     */
    private var planTripRequest: String? = null
    /**
     * The plan user reference is sent with PlanTrip, given to each handler and reused by
     * CancelPlanTrip. The travel modes stay null unless filtering was asked for.
     */
    private var planTripUserReference: String? = null
    private var planTripTravelModes: List<TravelModeType>? = null
    /**
     * The detail cache key, trip key and index are passed only to the trip detail handler. The
     * cache key has already been used to build the request JSON.
     */
    private var tripDetailRequest: String? = null
    private var tripDetailUserReference: String? = null
    private var tripDetailCacheKey: String? = null
    private var tripDetailTripKey: String? = null
    private var tripDetailIndex: Int = 0

    @Synchronized
    private fun isPlanTripSubscribed(): Boolean {
        return isPlanTripSubscribed
    }

    @Synchronized
    private fun setPlanTripSubscribed(isSubscribed: Boolean) {
        isPlanTripSubscribed = isSubscribed
    }

    @Synchronized
    private fun isTripDetailsSubscribed(): Boolean {
        return isTripDetailsSubscribed
    }

    @Synchronized
    private fun setTripDetailsSubscribed(isSubscribed: Boolean) {
        isTripDetailsSubscribed = isSubscribed
    }

    /**
     * Starts the hub connection and, once connected, sends the pending requests.
     */
    private fun startHubConnection(): Completable {
        // Throws if the parent has not created hubConnection. The Completable is kept in
        // signalRFuture and observed here, so completion and failure are handled even though
        // connect ignores the returned value.
        signalRFuture = hubConnection!!.start()
        signalRFuture!!.subscribe(object : DisposableCompletableObserver() {
            override fun onComplete() {
                // Connected is set before the lock is taken. A subscribe that gets the lock later
                // sees the hub as connected and sends by itself. One that got the lock earlier
                // left its pending flag for the check below. The subscribed check stops both from
                // sending.
                setConnected(true)
                // this@ names the controller, not the observer, so this locks the same monitor as
                // the subscribe methods.
                synchronized(this@TripPlannerSignalRControllerImpl) {
                    // The pending flag is not cleared here. After disconnect resets the subscribed
                    // flag, a later start sends the stored request again.
                    if (tryConnectPlanTrip && !isPlanTripSubscribed()) {
                        sendPlanTrip()
                    }
                    if (tryConnectTripDetails && !isTripDetailsSubscribed()) {
                        sendTripDetails()
                    }
                }
            }

            // Pending flags stay set, so a later successful start still sends the waiting
            // requests.
            override fun onError(e: Throwable) {
                loggerWrapper.e(TAG, "signalR connection hub failed", e)
                setConnected(false)
            }
        })
        return signalRFuture!!
    }

    override fun connect(): Boolean? {
        // A non-null parent result is returned as it stands and no new start is made. Only null
        // leads to startHubConnection, and true then means only that the start was requested.
        val connectionResult = super.connect()
        if (connectionResult != null) {
            return connectionResult
        }
        startHubConnection()
        return true
    }

    override fun disconnect(): Boolean {
        val isHubDisconnected = super.disconnect()
        // Clearing these makes a later unsubscribe skip the cancel invoke. It also lets the next
        // start resend any pending request.
        setPlanTripSubscribed(false)
        setTripDetailsSubscribed(false)
        return isHubDisconnected
    }

    /**
     * Builds the request from the trip and the stored plan trip options, then sends it, connecting
     * first if needed. With filterMeansOfTransport the travel modes of the options are posted as
     * the groups the results are sorted into.
     */
    override fun subscribePlanTrip(trip: Trip, userReference: String, filterMeansOfTransport: Boolean) {
        val option = retrievePlanTripOption()
        // Without fare profiles, the plan request gets a null fare part.
        val fareRequest = if (useFareProfiles) {
            httpBodyRequestFactory.createFareInformationRequest(
                    userFareProfilePreferences.fareProfileId,
                    userFareProfilePreferences.fareProfileEnabled,
                    userFareProfilePreferences.fareProfiles
            )
        } else {
            null
        }
        // A null tripDate formats the current time. tripDate is read here, before the lock, so a
        // change made after this point does not reach the stored request.
        val request = httpBodyRequestFactory.createPlanTripRequest(
                trip.departure,
                trip.arrival,
                option,
                trip.planTripDateType.code,
                trip.planTripAlgorithmType,
                SimpleDateFormat(TRIP_DATE_FORMAT, Locale.US).format(tripDate ?: Date()),
                useSimpleModes,
                fareRequest,
                Locale.getDefault().language,
                mobilityPolicy,
                userReference
        )
        try {
            // Sent or marked pending under the lock that the start completion takes; the connect,
            // which waits for the start, runs outside it.
            val connected = synchronized(this) {
                // Stored before the connection check, so the start completion sends this same
                // JSON.
                planTripRequest = jsonParser.toJson(request)
                planTripUserReference = userReference
                // The option's mode array is copied to a list. Null means sendPlanTrip posts no
                // result groups.
                planTripTravelModes = if (filterMeansOfTransport) option.travelModeTypes.toList() else null
                // Reset so the completion check in startHubConnection treats this as a new, unsent
                // request even if an earlier one was sent.
                setPlanTripSubscribed(false)
                // also returns the connection state as the block's result while acting on it
                // inside the lock.
                isConnected().also { if (it) sendPlanTrip() else tryConnectPlanTrip = true }
            }
            if (!connected) {
                connect()
            }
        } catch (ex: Exception) {
            // A failure to serialize, send or connect is logged and the controller is marked
            // disconnected. Whatever was stored before the failure stays stored.
            loggerWrapper.e(TAG, "Error while subscribing and not connected: $ex", ex)
            setConnected(false)
        }
    }

    /**
     * Asks for the detail of one trip of a plan trip result, connecting first if needed.
     */
    override fun subscribeTripDetails(tripIndex: Int, userReference: String, cacheKey: String, tripType: Int, tripKey: String, index: Int) {
        try {
            val connected = synchronized(this) {
                // The request is built from tripIndex, while the handler later receives index.
                // tripType goes only into the request.
                tripDetailRequest = jsonParser.toJson(
                        httpBodyRequestFactory.createAsyncTripDetailRequest(cacheKey, tripIndex, tripType, Locale.getDefault().language)
                )
                tripDetailUserReference = userReference
                tripDetailCacheKey = cacheKey
                tripDetailTripKey = tripKey
                tripDetailIndex = index
                setTripDetailsSubscribed(false)
                isConnected().also { if (it) sendTripDetails() else tryConnectTripDetails = true }
            }
            if (!connected) {
                connect()
            }
        } catch (ex: Exception) {
            loggerWrapper.e(TAG, "Error while subscribing and not connected: $ex", ex)
            setConnected(false)
        }
    }

    override fun unSubscribePlanTrip() {
        // Cleared first, so a start that completes after this no longer sends the plan request.
        tryConnectPlanTrip = false
        try {
            // Nothing is cancelled on the hub unless the request was sent and no disconnect has
            // happened since.
            if (isConnected() && isPlanTripSubscribed()) {
                // Cancels with the reference of the last stored request, then removes the three
                // plan trip handlers.
                hubConnection!!.invoke(CANCEL_PLAN_TRIP, planTripUserReference)
                PLAN_TRIP_EVENTS.forEach { hubConnection!!.remove(it.eventServerName) }
            }
            // Reset in every case, connected or not.
            setPlanTripSubscribed(false)
        } catch (ex: Exception) {
            loggerWrapper.e(TAG, "Error while unsubscribing and not connected: $ex", ex)
            setConnected(false)
        }
    }

    override fun unSubscribeTripDetails() {
        tryConnectTripDetails = false
        try {
            if (isConnected() && isTripDetailsSubscribed()) {
                // Same rule as the plan trip cancel, using the detail reference and the detail
                // events.
                hubConnection!!.invoke(CANCEL_TRIP_DETAIL, tripDetailUserReference)
                TRIP_DETAIL_EVENTS.forEach { hubConnection!!.remove(it.eventServerName) }
            }
            setTripDetailsSubscribed(false)
        } catch (ex: Exception) {
            loggerWrapper.e(TAG, "Error while unsubscribing and not connected: $ex", ex)
            setConnected(false)
        }
    }

    /**
     * The handlers are registered before the invoke, so the first trips pushed are not missed.
     */
    private fun sendPlanTrip() {
        // Returns without sending, and without setting the subscribed flag, when no request has
        // been stored yet.
        val userReference = planTripUserReference ?: return
        val request = planTripRequest ?: return
        PLAN_TRIP_EVENTS.forEach { event ->
            val handler = signalRHandlerFactory.createTripPlannerSignalRHandler(event, userReference)
            // Only the trips handler receives the request JSON and, when filtering was asked for,
            // the travel modes as result groups.
            if (event == TripPlannerSignalREvent.EVENT_GET_TRIPS) {
                handler.request = request
                planTripTravelModes?.let { handler.postGroupResult(it) }
            }
            if (event == TripPlannerSignalREvent.EVENT_GET_FARES) {
                handler.clearLists()
            }
            // Removing first drops an earlier request's handler, so each event has only the new
            // one. on() is given String, so each pushed payload reaches the handler as a String.
            hubConnection!!.remove(event.eventServerName)
            hubConnection!!.on(event.eventServerName, handler, String::class.java)
        }
        loggerWrapper.d(TAG, "plan trip request => $request")
        // Invoked only after all three handlers are registered. If it throws, the subscribed flag
        // stays false.
        hubConnection!!.invoke(PLAN_TRIP, userReference, request)
        setPlanTripSubscribed(true)
    }

    private fun sendTripDetails() {
        val userReference = tripDetailUserReference ?: return
        val request = tripDetailRequest ?: return
        TRIP_DETAIL_EVENTS.forEach { event ->
            val handler = signalRHandlerFactory.createTripPlannerSignalRHandler(event, userReference)
            // Unlike the plan trip events, every detail handler receives the request JSON.
            handler.request = request
            if (event == TripPlannerSignalREvent.EVENT_GET_TRIP_DETAIL) {
                // Only the trip detail handler gets the cache key, trip key and index.
                // subscribeTripDetails sets both keys from non-null parameters before any send.
                handler.setTripDetailParameters(tripDetailCacheKey ?: "", tripDetailTripKey ?: "", tripDetailIndex)
            }
            hubConnection!!.remove(event.eventServerName)
            hubConnection!!.on(event.eventServerName, handler, String::class.java)
        }
        loggerWrapper.d(TAG, "trip detail request => $request")
        hubConnection!!.invoke(GET_TRIP_DETAIL, userReference, request)
        setTripDetailsSubscribed(true)
    }

    /**
     * Builds the plan options from stored preferences, as the HTTP trip planner does. The speed
     * codes select a setting key, and the builder receives the integer configured for that key.
     */
    private fun retrievePlanTripOption(): PlanTripOption {
        // A stored value of another type, or a null one, makes its cast throw. This runs before
        // the try in subscribePlanTrip, so such an exception reaches that method's caller.
        val builder = PlanTripOptionBuilder()
        builder.withPlaces(ArrayList(planTripPreference.get(PlanTripPreferenceType.TRANSIT_PROVIDER, HashSet::class.java) as Collection<*>))
        builder.withAllowFavorites(planTripPreference.get(PlanTripPreferenceType.TRANSIT_PROVIDER_ALL, Boolean::class.javaObjectType) as Boolean)
        builder.withWalkSpeed((planTripPreference.get(PlanTripPreferenceType.BIKE_MAX_DISTANCE, Int::class.javaObjectType) as Int) / 1000)
        builder.withMaxTransfers((planTripPreference.get(PlanTripPreferenceType.CAR_MAX_DISTANCE, Int::class.javaObjectType) as Int) / 1000)
        builder.withStartParking(PlaceToParkVehicleType.fromValue(planTripPreference.get(PlanTripPreferenceType.CAR_PARK_MODE, Int::class.javaObjectType) as Int))
        builder.withEndParking(PlaceToParkVehicleType.fromValue(planTripPreference.get(PlanTripPreferenceType.BIKE_PARK_MODE, Int::class.javaObjectType) as Int))
        builder.withMaxResults(planTripPreference.get(PlanTripPreferenceType.WALKING_MAX_DISTANCE, Int::class.javaObjectType) as Int)
        builder.withAvoidStairs(planTripPreference.get(PlanTripPreferenceType.PREFER_BIKE_ON_NETWORK, Boolean::class.javaObjectType) as Boolean)
        builder.withAvoidTolls(planTripPreference.get(PlanTripPreferenceType.PREFER_PERSONAL_BIKE, Boolean::class.javaObjectType) as Boolean)
        builder.withAvoidMotorway(planTripPreference.get(PlanTripPreferenceType.TAKE_BIKE_ON_TRANSIT, Boolean::class.javaObjectType) as Boolean)
        builder.withModes(getTravelModeTypesFromPreferences())
        builder.withMinDistance(appSettingsConfiguration.getIntSetting(
                WalkingSpeedType.fromSpeedCode(planTripPreference.get(PlanTripPreferenceType.WALKING_SPEED, Int::class.javaObjectType) as Int).configKey.key))
        builder.withMaxDistance(appSettingsConfiguration.getIntSetting(
                BikeSpeedType.fromCode(planTripPreference.get(PlanTripPreferenceType.BIKE_SPEED, Int::class.javaObjectType) as Int).configKey.key))
        builder.withTransportModes(planTripPreference.get(PlanTripPreferenceType.TRANSPORT_MODE, HashSet::class.java) as HashSet<*>)
        builder.withComment(if (planTripPreference.get(PlanTripPreferenceType.USE_TRANSIT_WITH_ACCESSIBILITY, Boolean::class.javaObjectType) as Boolean) TRUE_VALUE else FALSE_VALUE)
        return builder.build()
    }

    /**
     * Each stored code is turned into text and mapped through TravelModeType.fromCode, giving one
     * mode per stored code.
     */
    private fun getTravelModeTypesFromPreferences(): Array<TravelModeType> {
        val codes = (planTripPreference.get(PlanTripPreferenceType.TRAVEL_MODE, HashSet::class.java) as Collection<*>).map { it.toString() }
        return codes.map { TravelModeType.fromCode(it) }.toTypedArray()
    }
}

/*
 * Receives SignalR payloads for one trip-planner event, fixed at construction, and turns each into
 * a domain answer posted on the event bus. invoke rejects null or the literal "null", then routes
 * by event to a private post method that logs the raw text, parses it, translates it and posts the
 * result. Failures go to manageError, which posts a default answer for trip details. Fare payloads
 * are de-duplicated through a list shared by every instance, and setTripDetailParameters should
 * run before detail payloads arrive so their answers carry the right keys.
 */
package fr.ixsator.product.data.http.signalr

import android.util.Log
import com.microsoft.signalr.Action1
import fr.ixsator.product.data.http.response.asynchronoustripplanner.AsyncDockableDataResponse
import fr.ixsator.product.data.http.response.asynchronoustripplanner.AsynchronousTripDetailResponse
import fr.ixsator.product.data.http.response.asynchronoustripplanner.AsynchronousTripFaresResponse
import fr.ixsator.product.data.http.response.asynchronoustripplanner.AsynchronousTripResultResponse
import fr.ixsator.product.data.http.signalr.TripPlannerSignalRControllerImpl.TripPlannerSignalREvent
import fr.ixsator.product.data.log.LoggerFactory
import fr.ixsator.product.data.translator.TripResultTranslator
import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.extension.ToolsExtensionKt.initialize
import fr.ixsator.product.domain.json.JsonParser
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncTripDetails
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncTripStepType
import fr.ixsator.product.domain.type.TravelModeType
import okhttp3.Interceptor

/**
 * Serves as the SignalR callback for a single event, which stays the same for the life of the
 * instance.
 */
class TripPlannerSignalRHandler(
    private val tripPlannerEvent: TripPlannerSignalREvent,
    private val signalrUrl: String,
    private val jsonParser: JsonParser,
    private val tripResultTranslator: TripResultTranslator,
    private val answerFactory: AnswerFactory,
    private val eventBus: EventBus,
    private val chuckInterceptor: Interceptor?,
) : Action1<String> {

    var request: String? = null
    /**
     * Cache key, trip key and index stay null until setTripDetailParameters runs, and are copied
     * into every trip detail answer, whether successful or default.
     */
    private var cacheKey: String? = null
    private var tripKey: String? = null
    private var tripIndex: Int? = null

    private fun postTripResult(result: String) {
        logResponse(result)
        val messageResult = jsonParser.fromJson(result, AsynchronousTripResultResponse::class.java)
        eventBus.post(
            answerFactory.createAsynchronousTripResultAnswer(
                tripResultTranslator.translateTripResult(messageResult!!)
            )
        )
    }

    private fun postTripDetail(result: String) {
        logResponse(result)
        val messageResult = jsonParser.fromJson(result, AsynchronousTripDetailResponse::class.java)
        val asyncTripDetails = tripResultTranslator.translateTripDetail(messageResult!!)
        eventBus.post(
            answerFactory.createAsyncTripDetailAnswer(
                asyncTripDetails,
                cacheKey,
                tripKey,
                tripIndex
            )
        )
    }

    private fun postEndTrip(result: String) {
        logResponse(result)
        eventBus.post(answerFactory.createAsynchronousEndTripAnswer(result))
    }

    private fun postTripPrice(result: String) {
        logResponse(result)
        val messageResult =
            jsonParser.fromJson(result, AsynchronousTripFaresResponse::class.java)

        // Posts only when this exact raw text has not been seen before and noTariffAvailable is
        // exactly false, so a null or true flag, or a repeated identical payload, posts nothing.
        if (!priceList.contains(result) && messageResult.noTariffAvailable == false) {
            priceList.add(result)
            eventBus.post(
                answerFactory.createAsynchronousTripPriceAnswer(
                    tripResultTranslator.translateTripPrice(
                        messageResult!!
                    )
                )
            )
        }
    }

    /**
     * Parking and bike-station updates share one response type, and the flag only picks the step
     * type passed to the translator: PARK_CAR when true, BIKE otherwise.
     */
    private fun postDockable(result: String, isParking: Boolean) {
        logResponse(result)
        val messageResult =
            jsonParser.fromJson(result, AsyncDockableDataResponse::class.java)
        eventBus.post(
            answerFactory.createAsyncDockableAnswer(
                tripResultTranslator.translateDockable(
                    messageResult,
                    if (isParking) AsyncTripStepType.PARK_CAR else AsyncTripStepType.BIKE
                )
            )
        )
    }

    private fun logResponse(result: String) {
        // The tag joins the hub URL and the server event name with a slash, so logs from different
        // events stay apart.
        val event = signalrUrl + "/" + tripPlannerEvent.eventServerName
        LoggerFactory(false).logger.d(event, result)
    }

    fun postGroupResult(travelModes: List<TravelModeType>) {
        eventBus.post(
            answerFactory.createAsynchronousGroupResultAnswer(
                tripResultTranslator.translateGroupResult(travelModes)
            )
        )
    }

    override fun invoke(data: String?) {
        // The literal text "null" is treated like a missing value and goes to manageError.
        if(data != null && data != NULL_EMPTY_STRING) {
            try {
                when (tripPlannerEvent) {
                    TripPlannerSignalREvent.EVENT_GET_TRIPS -> {
                        postTripResult(data)
                    }
                    TripPlannerSignalREvent.EVENT_END_CALCULATE_TRIPS -> {
                        postEndTrip(data)
                    }
                    TripPlannerSignalREvent.EVENT_GET_TRIP_DETAIL -> {
                        postTripDetail(data)
                    }
                    TripPlannerSignalREvent.EVENT_GET_FARES -> {
                        postTripPrice(data)
                    }
                    TripPlannerSignalREvent.EVENT_PARKING_REAL_TIME -> {
                        postDockable(data, true)
                    }
                    TripPlannerSignalREvent.EVENT_BIKE_STATION_REAL_TIME -> {
                        postDockable(data, false)
                    }
                    else -> initialize()
                }
            }catch (e: Exception){
                Log.e(TAG, "Parsing error", e)
                manageError()
            }
        } else {
            manageError()
        }
    }

    fun clearLists() {
        priceList.clear()
    }

    /**
     * Only the trip detail event posts a fallback, AsyncTripDetails.DEFAULT with the current keys,
     * so its listener still receives an answer.
     */
    private fun manageError() {
        when(tripPlannerEvent){
            TripPlannerSignalREvent.EVENT_GET_TRIP_DETAIL -> {
                eventBus.post(
                    answerFactory.createAsyncTripDetailAnswer(
                        AsyncTripDetails.DEFAULT,
                        cacheKey,
                        tripKey,
                        tripIndex
                    )
                )
            }
            else -> initialize()
        }
    }

    /**
     * Stores the keys for the next detail answers and empties the shared fare list, so fares
     * already seen can be posted again.
     */
    fun setTripDetailParameters(cacheKey: String, tripKey: String, index: Int) {
        this.cacheKey = cacheKey
        this.tripKey = tripKey
        this.tripIndex = index
        clearLists()
    }

    companion object {

        /**
         * Lives in the companion object, so it is shared by all handlers and keeps its entries
         * until clearLists or setTripDetailParameters is called on any of them.
         */
        private val priceList = ArrayList<String>()

        private val TAG: String = TripPlannerSignalRHandler::class.java.name
        private const val NULL_EMPTY_STRING = "null"
    }
}

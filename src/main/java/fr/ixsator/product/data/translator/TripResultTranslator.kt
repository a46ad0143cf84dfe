/*
 * Converts server response objects into domain models through two paths that share only the
 * private date parser and the constants at the end. On the asynchronous path, translateTripResult
 * and translateTripDetail are the entry points. They hand each nested object to a smaller
 * translate method, which turns a missing value into an empty string, false, zero or a DEFAULT
 * object. On the HTTP path, translateTripResult flattens the data entries into TripDetails.
 * getDataIndex, getResultTripIndex and getTripResponse locate a data entry or trip so
 * translateTrip can be called for a single trip. No method keeps anything between calls, so they
 * can be called in any order.
 */
package fr.ixsator.product.data.translator

import fr.ixsator.product.data.http.response.TripResultResponse
import fr.ixsator.product.data.http.response.TripResultTripResponse
import fr.ixsator.product.data.http.response.WagonPositionResponse
import fr.ixsator.product.data.http.response.asynchronoustripplanner.AsyncDockableDataResponse
import fr.ixsator.product.data.http.response.asynchronoustripplanner.AsynchronousAccessPointResponse
import fr.ixsator.product.data.http.response.asynchronoustripplanner.AsynchronousIntermediateStopsResponse
import fr.ixsator.product.data.http.response.asynchronoustripplanner.AsynchronousLineResponse
import fr.ixsator.product.data.http.response.asynchronoustripplanner.AsynchronousStepResponse
import fr.ixsator.product.data.http.response.asynchronoustripplanner.AsynchronousTripDetailResponse
import fr.ixsator.product.data.http.response.asynchronoustripplanner.AsynchronousTripDetailStepResponse
import fr.ixsator.product.data.http.response.asynchronoustripplanner.AsynchronousTripFaresResponse
import fr.ixsator.product.data.http.response.asynchronoustripplanner.AsynchronousTripPointResponse
import fr.ixsator.product.data.http.response.asynchronoustripplanner.AsynchronousTripResponse
import fr.ixsator.product.data.http.response.asynchronoustripplanner.AsynchronousTripResultResponse
import fr.ixsator.product.data.http.response.asynchronoustripplanner.FirstStopResponse
import fr.ixsator.product.data.http.response.asynchronoustripplanner.HourResponse
import fr.ixsator.product.domain.config.PoiCategory
import fr.ixsator.product.domain.model.Trip
import fr.ixsator.product.domain.model.TripDetails
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncAccessPoint
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncIntermediateStops
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncLine
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncParkLevelType
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncTripDetailStep
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncTripDetails
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncTripPoint
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncTripStepType
import fr.ixsator.product.domain.model.asynchronousplantrip.AsynchronousHour
import fr.ixsator.product.domain.model.asynchronousplantrip.AsynchronousTrip
import fr.ixsator.product.domain.model.asynchronousplantrip.AsynchronousTripResult
import fr.ixsator.product.domain.model.asynchronousplantrip.AsynchronousTripStep
import fr.ixsator.product.domain.model.asynchronousplantrip.FirstTcStop
import fr.ixsator.product.domain.model.asynchronousplantrip.InfoCO2
import fr.ixsator.product.domain.model.asynchronousplantrip.TripGroupResultType
import fr.ixsator.product.domain.model.asynchronousplantrip.TripPlannerGroupResult
import fr.ixsator.product.domain.model.asynchronousplantrip.TripPrice
import fr.ixsator.product.domain.model.trippoint.BikeDockable
import fr.ixsator.product.domain.model.trippoint.Dockable
import fr.ixsator.product.domain.model.trippoint.ParkingDockable
import fr.ixsator.product.domain.type.AccessPointType
import fr.ixsator.product.domain.type.BikeStationStatusType
import fr.ixsator.product.domain.type.ParkingStatusType
import fr.ixsator.product.domain.type.PointType
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.domain.type.TravelModeType
import fr.ixsator.product.domain.type.TripPointType
import fr.ixsator.product.domain.type.WagonPositionType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Turns trip planner answers into domain trips: the asynchronous (SignalR) messages into the
 * asynchronousplantrip models, and the HTTP plan and cache answers into TripDetails.
 * Holds no state, so one instance can serve every caller.
 */
class TripResultTranslator {

    // region asynchronous trip planner

    /**
     * Every trip of the message carries the message's key and group, so a trip can be tied back
     * to the search that produced it.
     */
    fun translateTripResult(response: AsynchronousTripResultResponse): AsynchronousTripResult {
        // The group is resolved once here and passed to every trip below, so all trips of one
        // message carry the same group value.
        val groupResultType = TripGroupResultType.fromServerValue(response.group)
        // An absent solutions list gives a result with no trips, while the key, group, group mode
        // and trip type are still filled from the message.
        return AsynchronousTripResult(
            trips = response.solutionsList.orEmpty().map { translateTrip(it, response.apiKey, groupResultType) },
            apiKey = response.apiKey,
            tripGroupResultType = groupResultType,
            groupMode = response.groupMode,
            typeTrip = response.typeTrip
        )
    }

    /**
     * The key and group come from the enclosing message rather than from the trip response, which
     * has no field for them.
     */
    fun translateTrip(
        response: AsynchronousTripResponse,
        relatedApiKey: String,
        groupResultType: TripGroupResultType
    ): AsynchronousTrip {
        // nextDeparture stays null when the server sends none, unlike the other lists, which
        // become empty. A null next-departure list and an empty one therefore remain distinct.
        return AsynchronousTrip(
            tripKey = response.tripKey,
            tripIndex = response.tripIndex,
            expirationDate = parseDate(response.expirationDate),
            departureHour = translateHour(response.departureHour),
            arrivalHour = translateHour(response.arrivalHour),
            tripDuration = response.tripDuration,
            walkDuration = response.walkDuration.orEmpty(),
            steps = response.steps.orEmpty().map(::translateStep),
            networks = response.networks.orEmpty(),
            carbonFootPrint = response.carbonFootPrint.orEmpty(),
            departureStop = translateFirstStop(response.departureStop),
            relatedApiKey = relatedApiKey,
            relateTripGroupResultType = groupResultType,
            nextDeparture = response.nextDeparture?.map(::translateHour)
        )
    }

    /**
     * Missing departure, arrival and step fields fall back to DEFAULT objects or empty values
     * through the helper translators, so a sparse detail message still yields a complete
     * AsyncTripDetails.
     */
    fun translateTripDetail(response: AsynchronousTripDetailResponse): AsyncTripDetails {
        // Both time forms are kept: arrivalHour is the display hour object from translateHour,
        // while departureTime and arrivalTime are Date values from parseDate and are null when
        // unparsable.
        return AsyncTripDetails(
            cacheKey = response.cacheKey.orEmpty(),
            departure = translateTripPoint(response.departure),
            arrival = translateTripPoint(response.arrival),
            totalDuration = response.totalTripDuration.orEmpty(),
            walkDuration = response.totalWalkDuration.orEmpty(),
            totalDistance = response.totalTripDistance.orEmpty(),
            arrivalHour = translateHour(response.arrivalHour),
            steps = response.stepsList.orEmpty().map(::translateTripDetailStep),
            departureTime = parseDate(response.departureTime),
            arrivalTime = parseDate(response.arrivalTime),
            infoCO2 = response.infoCO2?.let {
                // Only the level gets a fallback; trip, tripCar and ratio are copied as they come.
                // A missing infoCO2 block leaves infoCO2 null rather than building an empty one.
                InfoCO2(trip = it.trip, tripCar = it.tripCar, ratio = it.ratio, level = it.level.orEmpty())
            }
        )
    }

    /**
     * A missing isIncludedBySubscription or noTariffAvailable flag reads as false.
     */
    fun translateTripPrice(response: AsynchronousTripFaresResponse): TripPrice {
        return TripPrice(
            id = response.fareId,
            price = response.price,
            findAllPrice = response.findAllPrice,
            isIncludedBySubscription = response.isIncludedBySubscription ?: false,
            noTariffAvailable = response.noTariffAvailable ?: false
        )
    }

    /**
     * The step type tells how to read the status: a car park for PARK_CAR, a bike station for
     * every other step, as TripTranslator.toDockable reads stored steps.
     */
    fun translateDockable(response: AsyncDockableDataResponse, stepType: AsyncTripStepType): Dockable {
        // A missing status becomes an empty string before it reaches fromId, so both dockable
        // kinds always receive a non-null id.
        val status = response.serverStatus.orEmpty()
        // Both branches pass the same eight values in the same order; only the class and the
        // status enum differ.
        return when (stepType) {
            AsyncTripStepType.PARK_CAR -> ParkingDockable(
                response.placeId,
                response.freeSpot,
                response.freeVehicle,
                ParkingStatusType.fromId(status),
                response.dataSourceCode.orEmpty(),
                response.recordedAtTimeString.orEmpty(),
                response.validityStart.orEmpty(),
                response.validityEnd.orEmpty()
            )
            else -> BikeDockable(
                response.placeId,
                response.freeSpot,
                response.freeVehicle,
                BikeStationStatusType.fromId(status),
                response.dataSourceCode.orEmpty(),
                response.recordedAtTimeString.orEmpty(),
                response.validityStart.orEmpty(),
                response.validityEnd.orEmpty()
            )
        }
    }

    /**
     * One group per asked travel mode, by its label ("PT", "Bike", "Car", "CarPooling"); modes
     * sharing a label (SCHOOL and PUBLIC_TRANSPORT) give one group.
     */
    fun translateGroupResult(travelModes: List<TravelModeType>): TripPlannerGroupResult {
        // distinct keeps the first occurrence of each group in the asked order. For example,
        // [PUBLIC_TRANSPORT, SCHOOL, BIKE] gives the PT group followed by the Bike group.
        return TripPlannerGroupResult(
            groupResultList = travelModes.map { TripGroupResultType.fromServerValue(it.label) }.distinct()
        )
    }

    /**
     * The step type is resolved first because it feeds both the stepType field and the choice of
     * dockable kind further down.
     */
    fun translateTripDetailStep(response: AsynchronousTripDetailStepResponse): AsyncTripDetailStep {
        val stepType = AsyncTripStepType.fromServer(response.sectionType)
        // A step without a line gets AsyncLine.DEFAULT. A step without dockable data gets the
        // no-op dockable, so line and dockable are never null. wagonPosition stays null when
        // absent or when no zone flag is set.
        return AsyncTripDetailStep(
            mainTripPoint = translateTripPoint(response.tripPointInfo),
            arrival = translateTripPoint(response.arrival),
            line = response.line?.let(::translateLine) ?: AsyncLine.DEFAULT,
            intermediateStops = response.intermediateStops.orEmpty().map(::translateIntermediateStops),
            hour = translateHour(response.hour),
            geometries = response.geometry.orEmpty(),
            distance = response.distance.orEmpty(),
            duration = response.duration.orEmpty(),
            isLastHour = response.isLastHour ?: false,
            stayInVehicle = response.stayInVehicle ?: false,
            order = response.order,
            stepType = stepType,
            isAccessible = response.isAccessible ?: false,
            bikeOnBoard = response.bikeOnBoard ?: false,
            entry = translateAccessPoint(response.entry),
            exit = translateAccessPoint(response.exit),
            parkLevel = AsyncParkLevelType.fromServerValue(response.parkLevel),
            tripEventStatistic = response.tripEventStatistic.orEmpty(),
            vehicleJourneyId = response.vehicleJourneyId.orEmpty(),
            wagonPosition = response.wagonPosition?.let(::translateWagonPosition),
            dockable = response.dockableData?.let { translateDockable(it, stepType) } ?: Dockable.COMPANION.getNO_OP(),
            providerName = response.providerName.orEmpty(),
            reservationLink = response.reservationLink.orEmpty(),
            index = response.index
        )
    }

    /**
     * This builds the short step summary used in trip lists, not the detailed step built by
     * translateTripDetailStep.
     */
    fun translateStep(response: AsynchronousStepResponse): AsynchronousTripStep {
        return AsynchronousTripStep(
            transportModeType = TransportModeType.fromAlias(response.transportMode),
            lineNumber = response.number.orEmpty(),
            lineColor = response.color.orEmpty(),
            isDisrupted = response.isDisrupted,
            tripEventStatistic = response.tripEventStatistic.orEmpty()
        )
    }

    /**
     * A null point gives AsyncTripPoint.DEFAULT, so callers never handle a null point.
     */
    fun translateTripPoint(response: AsynchronousTripPointResponse?): AsyncTripPoint {
        if (response == null) {
            return AsyncTripPoint.DEFAULT
        }
        // logicalId arrives as a string. For example, "12" gives 12, while null or a non-numeric
        // value such as "12a" gives 0. The server type id is read as a PointType first and then
        // mapped to a TripPointType.
        return AsyncTripPoint(
            id = response.id.orEmpty(),
            logicalId = response.logicalId?.toIntOrNull() ?: 0,
            tripPointType = TripPointType.fromPointType(PointType.fromId(response.tripPointTypeServerValue)),
            name = response.name.orEmpty(),
            cityName = response.cityName.orEmpty(),
            poiCategory = PoiCategory(categoryId = response.categoryId),
            latitude = response.latitude,
            longitude = response.longitude
        )
    }

    /**
     * Unlike the other text fields, a missing color falls back to the default line's color instead
     * of an empty string. directionId is parsed like a logical id, so null or non-numeric text
     * gives 0.
     */
    fun translateLine(response: AsynchronousLineResponse): AsyncLine {
        return AsyncLine(
            id = response.id.orEmpty(),
            number = response.number.orEmpty(),
            transportModeType = TransportModeType.fromAlias(response.transportMode),
            directionName = response.directionName.orEmpty(),
            name = response.name.orEmpty(),
            directionId = response.directionId?.toIntOrNull() ?: 0,
            networkName = response.network.orEmpty(),
            isDisrupted = response.isDisrupted,
            codeActivity = response.codeActivity.orEmpty(),
            color = response.color ?: AsyncLine.DEFAULT.color
        )
    }

    /**
     * Missing text fields become empty strings; coordinates and the cancelled flag are copied as
     * they come.
     */
    fun translateIntermediateStops(response: AsynchronousIntermediateStopsResponse): AsyncIntermediateStops {
        return AsyncIntermediateStops(
            id = response.id.orEmpty(),
            name = response.name.orEmpty(),
            cityName = response.cityName.orEmpty(),
            latitude = response.latitude,
            longitude = response.longitude,
            isCancelled = response.isCancelled
        )
    }

    /**
     * A null access point, such as an absent entry or exit, gives AsyncAccessPoint.DEFAULT.
     */
    fun translateAccessPoint(response: AsynchronousAccessPointResponse?): AsyncAccessPoint {
        if (response == null) {
            return AsyncAccessPoint.DEFAULT
        }
        // Missing coordinates become 0.0.
        return AsyncAccessPoint(
            id = response.id.orEmpty(),
            latitude = response.latitude ?: 0.0,
            longitude = response.longitude ?: 0.0,
            name = response.name.orEmpty(),
            accessPointType = AccessPointType.fromId(response.accessPointType)
        )
    }

    /**
     * A null hour gives AsynchronousHour.DEFAULT. A present hour with no text keeps the server's
     * realTime flag and gets an empty hour string.
     */
    fun translateHour(response: HourResponse?): AsynchronousHour {
        if (response == null) {
            return AsynchronousHour.DEFAULT
        }
        return AsynchronousHour(hour = response.hour.orEmpty(), isRealTime = response.realTime)
    }

    /**
     * Unlike translateHour, a null stop still builds a FirstTcStop, with an empty name and a null
     * hour, and not a DEFAULT object.
     */
    fun translateFirstStop(response: FirstStopResponse?): FirstTcStop {
        return FirstTcStop(name = response?.name.orEmpty(), hour = response?.hour?.let(::translateHour))
    }

    /**
     * The three flags name the coach zones where to board; none set gives no position.
     */
    fun translateWagonPosition(response: WagonPositionResponse): WagonPositionType? {
        // The checks run from most flags to fewest, so the order matters. If the front-and-middle
        // check came first, all three flags set would give FRONT_OR_MIDDLE instead of ANYWHERE.
        return when {
            response.isFront && response.isMiddle && response.isBack -> WagonPositionType.ANYWHERE
            response.isFront && response.isMiddle -> WagonPositionType.FRONT_OR_MIDDLE
            response.isBack && response.isMiddle -> WagonPositionType.BACK_OR_MIDDLE
            // Reached only when middle is not set, because every earlier pair needs middle. For
            // example, front and back alone give FRONT_OR_BACK.
            response.isFront && response.isBack -> WagonPositionType.FRONT_OR_BACK
            response.isFront -> WagonPositionType.FRONT
            response.isMiddle -> WagonPositionType.MIDDLE
            response.isBack -> WagonPositionType.BACK
            else -> null
        }
    }

    // endregion

    // region HTTP trip planner

    /**
     * Every trip of every data entry, in the server's order. The index of the data entry is kept
     * as the trip's plan type.
     */
    fun translateTripResult(trip: Trip?, response: TripResultResponse): List<TripDetails> {
        // Each trip is tagged with the position of its data entry. For example, entries holding
        // two trips and one trip give three TripDetails, with data indexes 0, 0 and 1.
        return response.tripResultDataResponses.orEmpty().flatMapIndexed { dataIndex, data ->
            data.trips.orEmpty().map {
                // The trip's own server id becomes its result index, and NO_CACHE_KEY is used
                // because this answer carries no cache key.
                translateTrip(trip, it, it.id, data.planTripDifferences, TripDetails.NO_CACHE_KEY, dataIndex)
            }
        }
    }

    /**
     * What the server changed from the asked plan, over all data entries, each change once.
     */
    fun translateResultList(response: TripResultResponse): List<String> {
        // The differences keep their first-seen order. For example, ["A","B"] and ["B","C"] give
        // ["A","B","C"]; a missing list adds nothing.
        return response.tripResultDataResponses.orEmpty()
            .flatMap { it.planTripDifferences.orEmpty() }
            .distinct()
    }

    /**
     * Index of the data entry that holds the trip with the given id; the first entry when none
     * does.
     */
    fun getDataIndex(response: TripResultResponse, tripIndex: Int): Int {
        // The search compares the given value with each trip's id and stops at the first data
        // entry that holds a match.
        val dataIndex = response.tripResultDataResponses.orEmpty()
            .indexOfFirst { data -> data.trips.orEmpty().any { it.id == tripIndex } }
        // For example, with entries holding ids [4,5] and [7], id 7 gives 1, while id 9 gives -1
        // from indexOfFirst and is mapped to 0.
        return if (dataIndex == NOT_FOUND) FIRST_INDEX else dataIndex
    }

    /**
     * Server id of the first trip of the data entry, or NO_TRIP_INDEX when it has no trip.
     */
    fun getResultTripIndex(response: TripResultResponse, dataIndex: Int): Int {
        // For example, a data index past the end, a missing entry list or an empty trip list all
        // give NO_TRIP_INDEX.
        return getTripResponse(response, dataIndex)?.id ?: TripDetails.NO_TRIP_INDEX
    }

    /**
     * Only the first trip of the entry is returned; later trips of the same entry are never
     * reached here.
     */
    fun getTripResponse(response: TripResultResponse, dataIndex: Int): TripResultTripResponse? {
        // getOrNull and the safe calls turn an out-of-range index or any missing list into null
        // instead of an exception.
        return response.tripResultDataResponses?.getOrNull(dataIndex)?.trips?.firstOrNull()
    }

    /**
     * A missing trip response gives NO_TRIP_DETAILS. The response's duration is in seconds.
     * Sections are not part of this answer, so the section list stays empty. The plan differences
     * of the data entry are not turned into messages yet (see translateResultList).
     */
    fun translateTrip(
        trip: Trip?,
        response: TripResultTripResponse?,
        resultTripIndex: Int,
        planTripDifferences: List<String>?,
        cacheKey: String?,
        dataIndex: Int
    ): TripDetails {
        // A null response gives the NO_TRIP_DETAILS value, so callers can pass the nullable result
        // of getTripResponse straight in.
        if (response == null) {
            return TripDetails.NO_TRIP_DETAILS
        }
        // The arguments are positional, so their order must follow the TripDetails constructor.
        // The fixed zeros, empty strings, false flags and empty lists mark data that this answer
        // does not contain.
        return TripDetails(
            trip,
            NO_DISTANCE,
            response.duration,
            ArrayList(),
            parseDate(response.departureTime),
            parseDate(response.arrivalTime),
            false,
            false,
            ArrayList(),
            cacheKey,
            resultTripIndex,
            false,
            NO_TRIP_KEY,
            NO_CARBON_FOOTPRINT,
            dataIndex,
            NO_TRIP_TAG
        )
    }

    // endregion

    /**
     * Server dates come with or without a zone offset; anything else gives null.
     */
    private fun parseDate(date: String?): Date? {
        // Null and empty strings give null without trying any pattern.
        if (date.isNullOrEmpty()) {
            return null
        }
        // The zone-aware patterns come first because SimpleDateFormat.parse(String) accepts a
        // matching prefix. If the zone-less pattern came first, it would read a string that ends
        // in "+01:00", drop the offset and take the time in the device's default zone.
        for (pattern in DATE_PATTERNS) {
            try {
                // A new formatter is built for each attempt, so no SimpleDateFormat instance is
                // shared between callers. Locale.ROOT keeps digit and field parsing independent of
                // the device language.
                return SimpleDateFormat(pattern, Locale.ROOT).parse(date)
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        // Reached only when no pattern matches the start of the string.
        return null
    }

    companion object {
        /**
         * Matches the -1 that indexOfFirst returns when no data entry holds the trip.
         */
        private const val NOT_FOUND = -1
        private const val FIRST_INDEX = 0
        private const val NO_DISTANCE = 0
        private const val NO_CARBON_FOOTPRINT = 0F
        private const val NO_TRIP_KEY = ""
        private const val NO_TRIP_TAG = ""
        /**
         * XXX accepts offsets written as "+01:00" or "Z", Z accepts "+0100", and the last pattern
         * covers strings with no offset.
         */
        private val DATE_PATTERNS = arrayOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss")
    }
}

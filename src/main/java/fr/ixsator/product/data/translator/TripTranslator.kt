/*
 * Converts asynchronous trip details and trips between domain models and their database forms, in
 * both directions. On write, toTripDetailsDataBaseObject walks the steps through
 * toTripDetailStepSerializable, which converts access points, hours, intermediate stops and
 * dockables. Trip points and lines are handed to the injected TripPointTranslator and
 * LineTranslator. On read, toTripDetails and toTripDetailStep follow the same path backwards. Enum
 * values are stored as ids or server values and looked up again on read, and the dockable subtype
 * is not stored but rebuilt from the step type.
 */
package fr.ixsator.product.data.translator

import fr.ixsator.product.data.database.model.AsyncAccessPointSerializable
import fr.ixsator.product.data.database.model.AsyncHourSerializable
import fr.ixsator.product.data.database.model.AsyncIntermediateStopsSerializable
import fr.ixsator.product.data.database.model.AsyncTripDetailStepSerializable
import fr.ixsator.product.data.database.model.AsyncTripDetailsDataBaseObject
import fr.ixsator.product.data.database.model.DockableSerializable
import fr.ixsator.product.data.database.model.TripDataBaseObject
import fr.ixsator.product.data.database.model.TripPointSerializableObject
import fr.ixsator.product.domain.model.Trip
import fr.ixsator.product.domain.model.TripBuilder
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncAccessPoint
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncIntermediateStops
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncParkLevelType
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncTripDetailStep
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncTripDetails
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncTripStepType
import fr.ixsator.product.domain.model.asynchronousplantrip.AsynchronousHour
import fr.ixsator.product.domain.model.trippoint.BikeDockable
import fr.ixsator.product.domain.model.trippoint.Dockable
import fr.ixsator.product.domain.model.trippoint.ParkingDockable
import fr.ixsator.product.domain.type.AccessPointType
import fr.ixsator.product.domain.type.BikeStationStatusType
import fr.ixsator.product.domain.type.ParkingStatusType
import fr.ixsator.product.domain.type.PlanTripAlgorithmType
import fr.ixsator.product.domain.type.PlanTripDateType
import fr.ixsator.product.domain.type.WagonPositionType
import javax.inject.Inject

/**
 * Holds no state besides the two delegate translators, so its methods can be called in any order
 * and reused across trips.
 */
class TripTranslator @Inject constructor(
    private val tripPointTranslator: TripPointTranslator,
    private val lineTranslator: LineTranslator
) {

    /**
     * Stores the access point type as its typeId; toAccessPoint restores it with
     * AccessPointType.fromId.
     */
    fun toAccessPointSerializable(asyncAccessPoint: AsyncAccessPoint): AsyncAccessPointSerializable {
        return AsyncAccessPointSerializable(
            id = asyncAccessPoint.id,
            latitude = asyncAccessPoint.latitude,
            longitude = asyncAccessPoint.longitude,
            name = asyncAccessPoint.name,
            accessPointTypeId = asyncAccessPoint.accessPointType.typeId
        )
    }

    /**
     * Only the hour value is kept; toHour reverses this for both each step's hour and the trip's
     * arrivalHour.
     */
    fun toHourSerializable(asynchronousHour: AsynchronousHour): AsyncHourSerializable {
        return AsyncHourSerializable(asynchronousHour.hour)
    }

    /**
     * Copies every field one to one, including the cancellation flag, so toIntermediateStops gives
     * back the same values.
     */
    fun toIntermediateStopsSerializable(asyncIntermediateStops: AsyncIntermediateStops): AsyncIntermediateStopsSerializable {
        return AsyncIntermediateStopsSerializable(
            id = asyncIntermediateStops.id,
            name = asyncIntermediateStops.name,
            cityName = asyncIntermediateStops.cityName,
            latitude = asyncIntermediateStops.latitude,
            longitude = asyncIntermediateStops.longitude,
            isCancelled = asyncIntermediateStops.isCancelled
        )
    }

    /**
     * Mirror of toTripDetailStep: nested trip points and the line go through the delegate
     * translators, and lists are mapped item by item in order. Enum fields are flattened: stepType
     * and parkLevel to their serverValue, and wagonPosition to its typeId, with null kept as null.
     * The dockable is stored without its concrete subtype, so reading it back depends on
     * stepTypeId.
     */
    fun toTripDetailStepSerializable(asyncTripDetailStep: AsyncTripDetailStep): AsyncTripDetailStepSerializable {
        return AsyncTripDetailStepSerializable(
            mainTripPoint = tripPointTranslator.toAsyncTripPointSerializable(asyncTripDetailStep.mainTripPoint),
            arrival = tripPointTranslator.toAsyncTripPointSerializable(asyncTripDetailStep.arrival),
            line = lineTranslator.toAsyncLineSerializable(asyncTripDetailStep.line),
            intermediateStops = asyncTripDetailStep.intermediateStops.map(::toIntermediateStopsSerializable),
            hour = toHourSerializable(asyncTripDetailStep.hour),
            geometries = asyncTripDetailStep.geometries,
            distance = asyncTripDetailStep.distance,
            duration = asyncTripDetailStep.duration,
            isLastHour = asyncTripDetailStep.isLastHour,
            stayInVehicle = asyncTripDetailStep.stayInVehicle,
            order = asyncTripDetailStep.order,
            stepTypeId = asyncTripDetailStep.stepType.serverValue,
            isAccessible = asyncTripDetailStep.isAccessible,
            bikeOnBoard = asyncTripDetailStep.bikeOnBoard,
            entry = asyncTripDetailStep.entry.let(::toAccessPointSerializable),
            exit = asyncTripDetailStep.exit.let(::toAccessPointSerializable),
            parkLevelId = asyncTripDetailStep.parkLevel.serverValue,
            tripEventStatistic = asyncTripDetailStep.tripEventStatistic,
            vehicleJourneyId = asyncTripDetailStep.vehicleJourneyId,
            wagonPositionId = asyncTripDetailStep.wagonPosition?.typeId,
            dockable = asyncTripDetailStep.dockable.let(::toDockableSerializable),
            providerName = asyncTripDetailStep.providerName,
            reservationLink = asyncTripDetailStep.reservationLink,
            index = asyncTripDetailStep.index
        )
    }

    /**
     * Fills a fresh mutable database object field by field rather than through a constructor; each
     * value is converted or copied as it is assigned.
     */
    fun toTripDetailsDataBaseObject(asyncTripDetails: AsyncTripDetails): AsyncTripDetailsDataBaseObject {
        val asyncTripDetailsDataBaseObject = AsyncTripDetailsDataBaseObject()
        asyncTripDetailsDataBaseObject.cacheKey = asyncTripDetails.cacheKey
        // Departure and arrival use the asynchronous trip-point form, not the
        // TripPointSerializableObject that toTripDataBaseObject stores.
        asyncTripDetailsDataBaseObject.departure = tripPointTranslator.toAsyncTripPointSerializable(asyncTripDetails.departure)
        asyncTripDetailsDataBaseObject.arrival = tripPointTranslator.toAsyncTripPointSerializable(asyncTripDetails.arrival)
        asyncTripDetailsDataBaseObject.totalDuration = asyncTripDetails.totalDuration
        asyncTripDetailsDataBaseObject.walkDuration = asyncTripDetails.walkDuration
        asyncTripDetailsDataBaseObject.totalDistance = asyncTripDetails.totalDistance
        asyncTripDetailsDataBaseObject.arrivalHour = toHourSerializable(asyncTripDetails.arrivalHour)
        // Steps are converted in their list order and copied into a new ArrayList; each step's own
        // order and index fields are stored alongside.
        asyncTripDetailsDataBaseObject.steps = ArrayList(asyncTripDetails.steps.map(::toTripDetailStepSerializable))
        asyncTripDetailsDataBaseObject.departureTime = asyncTripDetails.departureTime
        asyncTripDetailsDataBaseObject.arrivalTime = asyncTripDetails.arrivalTime
        return asyncTripDetailsDataBaseObject
    }

    fun toDockableSerializable(dockable: Dockable): DockableSerializable {
        return DockableSerializable(
            placeId = dockable.placeId,
            freeSpot = dockable.freeSpot,
            freeVehicle = dockable.freeVehicle,
            dockableStatusTypeId = dockable.serverStatus,
            dataSourceCode = dockable.dataSourceCode,
            recordedAtTimeString = dockable.recordedAtTimeString,
            validityStart = dockable.validityStart,
            validityEnd = dockable.validityEnd,
        )
    }

    /**
     * Only departure and arrival are written here; the algorithm and date types are not stored by
     * this method, and toTrip receives them as separate arguments.
     */
    fun toTripDataBaseObject(trip: Trip): TripDataBaseObject {
        val tripDataBaseObject = TripDataBaseObject()
        tripDataBaseObject.departure = tripPointTranslator.toTripPointSerializableObject(trip.departure)
        tripDataBaseObject.arrival = tripPointTranslator.toTripPointSerializableObject(trip.arrival)

        return tripDataBaseObject
    }

    /**
     * Both points must be non-null: the !! assertions throw NullPointerException before any other
     * conversion. The algorithm and date codes go to PlanTripAlgorithmType.fromCode and
     * PlanTripDateType.fromCode as given, nulls included, and TripBuilder assembles the trip.
     */
    fun toTrip(
        departureObject: TripPointSerializableObject?,
        arrivalObject: TripPointSerializableObject?,
        algorithmType: String?,
        dateType: String?
    ): Trip {
        val departure = tripPointTranslator.toTripPoint(departureObject!!)
        val arrival = tripPointTranslator.toTripPoint(arrivalObject!!)

        return TripBuilder().withDeparture(departure)
            .withArrival(arrival)
            .withPlanTripAlgorithmType(PlanTripAlgorithmType.fromCode(algorithmType))
            .withPlanTripDateType(PlanTripDateType.fromCode(dateType))
            .createTrip()
    }

    /**
     * Reverse of toAccessPointSerializable; the stored typeId is resolved back through
     * AccessPointType.fromId.
     */
    fun toAccessPoint(asyncAccessPointSerializable: AsyncAccessPointSerializable): AsyncAccessPoint {
        return AsyncAccessPoint(
            id = asyncAccessPointSerializable.id,
            latitude = asyncAccessPointSerializable.latitude,
            longitude = asyncAccessPointSerializable.longitude,
            name = asyncAccessPointSerializable.name,
            accessPointType = AccessPointType.fromId(asyncAccessPointSerializable.accessPointTypeId)
        )
    }

    /**
     * Field-for-field copy, so a stop marked cancelled stays cancelled after a write and read.
     */
    fun toIntermediateStops(asyncIntermediateStopsSerializable: AsyncIntermediateStopsSerializable): AsyncIntermediateStops {
        return AsyncIntermediateStops(
            id = asyncIntermediateStopsSerializable.id,
            name = asyncIntermediateStopsSerializable.name,
            cityName = asyncIntermediateStopsSerializable.cityName,
            latitude = asyncIntermediateStopsSerializable.latitude,
            longitude = asyncIntermediateStopsSerializable.longitude,
            isCancelled = asyncIntermediateStopsSerializable.isCancelled
        )
    }

    /**
     * Reverse of toTripDetailStepSerializable. A stored wagonPositionId is converted with toInt
     * before WagonPositionType.fromId, and null stays null. A missing dockable becomes
     * Dockable.NO_OP rather than null.
     */
    fun toTripDetailStep(asyncTripDetailStepSerializable: AsyncTripDetailStepSerializable): AsyncTripDetailStep {

        val stepType = AsyncTripStepType.fromServer(asyncTripDetailStepSerializable.stepTypeId)

        return AsyncTripDetailStep(
            mainTripPoint = tripPointTranslator.toAsyncTripPoint(asyncTripDetailStepSerializable.mainTripPoint),
            arrival = tripPointTranslator.toAsyncTripPoint(asyncTripDetailStepSerializable.arrival),
            line = lineTranslator.toAsyncLine(asyncTripDetailStepSerializable.line),
            intermediateStops = asyncTripDetailStepSerializable.intermediateStops.map(::toIntermediateStops),
            hour = asyncTripDetailStepSerializable.hour.let(::toHour),
            geometries = asyncTripDetailStepSerializable.geometries,
            distance = asyncTripDetailStepSerializable.distance,
            duration = asyncTripDetailStepSerializable.duration,
            isLastHour = asyncTripDetailStepSerializable.isLastHour,
            stayInVehicle = asyncTripDetailStepSerializable.stayInVehicle,
            order = asyncTripDetailStepSerializable.order,
            stepType = stepType,
            isAccessible = asyncTripDetailStepSerializable.isAccessible,
            bikeOnBoard = asyncTripDetailStepSerializable.bikeOnBoard,
            entry = asyncTripDetailStepSerializable.entry.let(::toAccessPoint),
            exit = asyncTripDetailStepSerializable.exit.let(::toAccessPoint),
            parkLevel = AsyncParkLevelType.fromServerValue(asyncTripDetailStepSerializable.parkLevelId),
            tripEventStatistic = asyncTripDetailStepSerializable.tripEventStatistic,
            vehicleJourneyId = asyncTripDetailStepSerializable.vehicleJourneyId,
            wagonPosition = asyncTripDetailStepSerializable.wagonPositionId?.let { wagonPositionId -> WagonPositionType.fromId(wagonPositionId.toInt())},
            dockable = asyncTripDetailStepSerializable.dockable?.let { toDockable(it, stepType) } ?: Dockable.NO_OP,
            providerName = asyncTripDetailStepSerializable.providerName,
            reservationLink = asyncTripDetailStepSerializable.reservationLink,
            index = asyncTripDetailStepSerializable.index
        )

    }

    /**
     * Reverse of toTripDetailsDataBaseObject: steps are rebuilt in stored order through
     * toTripDetailStep, and both trip points go through TripPointTranslator.toAsyncTripPoint.
     */
    fun toTripDetails(asyncTripDetailsDataBaseObject: AsyncTripDetailsDataBaseObject): AsyncTripDetails {
        return AsyncTripDetails(
            cacheKey = asyncTripDetailsDataBaseObject.cacheKey,
            departure = asyncTripDetailsDataBaseObject.departure.let(tripPointTranslator::toAsyncTripPoint),
            arrival = asyncTripDetailsDataBaseObject.arrival.let(tripPointTranslator::toAsyncTripPoint),
            totalDuration = asyncTripDetailsDataBaseObject.totalDuration,
            walkDuration = asyncTripDetailsDataBaseObject.walkDuration,
            totalDistance = asyncTripDetailsDataBaseObject.totalDistance,
            arrivalHour = asyncTripDetailsDataBaseObject.arrivalHour.let(::toHour),
            steps = asyncTripDetailsDataBaseObject.steps.map(::toTripDetailStep),
            departureTime = asyncTripDetailsDataBaseObject.departureTime,
            arrivalTime = asyncTripDetailsDataBaseObject.arrivalTime,
        )

    }

    fun toHour(asyncHourSerializable: AsyncHourSerializable): AsynchronousHour {
        return AsynchronousHour(asyncHourSerializable.hour)
    }

    /**
     * The same stored status id is read by a different enum depending on the step. For a PARK_CAR
     * step, dockableStatusTypeId goes to ParkingStatusType.fromId and the result is a
     * ParkingDockable. Every other step type yields a BikeDockable read with
     * BikeStationStatusType.fromId. The other seven fields are passed by position in the same
     * order in both branches.
     */
    fun toDockable(dockableSerializable: DockableSerializable, stepType: AsyncTripStepType): Dockable {
        return when (stepType) {
            AsyncTripStepType.PARK_CAR -> {
                ParkingDockable(
                    dockableSerializable.placeId,
                    dockableSerializable.freeSpot,
                    dockableSerializable.freeVehicle,
                    ParkingStatusType.fromId(dockableSerializable.dockableStatusTypeId),
                    dockableSerializable.dataSourceCode,
                    dockableSerializable.recordedAtTimeString,
                    dockableSerializable.validityStart,
                    dockableSerializable.validityEnd
                )
            }
            else -> {
                BikeDockable(
                    dockableSerializable.placeId,
                    dockableSerializable.freeSpot,
                    dockableSerializable.freeVehicle,
                    BikeStationStatusType.fromId(dockableSerializable.dockableStatusTypeId),
                    dockableSerializable.dataSourceCode,
                    dockableSerializable.recordedAtTimeString,
                    dockableSerializable.validityStart,
                    dockableSerializable.validityEnd
                )
            }
        }
    }

}

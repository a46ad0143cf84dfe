/*
 * Converts trips between the domain and the screens in three areas: a saved favorite trip back to
 * a Trip, asynchronous trip results in both directions, and tracked trip sections to display
 * entities. End points go through TripPointEntityMapper, so a point that only has coordinates is
 * first wrapped as a coordinate entity. The trip's group result type drives three derived entity
 * fields: the personal mode, the group type and the plan trip type. On the way back, only
 * planTripType gives the group result type. Hours, steps and the first stop are converted by small
 * private helpers that copy their fields one to one, and a null first stop hour or next departure
 * list stays null.
 */
package fr.ixsator.product.presentation.model.mapper

import android.content.Context
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator
import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences
import fr.ixsator.product.domain.model.Trip
import fr.ixsator.product.domain.model.asynchronousplantrip.AsynchronousHour
import fr.ixsator.product.domain.model.asynchronousplantrip.AsynchronousTrip
import fr.ixsator.product.domain.model.asynchronousplantrip.AsynchronousTripStep
import fr.ixsator.product.domain.model.asynchronousplantrip.FirstTcStop
import fr.ixsator.product.domain.model.asynchronousplantrip.TripGroupResultType
import fr.ixsator.product.domain.model.trippoint.FavoriteImpl
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.repository.response.asynchronousplantrip.TripTrackingSection
import fr.ixsator.product.domain.type.SourceTimeType
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.FareProfileTranslationProvider
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider
import fr.ixsator.product.presentation.model.entity.PointEntity
import fr.ixsator.product.presentation.model.entity.TripEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.entity.asynchronousTrip.AsynchronousFirstTcStopEntity
import fr.ixsator.product.presentation.model.entity.asynchronousTrip.AsynchronousHourEntity
import fr.ixsator.product.presentation.model.entity.asynchronousTrip.AsynchronousTripEntity
import fr.ixsator.product.presentation.model.entity.asynchronousTrip.AsynchronousTripStepEntity
import fr.ixsator.product.presentation.model.entity.asynchronousTrip.CarbonFootPrint
import fr.ixsator.product.presentation.model.entity.asynchronousTrip.TripTrackingSectionEntity
import fr.ixsator.product.presentation.model.plantrip.PlanTripGroupType
import fr.ixsator.product.presentation.model.plantrip.PlanTripType
import javax.inject.Inject

/**
 * Maps the planned trips between the domain and the presentation: the favorite trips, the
 * asynchronous trip results and the sections of a tracked trip.
 */
class TripMapper @Inject constructor(
    private val context: Context,
    private val lineModelMapper: LineModelMapper,
    private val mapMarkerMapper: MapMarkerMapper,
    private val tripPointEntityMapper: TripPointEntityMapper,
    private val dateTimeManager: DateTimeManager,
    private val unitProvider: UnitProvider,
    private val colorProvider: ColorProvider,
    private val timeUnitConverter: TimeUnitConverter,
    private val carpoolingEntityMapper: CarpoolingEntityMapper,
    private val taxiEntityMapper: TaxiEntityMapper,
    private val distanceCalculator: DistanceCalculator,
    private val faresPreferences: UserFareProfilePreferences,
    private val fareProfileTranslationProvider: FareProfileTranslationProvider
) {

    // region FAVORITE TRIP //
    /**
     * The trip keeps its favorite data; an end point that is not a trip point is rebuilt from its
     * name and coordinates.
     */
    fun tripEntityToTrip(tripEntity: TripEntity): Trip {
        // The Trip is built positionally: departure, arrival, algorithm type, date type, then the
        // favorite. The favorite's id, type, specific type, direction and line come from
        // favorizableEntity, and both of its name fields take customName.
        val favorizableEntity = tripEntity.favorizableEntity
        return Trip(
            toTripPoint(tripEntity.departure),
            toTripPoint(tripEntity.arrival),
            tripEntity.planTripAlgorithmType,
            tripEntity.planTripDateType,
            FavoriteImpl(
                id = favorizableEntity.id,
                favoriteName = favorizableEntity.customName,
                favoriteCustomName = favorizableEntity.customName,
                type = favorizableEntity.favoriteType,
                specificType = favorizableEntity.specificFavoriteType,
                directionId = favorizableEntity.direction,
                favoriteLineId = favorizableEntity.lineId
            )
        )
    }

    private fun toTripPoint(pointEntity: PointEntity): TripPoint {
        // A departure or arrival that is already a TripPointEntity is converted as it is. Any
        // other PointEntity keeps only its name and coordinates and becomes a COORDINATE point
        // without an id.
        val tripPointEntity = pointEntity as? TripPointEntity
            ?: tripPointEntityMapper.createCoordinateTripPointEntity(
                name = pointEntity.name,
                latitude = pointEntity.latitude,
                longitude = pointEntity.longitude
            )
        // tripPointEntityToTripPoint sets no favorite on the point, so the trip's favorite data
        // exists only in the FavoriteImpl built above.
        return tripPointEntityMapper.tripPointEntityToTripPoint(tripPointEntity)
    }
    // endregion //

    // region ASYNCHRONOUS TRIP //
    fun toAsynchronousTripEntity(asynchronousTrip: AsynchronousTrip) = AsynchronousTripEntity(
        tripKey = asynchronousTrip.tripKey,
        tripIndex = asynchronousTrip.tripIndex,
        apiKey = asynchronousTrip.relatedApiKey,
        expirationDate = asynchronousTrip.expirationDate,
        departureHour = toHourEntity(asynchronousTrip.departureHour),
        arrivalHour = toHourEntity(asynchronousTrip.arrivalHour),
        tripDuration = asynchronousTrip.tripDuration,
        walkDuration = asynchronousTrip.walkDuration,
        steps = asynchronousTrip.steps.map { toStepEntity(it) },
        personalTransportMode = personalTransportModeOf(asynchronousTrip.relateTripGroupResultType),
        networks = asynchronousTrip.networks,
        planTripGroupType = PlanTripGroupType.fromGroupResultType(asynchronousTrip.relateTripGroupResultType),
        carbonFootPrint = CarbonFootPrint.fromServer(asynchronousTrip.carbonFootPrint),
        price = asynchronousTrip.price,
        isPriceIncluded = asynchronousTrip.isPriceIncluded,
        noTariffAvailable = asynchronousTrip.noTariffAvailable,
        departureStop = AsynchronousFirstTcStopEntity(
            name = asynchronousTrip.departureStop.name,
            firstStopHour = asynchronousTrip.departureStop.hour?.let { toHourEntity(it) }
        ),
        planTripType = PlanTripType.fromTripGroupResultType(asynchronousTrip.relateTripGroupResultType),
        nextDeparture = asynchronousTrip.nextDeparture?.map { toHourEntity(it) }
    )

    /**
     * Reverse of toAsynchronousTripEntity, except for the derived fields. personalTransportMode
     * and planTripGroupType are not read, and the group result type is taken from
     * planTripType.tripGroupResultType. The carbon footprint comes back through its serverValue. A
     * null next departure list stays null.
     */
    fun asyncTripEntityToAsyncTrip(asynchronousTripEntity: AsynchronousTripEntity) = AsynchronousTrip(
        tripKey = asynchronousTripEntity.tripKey,
        tripIndex = asynchronousTripEntity.tripIndex,
        expirationDate = asynchronousTripEntity.expirationDate,
        departureHour = toHour(asynchronousTripEntity.departureHour),
        arrivalHour = toHour(asynchronousTripEntity.arrivalHour),
        tripDuration = asynchronousTripEntity.tripDuration,
        walkDuration = asynchronousTripEntity.walkDuration,
        steps = asynchronousTripEntity.steps.map {
            // Positional arguments follow the same field order that toStepEntity copies: mode,
            // line number, line colour, disruption flag, then event statistic.
            AsynchronousTripStep(it.transportModeType, it.lineNumber, it.lineColor, it.isDisrupted, it.tripEventStatistic)
        },
        networks = asynchronousTripEntity.networks,
        carbonFootPrint = asynchronousTripEntity.carbonFootPrint.serverValue,
        departureStop = FirstTcStop(
            name = asynchronousTripEntity.departureStop.name,
            hour = asynchronousTripEntity.departureStop.firstStopHour?.let { toHour(it) }
        ),
        relatedApiKey = asynchronousTripEntity.apiKey,
        relateTripGroupResultType = asynchronousTripEntity.planTripType.tripGroupResultType,
        price = asynchronousTripEntity.price,
        isPriceIncluded = asynchronousTripEntity.isPriceIncluded,
        noTariffAvailable = asynchronousTripEntity.noTariffAvailable,
        nextDeparture = asynchronousTripEntity.nextDeparture?.map { toHour(it) }
    )

    /**
     * Keeps the hour and its real-time flag as they are; toHour below is the exact reverse.
     */
    private fun toHourEntity(hour: AsynchronousHour) = AsynchronousHourEntity(hour.hour, hour.isRealTime)

    private fun toHour(hourEntity: AsynchronousHourEntity) = AsynchronousHour(hourEntity.hour, hourEntity.isRealTime)

    private fun toStepEntity(step: AsynchronousTripStep) = AsynchronousTripStepEntity(
        transportModeType = step.transportModeType,
        lineNumber = step.lineNumber,
        lineColor = step.lineColor,
        isDisrupted = step.isDisrupted,
        tripEventStatistic = step.tripEventStatistic
    )

    /**
     * The mode the traveller uses on his own, besides walking, for the trip's group.
     */
    private fun personalTransportModeOf(tripGroupResultType: TripGroupResultType) = when (tripGroupResultType) {
        // Bike and bike sharing, alone or combined with public transport, all give BICYCLE. For
        // example, PT_BIKESHARING maps to BICYCLE.
        TripGroupResultType.BIKE, TripGroupResultType.PT_BIKE,
        TripGroupResultType.BIKESHARING, TripGroupResultType.PT_BIKESHARING -> TransportModeType.BICYCLE
        TripGroupResultType.CAR, TripGroupResultType.PT_CAR -> TransportModeType.CAR
        TripGroupResultType.CARPOOLING, TripGroupResultType.PT_CARPOOLING -> TransportModeType.CAR_POOL
        TripGroupResultType.CARSHARING, TripGroupResultType.PT_CARSHARING -> TransportModeType.CAR_SHARING
        // Each PT_ variant maps like its plain form. Any group type not listed here falls back to
        // WALK.
        TripGroupResultType.TOD, TripGroupResultType.PT_TOD -> TransportModeType.TOD
        else -> TransportModeType.WALK
    }
    // endregion //

    // region TRACKING //
    fun toTripTrackingSectionEntities(sections: List<TripTrackingSection>): List<TripTrackingSectionEntity> =
        sections.map { section ->
            TripTrackingSectionEntity(
                index = section.index,
                departureTime = section.departure.dateTime,
                arrivalTime = section.arrival.dateTime,
                mode = section.stepDetails.mode,
                waitingTime = section.stepDetails.waitingTime,
                isDepartureRealtime = section.departure.timeSourceType == SourceTimeType.REAL_TIME,
                isArrivalRealtime = section.arrival.timeSourceType == SourceTimeType.REAL_TIME
            )
        }
    // endregion //
}

/*
 * StationDetailModelBuilder produces successive StationDetailModel snapshots from one private
 * currentModel that it keeps between calls. Every build method copies that model with a few fields
 * changed, stores the copy and returns it, so fields set by earlier calls carry over.
 * buildInitialModel is expected first, because the trip point it stores decides airport versus
 * train wording and the fallback directions. Timetable entries become StationHourEntity rows
 * grouped by StationModelType, and a missing direction is filled with an empty list.
 */
package fr.ixsator.product.presentation.model.station

import android.content.Context
import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.TimeTableStation
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.type.BoardingStatusType
import fr.ixsator.product.domain.type.VehicleType
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.StationHourEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper
import fr.ixsator.product.presentation.view.type.PunctualityStatusType
import fr.ixsator.product.presentation.view.type.PunctualityStatusType.DELAY
import fr.ixsator.product.presentation.view.type.StationDetailFragmentState
import fr.ixsator.product.presentation.view.type.StationModelType
import fr.ixsator.product.presentation.view.type.StationModelType.AIRPORT_ARRIVALS
import fr.ixsator.product.presentation.view.type.StationModelType.AIRPORT_DEPARTURES
import fr.ixsator.product.presentation.view.type.StationModelType.TRAIN_STATION_ARRIVALS
import fr.ixsator.product.presentation.view.type.StationModelType.TRAIN_STATION_DEPARTURES
import fr.ixsator.product.presentation.view.type.StationTransportType
import fr.ixsator.product.presentation.view.type.VehicleDrawableType
import javax.inject.Inject

class StationDetailModelBuilder @Inject constructor(
  private val context: Context,
  private val tripPointEntityMapper: TripPointEntityMapper,
  private val mapMarkerMapper: MapMarkerMapper,
  private val dateTimeManager: DateTimeManager
) {

  companion object Constant {
    private val DEFAULT_MODEL = StationDetailModel()
    private const val EMPTY_STRING = ""
  }


  /**
   * Shared state for all methods; it starts as the default model, which is in the Loading state
   * with an empty direction map.
   */
  private var currentModel: StationDetailModel = DEFAULT_MODEL

  /**
   * Returns an empty string for null or empty input; otherwise it picks the airport or the
   * boarding template from the trip point that is currently stored.
   */
  private fun formattedBoardingInfo(boardingInfo: String?): String {
    return if (boardingInfo.isNullOrEmpty()) {
      EMPTY_STRING
    } else {
      if (currentModel.stationTripPoint.isAirportAsLogicalStop) {
        String.format(context.getString(R.string.departure_airport), boardingInfo)
      } else {
        String.format(context.getString(R.string.departure_boarding_info), boardingInfo)
      }
    }
  }

  /**
   * Only DELAY puts the delay text into a template; every other status shows the fixed string for
   * its own resource id.
   */
  private fun formattedDelayedText(delay: String?, punctualityStatusType: PunctualityStatusType): String =
    when (punctualityStatusType) {
      DELAY -> String.format(context.getString(R.string.delayed_for), delay)
      else -> context.getString(punctualityStatusType.toStringResourceId())
    }

  // Returns the opposite direction for the same kind of station
  private fun getMissingStationModelType(type: StationModelType) : StationModelType{
    val currentModelType = StationModelType.fromDirectionAndTransport(type.stationDirectionType, type.stationTransportType)

    // A when used as a value must be exhaustive, so these four pairs cover every StationModelType;
    // for example, AIRPORT_ARRIVALS maps to AIRPORT_DEPARTURES.
    val missingType = when (currentModelType) {
      TRAIN_STATION_DEPARTURES -> TRAIN_STATION_ARRIVALS
      TRAIN_STATION_ARRIVALS -> TRAIN_STATION_DEPARTURES
      AIRPORT_DEPARTURES -> AIRPORT_ARRIVALS
      AIRPORT_ARRIVALS -> AIRPORT_DEPARTURES
    }
    return missingType
  }

  private fun mapTimeTableStationToStationHourEntity(station: TimeTableStation): StationHourEntity {
    // Only PLANE vehicles count as airport entries; every other vehicle type is filed under train
    // station.
    val stationTransportType = if (station.vehicleType == VehicleType.PLANE)
      StationTransportType.AIRPORT else StationTransportType.TRAIN_STATION
    val stationModelType =
      StationModelType.fromDirectionAndTransport(station.stationDirectionType, stationTransportType)
    val transportationName = station.originDestinationName ?: EMPTY_STRING
    val transportationType = VehicleDrawableType.fromVehicleType(station.vehicleType)
    val punctualityStatus =
      if (station.boardingStatusType == BoardingStatusType.CANCELLED) {
        PunctualityStatusType.CANCELLED
      } else {
        PunctualityStatusType.fromDelay(station.delay)
      }
    val baseHour = dateTimeManager.formatYear(station.departureOrArrivalHour)
    // The delay is added to the scheduled millisecond timestamp; for example, a delay of 300000
    // moves a scheduled 10:00 to 10:05 in delayHour, while onTimeHour keeps 10:00.
    val correctedDate = dateTimeManager.dateFromMillis(station.departureOrArrivalHour.time + station.delay)
    val correctedHour = dateTimeManager.formatYear(correctedDate)
    val isRealTime = station.isRealTime
    val vehicleNumber = station.vehicleNumber ?: EMPTY_STRING
    val boardingInfo = formattedBoardingInfo(station.boardingPoint)
    val delayedText = formattedDelayedText(station.delayToDisplay, punctualityStatus)

    return (StationHourEntity(
      originDestinationName = transportationName,
      vehicleNumber = vehicleNumber,
      vehicleDrawableType = transportationType,
      stationModelType = stationModelType,
      punctualityStatusType = punctualityStatus,
      boardingInformation = boardingInfo,
      onTimeHour = baseHour,
      delayHour = correctedHour,
      delayedText = delayedText,
      showRealTimeIcon = isRealTime,
    ))
  }

  fun buildDataModel(stationSchedulesList: List<TimeTableStation>): StationDetailModel {
    val hourEntities = stationSchedulesList.map { mapTimeTableStationToStationHourEntity(it) }
    // groupBy keeps the input order inside each direction's list.
    val stationDirectionMap = hourEntities.groupBy { stationHourEntity ->
      stationHourEntity.stationModelType
    }.toMutableMap()

    // When every entry has the same direction, the opposite direction gets an empty list so both
    // directions still appear. An empty input leaves the map empty, and a mix of airport and train
    // types is left unpadded.
    if (stationDirectionMap.size == 1) {
      val keyList = stationDirectionMap.keys
      val missingType = getMissingStationModelType(keyList.elementAt(0))
      stationDirectionMap[missingType] = emptyList()
    }

    // Only the state and the map change; the trip point, the names, the marker and the pager
    // position carry over.
    currentModel = currentModel.copy(
      stationDetailFragmentState = StationDetailFragmentState.Data,
      stationDirectionMap = stationDirectionMap.toMap()
    )

    return currentModel
  }

  fun buildErrorModel(errorElement: GenericErrorElement): StationDetailModel {
    // The previous direction map is kept, so earlier data stays in the model next to the error.
    currentModel = currentModel.copy(
      stationDetailFragmentState = StationDetailFragmentState.Error(errorElement)
    )

    return currentModel
  }

  fun buildInitialModel(tripPointEntity: TripPointEntity): StationDetailModel {

    // The marker is built by converting the entity back to a TripPoint and mapping that to a
    // marker. The fragment state is not touched, so it is still Loading on first use.
    currentModel = currentModel.copy(
      stationTripPoint = tripPointEntity,
      stationName = tripPointEntity.name,
      stationCityName = tripPointEntity.cityName,
      stationMarker = mapMarkerMapper.translateTripPointToMapMarker(
        tripPointEntityMapper.tripPointEntityToTripPoint(
          tripPointEntity
        )
      )
    )

    return currentModel

  }

  fun buildNoSolutionModel(): StationDetailModel {

    // With no schedules, the screen still gets both directions with no entries, chosen by the
    // airport flag of the stored trip point.
    val stationDirectionMap: Map<StationModelType, List<StationHourEntity>> = if (currentModel.stationTripPoint.isAirportAsLogicalStop) {
      mapOf(
        AIRPORT_DEPARTURES to listOf(),
        AIRPORT_ARRIVALS to listOf(),
      )
    } else {
      mapOf(
        TRAIN_STATION_DEPARTURES to listOf(),
        TRAIN_STATION_ARRIVALS to listOf(),
      )
    }

    currentModel = currentModel.copy(
      stationDetailFragmentState = StationDetailFragmentState.Data,
      stationDirectionMap = stationDirectionMap.toMap()
    )

    return currentModel
  }

  fun buildTripPointAsFavorite(): TripPoint {
    // Uses whichever trip point is stored; before buildInitialModel, that is the default
    // TripPointEntity.
    return tripPointEntityMapper.tripPointEntityToFavoriteTripPoint(currentModel.stationTripPoint)
  }

  fun refreshModel(): StationDetailModel {
    // Returns the stored model unchanged, for example after the pager position has been updated.
    return currentModel
  }

  fun updateModelViewPagerPosition(position: Int) {
    // Stores the position without returning a model, so the next build or refresh includes it.
    currentModel = currentModel.copy(
      viewPagerPosition = position
    )
  }
}

package fr.ixsator.product.presentation.model.carSharing

import android.content.Context
import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter
import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper
import fr.ixsator.product.domain.model.carsharing.CarSharingStation
import fr.ixsator.product.domain.model.carsharing.CarSharingVehicle
import fr.ixsator.product.presentation.model.entity.CarSharingBookingEntity
import fr.ixsator.product.presentation.model.entity.CarSharingOfferEntity
import fr.ixsator.product.presentation.model.entity.CarSharingStationEntity
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.mapper.CarSharingEntityMapper
import fr.ixsator.product.presentation.view.type.CarSharingSearchContextType
import fr.ixsator.product.presentation.view.type.CarSharingVehicleCategories
import java.util.Date
import javax.inject.Inject

/**
 * Holds one current model of the car sharing search form. Each build call copies it with changes,
 * stores the copy and returns it.
 * A booking starts at least minTimeToDepartureInMinutes from now, lasts
 * defaultCarSharingBookingDurationInMinutes unless the user picks another end, and ends at most
 * maxCarSharingBookingDurationInMinutes after its start.
 */
class CarSharingSearchModelBuilder @Inject constructor(
    private val context: Context,
    private val carSharingEntityMapper: CarSharingEntityMapper,
    private val dateTimeManager: DateTimeManager,
    private val locationManagerWrapper: LocationManagerWrapper,
    private val timeUnitConverter: TimeUnitConverter,
    private val maxCarSharingBookingDurationInMinutes: Int,
    private val defaultCarSharingBookingDurationInMinutes: Int,
    private val minTimeToDepartureInMinutes: Int,
) {
    var currentModel = CarSharingSearchModel()
        private set

    /** The longest booking, in minutes, that the end date picker allows after the start. */
    val maxBookingDurationInMinutes get() = maxCarSharingBookingDurationInMinutes

    private fun Date.formattedDate(): String = String.format(
        context.getString(R.string.carsharing_detail_budget_required_date_pattern),
        dateTimeManager.formatWeekday(this),
        dateTimeManager.formatYear(this)
    )

    private fun Date.plusMinutes(minutes: Int) = Date(time + timeUnitConverter.minutesToMillis(minutes))

    /**
     * Starts a search on [stationEntity] (the default station for a new search): the booking starts
     * as soon as allowed and lasts the default duration; the criteria are loading.
     */
    fun buildInitialModel(
        stationEntity: CarSharingStationEntity,
        contextType: CarSharingSearchContextType
    ): CarSharingSearchModel {
        // To the minute, as the dates picked and shown are: the period priced is the one shown.
        val minDate = dateTimeManager.now.plusMinutes(minTimeToDepartureInMinutes)
            .let { Date(it.time - it.time % timeUnitConverter.minutesToMillis(1)) }
        val endDate = minDate.plusMinutes(defaultCarSharingBookingDurationInMinutes)
        currentModel = CarSharingSearchModel(
            selectedCity = stationEntity.city,
            selectedStation = stationEntity,
            selectedStartDateAsString = minDate.formattedDate(),
            selectedEndDateAsString = endDate.formattedDate(),
            startDate = minDate,
            endDate = endDate,
            minDate = minDate,
            maxDate = minDate.plusMinutes(maxCarSharingBookingDurationInMinutes),
            carSharingSearchState = CarSharingSearchState.LoadingCriteria,
            contextType = contextType
        )
        return currentModel
    }

    /**
     * Fills the form with the cities, vehicle categories and stations of the server. The city and
     * category already chosen stay when the server still offers them.
     */
    fun buildModelWithCriteria(
        stations: List<CarSharingStation>,
        cities: List<String>,
        categories: List<String>
    ): CarSharingSearchModel {
        val vehicleCategories = carSharingEntityMapper.mapCategoriesFromServerToCategoriesVehicle(categories)
            .ifEmpty { currentModel.vehicleCategories }
        val selectedCity = currentModel.selectedCity.takeIf { it in cities } ?: cities.firstOrNull().orEmpty()
        val selectedCategory = currentModel.selectedCarSharingVehicleCategory?.takeIf { it in vehicleCategories }
            ?: vehicleCategories.firstOrNull()
        currentModel = currentModel.copy(
            cities = cities,
            selectedCity = selectedCity,
            vehicleCategories = vehicleCategories,
            selectedCarSharingVehicleCategory = selectedCategory
        )
        return buildModelWithStations(stations, false)
    }

    /**
     * Shows [stations]: nearest first when the location is on, else by name. The station chosen
     * stays selected when it is in the list; [selectNearest] selects the first one instead.
     */
    fun buildModelWithStations(stations: List<CarSharingStation>, selectNearest: Boolean): CarSharingSearchModel {
        val entities = carSharingEntityMapper.mapCarSharingStationListToCarSharingStationEntityList(stations)
            .let { list ->
                if (locationManagerWrapper.isLocationEnabled) list.sortedBy { it.distanceFromUser } else list.sortedBy { it.stationName }
            }
        val selectedStation = when {
            entities.isEmpty() -> CarSharingStationEntity.DEFAULT_CAR_SHARING_STATION_ENTITY
            selectNearest -> entities.first()
            else -> entities.firstOrNull { it.id == currentModel.selectedStation.id } ?: entities.first()
        }
        currentModel = currentModel.copy(
            stationEntities = entities,
            stations = entities.map { it.stationName },
            selectedStation = selectedStation,
            selectedCity = if (selectNearest && selectedStation.city.isNotEmpty()) selectedStation.city else currentModel.selectedCity,
            carSharingOfferEntities = ArrayList(),
            carSharingSearchState = CarSharingSearchState.Data
        )
        return currentModel
    }

    /**
     * The stations of the city at [position] are loading.
     */
    fun buildModelWithSelectedCity(position: Int): CarSharingSearchModel {
        currentModel = currentModel.copy(
            selectedCity = currentModel.cities.getOrElse(position) { currentModel.selectedCity },
            carSharingSearchState = CarSharingSearchState.LoadingCriteria
        )
        return currentModel
    }

    fun buildModelWithStationsLoading(): CarSharingSearchModel {
        currentModel = currentModel.copy(carSharingSearchState = CarSharingSearchState.LoadingCriteria)
        return currentModel
    }

    fun buildModelWithSelectedStation(position: Int): CarSharingSearchModel {
        currentModel = currentModel.copy(
            selectedStation = currentModel.stationEntities.getOrElse(position) { currentModel.selectedStation }
        )
        return currentModel
    }

    fun buildModelWithCategory(category: CarSharingVehicleCategories): CarSharingSearchModel {
        currentModel = currentModel.copy(selectedCarSharingVehicleCategory = category)
        return currentModel
    }

    /**
     * The start is kept after the min date. An end that would no more follow the start, or would
     * pass the longest booking, goes back to the default duration.
     */
    fun buildModelWithStartDate(startDate: Date): CarSharingSearchModel {
        val newStartDate = if (startDate.before(currentModel.minDate)) currentModel.minDate else startDate
        val maxDate = newStartDate.plusMinutes(maxCarSharingBookingDurationInMinutes)
        val endDate = currentModel.endDate
        val newEndDate = if (!endDate.after(newStartDate) || endDate.after(maxDate)) {
            newStartDate.plusMinutes(defaultCarSharingBookingDurationInMinutes)
        } else {
            endDate
        }
        currentModel = currentModel.copy(
            startDate = newStartDate,
            endDate = newEndDate,
            maxDate = maxDate,
            selectedStartDateAsString = newStartDate.formattedDate(),
            selectedEndDateAsString = newEndDate.formattedDate()
        )
        return currentModel
    }

    /**
     * The end is kept after the start and before the max date.
     */
    fun buildModelWithEndDate(endDate: Date): CarSharingSearchModel {
        val newEndDate = when {
            !endDate.after(currentModel.startDate) -> currentModel.startDate.plusMinutes(defaultCarSharingBookingDurationInMinutes)
            endDate.after(currentModel.maxDate) -> currentModel.maxDate
            else -> endDate
        }
        currentModel = currentModel.copy(
            endDate = newEndDate,
            selectedEndDateAsString = newEndDate.formattedDate()
        )
        return currentModel
    }

    fun buildModelWithSearchProgress(): CarSharingSearchModel {
        currentModel = currentModel.copy(carSharingSearchState = CarSharingSearchState.LoadingResult)
        return currentModel
    }

    /**
     * One offer for each vehicle found at the selected station; none gives [noDataError].
     */
    fun buildModelWithVehicles(vehicles: List<CarSharingVehicle>, noDataError: GenericErrorElement): CarSharingSearchModel {
        val offers = carSharingEntityMapper.createCarSharingOfferEntityListForSearch(
            carSharingEntityMapper.mapCarSharingVehicleListToCarSharingVehicleEntities(vehicles),
            currentModel.selectedStation
        )
        currentModel = currentModel.copy(
            carSharingOfferEntities = offers,
            carSharingSearchState = if (offers.isEmpty()) CarSharingSearchState.NoData(noDataError) else CarSharingSearchState.Data
        )
        return currentModel
    }

    /**
     * The booking of [offer] on the dates of the form.
     */
    fun buildBookingEntity(offer: CarSharingOfferEntity): CarSharingBookingEntity =
        carSharingEntityMapper.createCarSharingBookingEntity(offer, currentModel.startDate, currentModel.endDate)

    fun buildErrorModel(errorElement: GenericErrorElement): CarSharingSearchModel {
        currentModel = currentModel.copy(carSharingSearchState = CarSharingSearchState.Error(errorElement))
        return currentModel
    }
}

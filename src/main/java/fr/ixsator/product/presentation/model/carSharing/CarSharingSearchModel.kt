/*
 * Holds the immutable screen state for a car-sharing search: the loaded offers, the city and
 * station choices, the selected criteria and dates, and the current CarSharingSearchState that
 * drives widget visibility. Every property has a default, so a bare constructor call yields an
 * empty model in the LoadingCriteria state. Equality and hashing are written by hand and must stay
 * in step, covering the same fifteen properties.
 */
package fr.ixsator.product.presentation.model.carSharing

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.CarSharingOfferEntity
import fr.ixsator.product.presentation.model.entity.CarSharingStationEntity
import fr.ixsator.product.presentation.model.entity.CarSharingStationEntity.CREATOR.DEFAULT_CAR_SHARING_STATION_ENTITY
import fr.ixsator.product.presentation.view.type.CarSharingSearchContextType
import fr.ixsator.product.presentation.view.type.CarSharingVehicleCategories
import java.util.ArrayList
import java.util.Date

/**
 * Each Date() default is evaluated at construction, so two default models built a millisecond
 * apart differ in startDate, endDate, minDate and maxDate and are therefore not equal.
 */
data class CarSharingSearchModel(
    val carSharingOfferEntities: List<CarSharingOfferEntity> = ArrayList(),
    val cities: List<String> = ArrayList(),
    val stations: List<String> = ArrayList(),
    val stationEntities: List<CarSharingStationEntity> = ArrayList(),
    val selectedCity: String = EMPTY_STRING,
    val selectedStation: CarSharingStationEntity = DEFAULT_CAR_SHARING_STATION_ENTITY,
    val selectedCarSharingVehicleCategory: CarSharingVehicleCategories? = null,
    val selectedStartDateAsString: String = EMPTY_STRING,
    val selectedEndDateAsString: String = EMPTY_STRING,
    val startDate: Date = Date(),
    val endDate: Date = Date(),
    val minDate: Date = Date(),
    val maxDate: Date = Date(),
    val carSharingSearchState: CarSharingSearchState = CarSharingSearchState.LoadingCriteria,
    val contextType: CarSharingSearchContextType = CarSharingSearchContextType.NEW,
    val vehicleCategories: List<CarSharingVehicleCategories> = CarSharingVehicleCategories.getAllCategories()
) : ViewModel {

    // vehicleCategories is deliberately left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means only another CarSharingSearchModel can match; a null
        // argument fails here because other?.javaClass is null.
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail because the class check above has already passed.
        other as CarSharingSearchModel

        if (carSharingOfferEntities != other.carSharingOfferEntities) return false
        if (cities != other.cities) return false
        if (stations != other.stations) return false
        if (stationEntities != other.stationEntities) return false
        if (selectedCity != other.selectedCity) return false
        if (selectedStation != other.selectedStation) return false
        if (selectedCarSharingVehicleCategory != other.selectedCarSharingVehicleCategory) return false
        if (selectedStartDateAsString != other.selectedStartDateAsString) return false
        if (selectedEndDateAsString != other.selectedEndDateAsString) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (minDate != other.minDate) return false
        if (maxDate != other.maxDate) return false
        // The singleton states match only themselves, while Error and NoData are data classes and
        // match when their errorElement values are equal.
        if (carSharingSearchState != other.carSharingSearchState) return false
        return contextType == other.contextType
    }

    override fun hashCode(): Int {
        // Folds each property's hash into the result with the usual 31 multiplier, in the same
        // order and over the same properties as equals. A property added to one method but not the
        // other would let equal models hash differently and break hash-based collections.
        var result = carSharingOfferEntities.hashCode()
        result = 31 * result + cities.hashCode()
        result = 31 * result + stations.hashCode()
        result = 31 * result + stationEntities.hashCode()
        result = 31 * result + selectedCity.hashCode()
        result = 31 * result + selectedStation.hashCode()
        // A null category contributes 0, so the null case still hashes consistently.
        result = 31 * result + (selectedCarSharingVehicleCategory?.hashCode() ?: 0)
        result = 31 * result + selectedStartDateAsString.hashCode()
        result = 31 * result + selectedEndDateAsString.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + minDate.hashCode()
        result = 31 * result + maxDate.hashCode()
        result = 31 * result + carSharingSearchState.hashCode()
        result = 31 * result + contextType.hashCode()
        return result
    }

    companion object Constant{
        /**
         * Serves as the default for the selected city and for both selected date strings.
         */
        private const val EMPTY_STRING = ""
    }
}

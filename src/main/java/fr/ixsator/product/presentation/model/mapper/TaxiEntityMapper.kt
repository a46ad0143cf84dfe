package fr.ixsator.product.presentation.model.mapper

import android.content.Context
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference
import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper
import fr.ixsator.product.domain.model.taxi.TaxiTripPoint
import fr.ixsator.product.presentation.model.entity.TaxiTripPointEntity
import javax.inject.Inject

/**
 * Maps the taxi trip points between the domain and the presentation.
 */
class TaxiEntityMapper @Inject constructor(
    private val context: Context,
    private val distanceCalculator: DistanceCalculator,
    private val commonLocationPreference: CommonLocationPreference,
    private val locationManagerWrapper: LocationManagerWrapper
) {

    /**
     * The address is the displayed address; its last part (after the last comma) is the city and
     * the rest the name. A point that comes without its distance from the user gets one computed
     * from the user's last location, when location is switched on and that location is known;
     * otherwise it stays -1.
     */
    fun mapTaxiTripPointToTaxiTriPointEntity(taxiTripPoint: TaxiTripPoint) = TaxiTripPointEntity(
        id = taxiTripPoint.id,
        latitude = taxiTripPoint.latitude,
        longitude = taxiTripPoint.longitude,
        name = taxiTripPoint.address.substringBeforeLast(CITY_SEPARATOR),
        cityName = taxiTripPoint.address.substringAfterLast(CITY_SEPARATOR, ""),
        distance = if (taxiTripPoint.distanceFromUser != UNKNOWN_DISTANCE) {
            taxiTripPoint.distanceFromUser
        } else {
            distanceFromUser(taxiTripPoint.latitude, taxiTripPoint.longitude)
        },
        displayAddress = taxiTripPoint.address
    )

    fun toTaxiTripPoint(taxiTripPointEntity: TaxiTripPointEntity) = TaxiTripPoint(
        id = taxiTripPointEntity.id,
        address = taxiTripPointEntity.displayAddress.ifEmpty { taxiTripPointEntity.name },
        latitude = taxiTripPointEntity.latitude,
        longitude = taxiTripPointEntity.longitude,
        distanceFromUser = taxiTripPointEntity.distance
    )

    private fun distanceFromUser(latitude: Double, longitude: Double): Int {
        if (!locationManagerWrapper.isLocationEnabled()) return UNKNOWN_DISTANCE
        val lastLocation = commonLocationPreference.lastLocation ?: return UNKNOWN_DISTANCE
        return distanceCalculator.calculateDistance(lastLocation.latitude, lastLocation.longitude, latitude, longitude)
    }

    companion object {
        private const val UNKNOWN_DISTANCE = -1
        private const val CITY_SEPARATOR = ", "
    }
}

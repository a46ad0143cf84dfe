/*
 * Converts car-sharing domain objects (stations, vehicles, offers, bookings) into presentation
 * entities, and turns station entities and server category keys back into their domain or UI
 * types. Offer mapping is built from the vehicle and station mappers, and booking mapping is built
 * on top of offer mapping, so a booking entity carries a fully mapped vehicle and station. Vehicle
 * mapping adds display data: a photo URL from the injected base URL, a parenthesised category
 * label and a fuel-level drawable. The methods keep no state between calls and can be called in
 * any order.
 */
package fr.ixsator.product.presentation.model.mapper

import fr.ixsator.product.R
import fr.ixsator.product.domain.model.carsharing.CarSharingBooking
import fr.ixsator.product.domain.model.carsharing.CarSharingStation
import fr.ixsator.product.domain.model.carsharing.CarSharingVehicle
import fr.ixsator.product.domain.model.carsharing.CarSharingVehicleOffer
import fr.ixsator.product.domain.type.CarSharingBookingStatus
import fr.ixsator.product.presentation.infrastructure.preference.CarSharingPreferences
import fr.ixsator.product.presentation.model.entity.CarSharingBookingEntity
import fr.ixsator.product.presentation.model.entity.CarSharingOfferEntity
import fr.ixsator.product.presentation.model.entity.CarSharingStationEntity
import fr.ixsator.product.presentation.model.entity.CarSharingVehicleEntity
import fr.ixsator.product.presentation.model.type.CarSharingBookingStatusUi
import fr.ixsator.product.presentation.view.type.CarSharingVehicleCategories
import java.util.Date
import javax.inject.Inject
import javax.inject.Named

class CarSharingEntityMapper @Inject constructor(
    private val carSharingPreferences: CarSharingPreferences,
    @Named
    private val accountMobilityUrl: String
) {
    /**
     * The path is appended straight after accountMobilityUrl with no separator, so the base must
     * end with a slash; for vehicle id 42 the result is the base followed by
     * api/v1/citiz/vehicles/42/photo.
     */
    private fun createVehicleImageUrl(vehicleId: Int): String {
            return "${accountMobilityUrl}api/v1/citiz/vehicles/$vehicleId/photo"
    }

    // Returns a drawable resource id for the engine type and fuel level
    private fun getFuelDrawable(electricEngine: Boolean, fuelLevel: Int): Int {
        // An electric engine always gets the electric icon, whatever fuelLevel holds.
        return if (electricEngine) {
            R.drawable.ic_fuel_level_electric
        } else {
            // Ranges are inclusive: 25 gives a quarter, 26 gives half, 75 gives three quarters and
            // 76 gives full; values above 100 or below 0 also fall through to the full icon.
            when (fuelLevel) {
                in 0..25 -> R.drawable.ic_fuel_level_quarter
                in 26..50 -> R.drawable.ic_fuel_level_half
                in 51..75 -> R.drawable.ic_fuel_level_three_quarters
                else -> R.drawable.ic_fuel_level_full
            }
        }
    }

    /**
     * Produces one category per server key, in input order and with duplicates kept; how an
     * unknown key resolves is up to findByServerKey.
     */
    fun mapCategoriesFromServerToCategoriesVehicle(categoriesServerList: List<String>): List<CarSharingVehicleCategories> =
        categoriesServerList.map { CarSharingVehicleCategories.findByServerKey(it) }

    /**
     * distanceFromUser is not passed on, so the domain station built here never takes its distance
     * from the entity.
     */
    fun mapStationEntityToCarSharingStation(carSharingStationEntity: CarSharingStationEntity): CarSharingStation {
        return CarSharingStation(
            carSharingStationEntity.id,
            carSharingStationEntity.stationName,
            carSharingStationEntity.info,
            carSharingStationEntity.latitude,
            carSharingStationEntity.longitude,
            carSharingStationEntity.city
        )
    }

    /**
     * Only the offer and the date range are set; id, status and the door and assessment flags keep
     * the entity constructor's defaults, as for a booking not yet sent.
     */
    fun createCarSharingBookingEntity(
        carSharingOfferEntity: CarSharingOfferEntity,
        startDate: Date,
        endDate: Date
    ): CarSharingBookingEntity =
        CarSharingBookingEntity(
            carSharingOfferEntity = carSharingOfferEntity,
            startDate = startDate,
            endDate = endDate
        )

    /**
     * Every vehicle is paired with the same station entity; an empty vehicle list gives an empty
     * result.
     */
    fun createCarSharingOfferEntityListForSearch(
        vehicleEntityList: List<CarSharingVehicleEntity>,
        stationEntity: CarSharingStationEntity
    ): List<CarSharingOfferEntity> {
        return vehicleEntityList.map {
            CarSharingOfferEntity(
                it,
                stationEntity
            )
        }
    }

    fun mapCarSharingStationListToCarSharingStationEntityList(carSharingStations: List<CarSharingStation>) =
        carSharingStations.map { mapCarSharingStationToCarSharingStationEntity(it) }

    /**
     * The domain field infos becomes info, and distanceFromUser is carried over, unlike the
     * reverse mapping above.
     */
    fun mapCarSharingStationToCarSharingStationEntity(carSharingStation: CarSharingStation) =
        CarSharingStationEntity(
            id = carSharingStation.id,
            stationName = carSharingStation.stationName,
            info = carSharingStation.infos,
            latitude = carSharingStation.latitude,
            longitude = carSharingStation.longitude,
            distanceFromUser = carSharingStation.distanceFromUser,
            city = carSharingStation.city
        )

    /**
     * The vehicle's externalRemark is copied both into the vehicle entity's vehicleInfo and into
     * the offer's info.
     */
    fun mapCarSharingOfferToCarSharingOfferEntity(carSharingVehicleOffer: CarSharingVehicleOffer): CarSharingOfferEntity {
        val vehicleEntity =
            mapCarSharingVehicleToCarSharingVehicleEntity(carSharingVehicleOffer.carSharingVehicle)
        val stationCarSharingEntity =
            mapCarSharingStationToCarSharingStationEntity(carSharingVehicleOffer.carSharingStation)
        return CarSharingOfferEntity(
            carSharingVehicleEntity = vehicleEntity,
            carSharingStationEntity = stationCarSharingEntity,
            info = carSharingVehicleOffer.carSharingVehicle.externalRemark,
            estimatedDistance = carSharingVehicleOffer.estimatedDistance,
            estimatedPrice = carSharingVehicleOffer.estimatedPrice
        )
    }

    fun mapCarSharingVehicleToCarSharingVehicleEntity(carSharingVehicle: CarSharingVehicle): CarSharingVehicleEntity {
        val carSharingVehicleEntity = CarSharingVehicleEntity(
            vehicleId = carSharingVehicle.vehicleId,
            vehicleName = carSharingVehicle.vehicleName,
            vehicleImageUrl = createVehicleImageUrl(carSharingVehicle.vehicleId),
            vehicleCategory = carSharingVehicle.category.formattedCategory(),
            vehicleInfo = carSharingVehicle.externalRemark,
            licensePlate = carSharingVehicle.licensePlate,
            isFreeFloating = carSharingVehicle.isFreeFloating,
            isCharging = carSharingVehicle.isCharging,
            latitude = carSharingVehicle.latitude,
            longitude = carSharingVehicle.longitude,
            engineDrawable = getFuelDrawable(
                carSharingVehicle.electricEngine,
                carSharingVehicle.fuelLevel
            )
        )


        return carSharingVehicleEntity
    }

    fun mapCarSharingVehicleListToCarSharingVehicleEntities(carSharingVehicles: List<CarSharingVehicle>): List<CarSharingVehicleEntity> =
        carSharingVehicles.map { mapCarSharingVehicleToCarSharingVehicleEntity(it) }


    fun mapCarSharingOfferListToEntityList(carSharingVehicleOffers: List<CarSharingVehicleOffer>) =
        carSharingVehicleOffers.map { mapCarSharingOfferToCarSharingOfferEntity(it) }

    /**
     * Wraps the resolved label in parentheses; a key whose label is Utility yields "(Utility)".
     */
    private fun String.formattedCategory(): String {
        return "(${CarSharingVehicleCategories.findByServerKey(this).label})"
    }

    /**
     * The UI status comes from the server status, and only an InProgress status carries the
     * door-opening and assessment permissions.
     */
    fun mapBookingAsBookingEntity(booking: CarSharingBooking): CarSharingBookingEntity {
        val startDate = booking.startDate
        val endDate = booking.endDate
        val offerEntity = mapCarSharingOfferToCarSharingOfferEntity(booking.vehicleOffer)
        val bookingId = booking.bookingId
        val carSharingBookingStatusUi =
            CarSharingBookingStatusUi.fromServerStatus(booking.carSharingBookingStatus)
        val carSharingBookingStatus = booking.carSharingBookingStatus
        val isCancelled = booking.isCancelled

        // The is check smart-casts the status, so the InProgress fields can be read inside this
        // branch.
        return if (carSharingBookingStatus is CarSharingBookingStatus.InProgress) {
            val canSendAssessment = canSendAssessment(
                carSharingBookingStatus.canSendAssessment,
                bookingId
            )
            CarSharingBookingEntity(
                bookingId = bookingId,
                carSharingOfferEntity = offerEntity,
                startDate = startDate,
                endDate = endDate,
                bookingStatus = carSharingBookingStatusUi,
                isCancelled = isCancelled,
                canBeUpdated = carSharingBookingStatus.canBeUpdated,
                canOpenDoors = carSharingBookingStatus.canOpenDoors,
                canSendAssessment = canSendAssessment,
                doorsOpen = carSharingBookingStatus.doorsOpen
            )
        } else
            CarSharingBookingEntity(
                bookingId = bookingId,
                carSharingOfferEntity = offerEntity,
                startDate = startDate,
                endDate = endDate,
                bookingStatus = carSharingBookingStatusUi,
                isCancelled = isCancelled,
                canBeUpdated = carSharingBookingStatus.canBeUpdated,
                doorsOpen = booking.doorsOpen
            )
    }

    fun mapBookingListAsBookingEntityList(carSharingBookings: List<CarSharingBooking>) =
        carSharingBookings.map { mapBookingAsBookingEntity(it) }

    /**
     * Returns the server flag unchanged; bookingId does not affect the result.
     */
    private fun canSendAssessment(
        canSendAssessmentForBookingId: Boolean,
        bookingId: Int
    ) = canSendAssessmentForBookingId
}

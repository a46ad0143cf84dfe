/*
 * Maps car-sharing server responses and cached station rows into domain bookings, stations,
 * vehicles and offers. Booking status is derived from dates and flags in toBookingStatus, then
 * refreshed from a status response in updateBookingStatus, which keeps the current variant.
 * Station distances use DistanceCalculator, with -1 marking a distance that was not computed.
 * Stations can be written to database objects and read back, and the distance is recomputed from
 * the last stored location because it is not persisted.
 */
package fr.ixsator.product.data.translator

import fr.ixsator.product.data.database.model.CarSharingStationDataBaseObject
import fr.ixsator.product.data.http.response.carsharing.CarSharingAllBookingsResponse
import fr.ixsator.product.data.http.response.carsharing.CarSharingBookingResponse
import fr.ixsator.product.data.http.response.carsharing.CarSharingBookingStatusResponse
import fr.ixsator.product.data.http.response.carsharing.CarSharingCurrentBookingResponse
import fr.ixsator.product.data.http.response.carsharing.CarSharingStationResponse
import fr.ixsator.product.data.http.response.carsharing.CarSharingVehicleOfferResponse
import fr.ixsator.product.data.http.response.carsharing.CarSharingVehicleResponse
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator
import fr.ixsator.product.domain.infrastructure.location.PositionManager
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.domain.model.carsharing.CarSharingBooking
import fr.ixsator.product.domain.model.carsharing.CarSharingStation
import fr.ixsator.product.domain.model.carsharing.CarSharingVehicle
import fr.ixsator.product.domain.model.carsharing.CarSharingVehicleOffer
import fr.ixsator.product.domain.type.CarSharingBookingStatus

import java.util.Date

import javax.inject.Inject

class CarSharingTranslator @Inject constructor(
    private val dateTimeManager: DateTimeManager,
    private val distanceCalculator: DistanceCalculator,
    private val commonLocationPreference: CommonLocationPreference,
    private val positionManager: PositionManager
) {

    /**
     * Checks run in a fixed order, so cancellation wins over dates and a finished booking is never
     * reported as in progress. Example: start 10:00 and end 12:00; at 11:00 the result is
     * InProgress with canBeUpdated taken from canBeModify, while at exactly 10:00 after() is false
     * and the result is Incoming.
     */
    fun toBookingStatus(
        start: Date,
        end: Date,
        canBeModify: Boolean,
        isCanceled: Boolean
    ): CarSharingBookingStatus {
        val now = dateTimeManager.getCurrentTime()
        return when {
            isCanceled -> CarSharingBookingStatus.Cancelled(canBeUpdated = false)
            dateTimeManager.isInPast(end) -> CarSharingBookingStatus.Past(false)
            // Both comparisons are strict, so a booking counts as in progress only strictly
            // between start and end. Assessment and door flags are always false here, and only
            // updateBookingStatus can set them.
            now.after(start) && now.before(end) -> CarSharingBookingStatus.InProgress(
                canSendAssessment = false,
                canOpenDoors = false,
                canBeUpdated = canBeModify
            )
            else -> CarSharingBookingStatus.Incoming(canBeUpdated = canBeModify)
        }
    }

    /**
     * Returns a whole-number distance from the calculator, or -1 depending on PositionManager's
     * reliability check. This is the same -1 sentinel that toStation uses for missing coordinates.
     * The station coordinates are passed before the user's.
     */
    fun computeDistance(location: UserLocation, latitude: Double, longitude: Double): Int {
        return if (positionManager.isLocationReliable(location)) {
            -1
        } else {
            distanceCalculator.calculateDistance(
                latitude,
                longitude,
                location.latitude,
                location.longitude
            )
        }
    }

    fun toVehicles(carSharingVehiclesResponse: List<CarSharingVehicleResponse>) =
        carSharingVehiclesResponse.map {
            toVehicle(vehicleResponse = it)
        }

    /**
     * The current booking is added before the listed ones. When an id appears in both, the
     * first-seen entry is kept, with its InProgress status from toCurrentBooking, and later
     * duplicates are dropped. Example: current id 7 and list ids [7, 8] give [current 7, listed
     * 8].
     */
    fun toBookings(carSharingBookingsResponse: CarSharingAllBookingsResponse): List<CarSharingBooking> {
        val bookings = mutableListOf<CarSharingBooking>()

        carSharingBookingsResponse.currentBooking?.let {
            bookings.add(toCurrentBooking(currentBookingResponse = it))
        }

        // An empty list adds nothing, so the current booking alone can still be returned.
        if (carSharingBookingsResponse.bookings.isNotEmpty()) {
            bookings += carSharingBookingsResponse.bookings.map {
                // canModify is left at its default of true, so listed bookings that are incoming
                // or in progress come out updatable.
                toBookingFromResponse(
                    carSharingCreateOrUpdateBookingResponse = it,
                    isCancelled = it.isCancelled,
                )
            }
        }

        val uniqueIds = mutableSetOf<Int>()
        val distinctBookings = mutableListOf<CarSharingBooking>()

        // Set.add returns false for an id already seen, which keeps the first occurrence and
        // preserves the original order.
        bookings.forEach { booking ->
            val isNewId = uniqueIds.add(booking.bookingId)
            if (isNewId) {
                distinctBookings.add(booking)
            }
        }

        return distinctBookings
    }

    /**
     * A null list gives an empty list. For a non-empty list, getLastLocation must return a
     * location, or the !! throws; an empty list never reaches it.
     */
    fun toStationsFromDatabase(carSharingStationsFromDatabase: List<CarSharingStationDataBaseObject>?): List<CarSharingStation> {
        val currentLocation = commonLocationPreference.getLastLocation()
        return if (carSharingStationsFromDatabase != null) {
            carSharingStationsFromDatabase.map { station ->
                CarSharingStation(
                    id = station.stationId,
                    stationName = station.stationName,
                    infos = station.stationInfos,
                    latitude = station.stationLatitude,
                    longitude = station.stationLongitude,
                    city = station.stationCity,
                    distanceFromUser = computeDistance(currentLocation!!, station.stationLatitude, station.stationLongitude)
                )
            }.toMutableList()
        } else {
            emptyList<CarSharingStation>().toMutableList()
        }
    }

    fun toStations(
        stationsResponse: List<CarSharingStationResponse>,
        userLatitude: Double,
        userLongitude: Double
    ) = stationsResponse.map {
        toStation(it, userLatitude, userLongitude)
    }

    /**
     * Unlike toBookings, this passes the response's own canModify, so update rights follow the
     * server.
     */
    fun toBooking(carSharingCreateOrUpdateBookingResponse: CarSharingBookingResponse) =
        toBookingFromResponse(
            carSharingCreateOrUpdateBookingResponse,
            carSharingCreateOrUpdateBookingResponse.isCancelled,
            canModify = carSharingCreateOrUpdateBookingResponse.canModify
        )

    /**
     * Keeps the current status variant and only refreshes its flags from the response. Past and
     * Cancelled always become non-updatable, whatever the response says. With no else branch, any
     * new status subtype needs its own branch here.
     */
    fun updateBookingStatus(
        sharingBookingStatusResponse: CarSharingBookingStatusResponse,
        currentStatus: CarSharingBookingStatus
    ): CarSharingBookingStatus = when (currentStatus) {
        is CarSharingBookingStatus.New -> CarSharingBookingStatus.New(
            canBeUpdated = sharingBookingStatusResponse.canBeUpdated
        )

        is CarSharingBookingStatus.Incoming -> CarSharingBookingStatus.Incoming(
            canBeUpdated = sharingBookingStatusResponse.canBeUpdated
        )

        is CarSharingBookingStatus.InProgress -> CarSharingBookingStatus.InProgress(
            canSendAssessment = sharingBookingStatusResponse.canSendAssessments,
            canOpenDoors = sharingBookingStatusResponse.canOpenDoors,
            canBeUpdated = sharingBookingStatusResponse.canBeUpdated,
            doorsOpen = sharingBookingStatusResponse.isUsed,
        )

        is CarSharingBookingStatus.Past -> CarSharingBookingStatus.Past(
            canBeUpdated = false
        )

        is CarSharingBookingStatus.Cancelled -> CarSharingBookingStatus.Cancelled(
            canBeUpdated = false
        )
    }

    /**
     * Status is always InProgress regardless of the dates, and doorsOpen comes from isUsed. Both
     * dates must parse, or the !! throws.
     */
    fun toCurrentBooking(currentBookingResponse: CarSharingCurrentBookingResponse): CarSharingBooking {
        return CarSharingBooking(
            bookingId = currentBookingResponse.bookingId,
            startDate = dateTimeManager.parseIsoDateTime(currentBookingResponse.startDate)!!,
            endDate = dateTimeManager.parseIsoDateTime(currentBookingResponse.endDate)!!,
            vehicleOffer = CarSharingVehicleOffer(
                carSharingVehicle = CarSharingVehicle(
                    vehicleId = currentBookingResponse.vehicleId.toInt(),
                    vehicleName = currentBookingResponse.vehicleName,
                    externalRemark = currentBookingResponse.vehicleSpecifications
                ),
                carSharingStation = CarSharingStation(
                    stationName = currentBookingResponse.stationName,
                    infos = currentBookingResponse.stationSpecifications
                ),
                estimatedDistance = currentBookingResponse.distance,
                estimatedPrice = currentBookingResponse.price
            ),
            carSharingBookingStatus = CarSharingBookingStatus.InProgress(
                canSendAssessment = currentBookingResponse.canSendAssessments,
                canOpenDoors = currentBookingResponse.canOpenDoors,
                canBeUpdated = currentBookingResponse.canBeUpdated
            ),
            isCancelled = currentBookingResponse.isCancelled,
            doorsOpen = currentBookingResponse.isUsed
        )
    }

    /**
     * Delegates to toEstimatedOffer with no extra mapping.
     */
    fun toVehicleOffer(carSharingEstimatedPriceResponse: CarSharingVehicleOfferResponse) =
        toEstimatedOffer(carSharingEstimatedPriceResponse)

    /**
     * Both dates must parse, or the !! throws. A null vehicleId becomes 0 and null specifications
     * become an empty string. The parsed dates then drive toBookingStatus together with the passed
     * flags.
     */
    fun toBookingFromResponse(
        carSharingCreateOrUpdateBookingResponse: CarSharingBookingResponse,
        isCancelled: Boolean = false,
        canModify: Boolean = true
    ): CarSharingBooking {
        val start = dateTimeManager.parseIsoDateTime(carSharingCreateOrUpdateBookingResponse.startDate)
        val end = dateTimeManager.parseIsoDateTime(carSharingCreateOrUpdateBookingResponse.endDate)
        return CarSharingBooking(
            bookingId = carSharingCreateOrUpdateBookingResponse.bookingId,
            startDate = start!!,
            endDate = end!!,
            vehicleOffer = CarSharingVehicleOffer(
                carSharingVehicle = CarSharingVehicle(
                    vehicleId = carSharingCreateOrUpdateBookingResponse.vehicleId?.toInt() ?: 0,
                    vehicleName = carSharingCreateOrUpdateBookingResponse.vehicleName,
                    externalRemark = carSharingCreateOrUpdateBookingResponse.vehicleSpecifications ?: ""
                ),
                carSharingStation = CarSharingStation(
                    stationName = carSharingCreateOrUpdateBookingResponse.stationName,
                    infos = carSharingCreateOrUpdateBookingResponse.stationSpecifications
                ),
                estimatedDistance = carSharingCreateOrUpdateBookingResponse.distance,
                estimatedPrice = carSharingCreateOrUpdateBookingResponse.price
            ),
            carSharingBookingStatus = toBookingStatus(start, end, canModify, isCancelled),
            isCancelled = isCancelled
        )
    }

    /**
     * Station id and constraints are carried over here, whereas the booking mappings leave them
     * unset.
     */
    fun toEstimatedOffer(carSharingEstimatedPriceResponse: CarSharingVehicleOfferResponse) =
        CarSharingVehicleOffer(
            carSharingVehicle = CarSharingVehicle(
                vehicleId = carSharingEstimatedPriceResponse.id,
                vehicleName = carSharingEstimatedPriceResponse.name,
                licensePlate = carSharingEstimatedPriceResponse.vehicleSpecifications
            ),
            carSharingStation = CarSharingStation(
                id = carSharingEstimatedPriceResponse.stationId,
                stationName = carSharingEstimatedPriceResponse.stationName,
                infos = carSharingEstimatedPriceResponse.stationSpecifications
            ),
            info = carSharingEstimatedPriceResponse.constraints,
            estimatedDistance = carSharingEstimatedPriceResponse.estimatedDistance,
            estimatedPrice = carSharingEstimatedPriceResponse.estimatedPrice
        )

    /**
     * Missing fields fall back to -1, an empty string or 0.0. Distance is computed only when both
     * coordinates are present, so a station with a null latitude gets -1 rather than a distance
     * from the 0.0 default.
     */
    fun toStation(
        stationResponse: CarSharingStationResponse,
        userLatitude: Double,
        userLongitude: Double
    ) = CarSharingStation(
        id = stationResponse.id ?: -1,
        stationName = stationResponse.name ?: "",
        infos = stationResponse.specifications ?: "", // to check why specifications
        latitude = stationResponse.latitude ?: 0.0,
        longitude = stationResponse.longitude ?: 0.0,
        city = stationResponse.city ?: "",
        distanceFromUser = if (stationResponse.latitude != null && stationResponse.longitude != null) {
            // The user's position is passed first here, the reverse of the order used in
            // computeDistance.
            distanceCalculator.calculateDistance(
                userLatitude,
                userLongitude,
                stationResponse.latitude,
                stationResponse.longitude
            )
        } else -1
    )

    /**
     * Copies every vehicle field one to one, with no defaults.
     */
    fun toVehicle(vehicleResponse: CarSharingVehicleResponse) = CarSharingVehicle(
        vehicleId = vehicleResponse.id,
        vehicleName = vehicleResponse.name,
        licensePlate = vehicleResponse.licencePlate,
        isFreeFloating = vehicleResponse.isFreeFloating,
        electricEngine = vehicleResponse.electricEngine,
        isCharging = vehicleResponse.isCharging,
        fuelLevel = vehicleResponse.fuelLevel,
        externalRemark = vehicleResponse.externalRemark,
        latitude = vehicleResponse.latitude,
        longitude = vehicleResponse.longitude,
        category = vehicleResponse.category
    )

    /**
     * distanceFromUser is not stored, and toStationsFromDatabase recomputes it on read.
     */
    fun toDatabaseObject(station: CarSharingStation): CarSharingStationDataBaseObject {
        val stationDataBaseObject = CarSharingStationDataBaseObject()
        stationDataBaseObject.stationId = station.id
        stationDataBaseObject.stationName = station.stationName
        stationDataBaseObject.stationInfos = station.infos
        stationDataBaseObject.stationLatitude = station.latitude
        stationDataBaseObject.stationLongitude = station.longitude
        stationDataBaseObject.stationCity = station.city
        // Stamped with the time of this call, not a time taken from the station.
        stationDataBaseObject.insertedDate = Date()

        return stationDataBaseObject
    }
}

/*
 * Converts taxi data between HTTP response objects, domain models and the database rows that store
 * trip points. toTaxiBooking builds one booking from a single response through private helpers:
 * passenger details, a trip with origin and destination points and a parsed date, a status, fleet
 * info and a driver with a vehicle. Optional text fields that arrive null become empty strings,
 * and missing fleet info or a null stored point is replaced by a DEFAULT instance. Trip-details
 * conversion reads the current clock through DateTimeManager and TimeUnitConverter to set each
 * offer's expiry. The class holds nothing but injected helpers, so its methods can be called in
 * any order.
 */
package fr.ixsator.product.data.translator

import fr.ixsator.product.data.database.model.TaxiTripPointDataBaseObject
import fr.ixsator.product.data.http.response.taxi.GetTaxiTripDetailsResponse
import fr.ixsator.product.data.http.response.taxi.TaxiBookingResponse
import fr.ixsator.product.data.http.response.taxi.TaxiBookingStatusResponse
import fr.ixsator.product.data.http.response.taxi.TaxiFleetResponse
import fr.ixsator.product.data.http.response.taxi.TaxiGeoCodeTripPointResponse
import fr.ixsator.product.data.http.response.taxi.TaxiLocationByQueryResponse
import fr.ixsator.product.data.http.response.taxi.TaxiPassengersResponse
import fr.ixsator.product.data.http.response.taxi.TaxiTrackingResponse
import fr.ixsator.product.data.http.response.taxi.TaxiTripDetailsResponse
import fr.ixsator.product.data.http.response.taxi.TaxiTripPointResponse
import fr.ixsator.product.data.http.response.taxi.TaxiVehicleResponse
import fr.ixsator.product.data.http.response.taxi.VehicleAttributesResponse
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator
import fr.ixsator.product.domain.infrastructure.location.PositionManager
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference
import fr.ixsator.product.domain.model.taxi.Driver
import fr.ixsator.product.domain.model.taxi.FleetInfo
import fr.ixsator.product.domain.model.taxi.PassengerDetails
import fr.ixsator.product.domain.model.taxi.TaxiBooking
import fr.ixsator.product.domain.model.taxi.TaxiBookingStatus
import fr.ixsator.product.domain.model.taxi.TaxiTrip
import fr.ixsator.product.domain.model.taxi.TaxiTripDetails
import fr.ixsator.product.domain.model.taxi.TaxiTripPoint
import fr.ixsator.product.domain.model.taxi.TrackedTaxi
import fr.ixsator.product.domain.model.taxi.Vehicle
import fr.ixsator.product.domain.model.taxi.VehicleAttributes
import fr.ixsator.product.domain.type.QuoteStatusType
import fr.ixsator.product.domain.type.TaxiBookingStatusType

import java.util.ArrayList

import javax.inject.Inject

class TaxiTranslator
@Inject constructor(
    private val dateTimeManager: DateTimeManager,
    private val unitConverter: TimeUnitConverter,
    private val distanceCalculator: DistanceCalculator,
    private val commonLocationPreference: CommonLocationPreference,
    private val positionManager: PositionManager) {

    // Parsing, including what a null string maps to, is left entirely to
    // QuoteStatusType.fromValue.
    fun toQuoteStatus(quoteStatusType: String?): QuoteStatusType {
        return QuoteStatusType.fromValue(quoteStatusType)
    }

    // A null fleet id or name becomes an empty string, while logoUrl is passed through as it is,
    // null included.
    fun toFleetInfo(fleetResponse: TaxiFleetResponse): FleetInfo {
        return FleetInfo(
            fleetId = fleetResponse.fleetId ?: "",
            fleetName = fleetResponse.fleetName ?: "",
            logoUrl = fleetResponse.logoUrl
        )
    }

    // The address comes from the nested address's displayAddress and the coordinates from the
    // nested coordinate object, so both nested objects must be present.
    fun toGeoCodeTripPoint(taxiGeoCodeResponse: TaxiGeoCodeTripPointResponse): TaxiTripPoint {
        return TaxiTripPoint(
            address = taxiGeoCodeResponse.addressResponse.displayAddress,
            latitude = taxiGeoCodeResponse.coordinateResponse.latitude,
            longitude = taxiGeoCodeResponse.coordinateResponse.longitude,
            id = taxiGeoCodeResponse.id
        )
    }

    private fun toVehicleAttributes(vehicleAttributesResponse: VehicleAttributesResponse): VehicleAttributes {
        return VehicleAttributes(
            passengerCapacity = vehicleAttributesResponse.passengerCapacity,
            luggageCapacity = vehicleAttributesResponse.luggageCapacity,
            hybrid = vehicleAttributesResponse.hybrid,
            electric = vehicleAttributesResponse.electric,
            childSeat = vehicleAttributesResponse.childSeat
        )
    }

    // Null plate, class or description each become an empty string, so a Vehicle always has text
    // in these fields.
    private fun toVehicle(taxiVehicleResponse: TaxiVehicleResponse): Vehicle {
        return Vehicle(
            licencePlate = taxiVehicleResponse.licencePlate ?: "",
            vehicleClass = taxiVehicleResponse.vehicleClass ?: "",
            description = taxiVehicleResponse.description ?: "",
        )
    }

    // Driver and vehicle come from the same vehicle response. The names and photo URL are copied
    // as they are, and only the phone and licence numbers default to empty strings.
    private fun toDriver(driverResponse: TaxiVehicleResponse): Driver {
        return Driver(
            firstName = driverResponse.driver.firstName,
            lastName = driverResponse.driver.lastName,
            photoUrl = driverResponse.driver.photoUrl,
            phoneNumber = driverResponse.driver.phoneNumber ?: "",
            licenceNumber = driverResponse.driver.licenseNumber ?: "",
            vehicle = toVehicle(driverResponse)
        )
    }

    // The booking id and the trip id are both taken from tripId, so they always match.
    fun toTaxiBooking(taxiBookingResponse: TaxiBookingResponse): TaxiBooking {
        val bookingId = taxiBookingResponse.tripId
        val passengers = toPassengerDetails(taxiBookingResponse.passengers)
        val trip = toTaxiTrip(taxiBookingResponse)
        val status = TaxiBookingStatusType.fromValue(taxiBookingResponse.status)
        // With no meeting point, or with no instructions on it, the driver instructions are an
        // empty string.
        val instruction = taxiBookingResponse.meetingPoint?.instructions ?: ""
        val fleet: FleetInfo =
            taxiBookingResponse.fleetInfo?.let { toFleetInfo(it) } ?: FleetInfo.DEFAULT
        val driver = toDriver(taxiBookingResponse.vehicle)
        return TaxiBooking(
            id = bookingId,
            passengerDetails = passengers,
            trip = trip,
            status = status,
            driverInstructions = instruction,
            fleetInfo = fleet,
            driver = driver
        )
    }

    // The response's state string is mapped with the same TaxiBookingStatusType.fromValue that
    // toTaxiBooking uses.
    fun toTaxiBookingStatus(taxiBookingStatusResponse: TaxiBookingStatusResponse): TaxiBookingStatus {
        return TaxiBookingStatus(
            latitude = taxiBookingStatusResponse.position.latitude,
            longitude = taxiBookingStatusResponse.position.longitude,
            status = TaxiBookingStatusType.fromValue(taxiBookingStatusResponse.state)
        )
    }

    fun toPassengerDetails(taxiPassengersResponse: TaxiPassengersResponse): PassengerDetails {
        // A null count of additional passengers is stored as 0.
        return PassengerDetails(taxiPassengersResponse.additionalPassengers ?: 0)
    }

    // Only the display address has a fallback (an empty string). The id and position are copied as
    // they are.
    fun toTaxiTripPoint(taxiTripPointResponse: TaxiTripPointResponse): TaxiTripPoint {
        return TaxiTripPoint(
            id = taxiTripPointResponse.id,
            latitude = taxiTripPointResponse.position.latitude,
            longitude = taxiTripPointResponse.position.longitude,
            address = taxiTripPointResponse.displayAddress ?: ""
        )
    }

    // The price total is converted to Float, and the date string is parsed as UTC by
    // DateTimeManager.
    private fun toTaxiTrip(taxiBookingResponse: TaxiBookingResponse): TaxiTrip {
        return TaxiTrip(
            id = taxiBookingResponse.tripId,
            origin = toTaxiTripPoint(taxiBookingResponse.origin),
            destination = toTaxiTripPoint(taxiBookingResponse.destination),
            date = dateTimeManager.getDateFromUtcString(taxiBookingResponse.date),
            estimatedPrice = taxiBookingResponse.quote.total.toFloat()
        )
    }

    // The caller's originPosition is stored as nbPassengers and destinationPosition as nbLuggages.
    // startDate becomes availabilityId, and vehicleId becomes fleetId, or an empty string when
    // null.
    private fun toTaxiTripDetails(
        taxiTripDetailsResponse: TaxiTripDetailsResponse,
        originPosition: Int,
        destinationPosition: Int,
        maxValidity: Int,
        time: String?): TaxiTripDetails {
        // validityEndDate is anchored to the device's current time when the response is translated,
        // not to when the server answered: maxValidity is in seconds, as validityDurationInSeconds
        // holds it. When no search time is given, tripDate also falls back to the current time.
        return TaxiTripDetails(
            id = taxiTripDetailsResponse.tripId,
            fleetId = taxiTripDetailsResponse.vehicleId ?: "",
            availabilityId = taxiTripDetailsResponse.startDate,
            fleetName = taxiTripDetailsResponse.fleetName,
            phoneNumber = taxiTripDetailsResponse.phoneNumber,
            supplierLogoUrl = taxiTripDetailsResponse.supplierLogoUrl ?: "",
            vehicleClass = taxiTripDetailsResponse.vehicleClass ?: "",
            type = taxiTripDetailsResponse.type ?: "",
            highPrice = taxiTripDetailsResponse.highPrice,
            lowPrice = taxiTripDetailsResponse.lowPrice,
            currencyMode = taxiTripDetailsResponse.currencyCode ?: "",
            qtaHighMinutes = taxiTripDetailsResponse.qtaHighMinutes,
            qtaLowMinutes = taxiTripDetailsResponse.qtaLowMinutes,
            termsConditionsUrl = taxiTripDetailsResponse.termsConditionsUrl ?: "",
            categoryName = taxiTripDetailsResponse.categoryName ?: "",
            vehicleAttributes = toVehicleAttributes(taxiTripDetailsResponse.vehicleAttributes),
            validityDurationInSeconds = maxValidity,
            validityEndDate = dateTimeManager.dateFromOffset(unitConverter.toMillis(maxValidity.toLong()), dateTimeManager.getCurrentTime()),
            nbPassengers = originPosition,
            nbLuggages = destinationPosition,
            tripDate = if (time != null) dateTimeManager.parseShortDate(time) else dateTimeManager.getCurrentTime()
        )
    }

    // Every offer in the response gets the same validity, positions and search time, and the list
    // keeps the response's order. For example, a validity of 300 stamps each offer with an expiry
    // 300 seconds after the moment it is translated.
    fun toTaxiTripDetailsList(
        getTaxiTripDetailsResponse: GetTaxiTripDetailsResponse,
        originPosition: Int,
        destinationPosition: Int,
        time: String?): List<TaxiTripDetails> {
        return ArrayList<TaxiTripDetails>().apply {
            // validityEndDate is computed again for each offer, so entries in one list can differ
            // slightly in expiry.
            for (taxiTripDetailsResponse in getTaxiTripDetailsResponse.taxiTripDetailsResponseList) {
                add(toTaxiTripDetails(
                    taxiTripDetailsResponse,
                    originPosition,
                    destinationPosition,
                    getTaxiTripDetailsResponse.validity,
                    time
                ))
            }
        }
    }

    // Position and both minute deltas are copied unchanged. deltaOriginInMinutes becomes the time
    // to the meeting point and deltaArrivalInMinutes the time to arrival.
    fun toTrackedTaxi(taxiTrackingResponse: TaxiTrackingResponse): TrackedTaxi{
        return TrackedTaxi(
            latitude = taxiTrackingResponse.position.latitude,
            longitude = taxiTrackingResponse.position.longitude,
            durationToMeetingPointInMinutes = taxiTrackingResponse.deltaOriginInMinutes,
            durationToArrivalInMinutes = taxiTrackingResponse.deltaArrivalInMinutes
        )
    }

    // A null row yields TaxiTripPoint.DEFAULT instead of failing, and the stored taxiId becomes
    // the point's id.
    private fun toTaxiTripPointFromDataBase(taxiTripPointDataBaseObject: TaxiTripPointDataBaseObject?): TaxiTripPoint {
        if (taxiTripPointDataBaseObject != null) {
            return TaxiTripPoint(
                id = taxiTripPointDataBaseObject.taxiId,
                latitude = taxiTripPointDataBaseObject.latitude,
                longitude = taxiTripPointDataBaseObject.longitude,
                address = taxiTripPointDataBaseObject.address
            )
        }
        return TaxiTripPoint.DEFAULT
    }

    // A null list gives an empty list. Null entries inside the list become DEFAULT points, so the
    // output is always as long as the input.
    fun toTaxiTripPointsFromDataBase(list: List<TaxiTripPointDataBaseObject?>?): List<TaxiTripPoint> {
        return if (list != null) {
            list.map {
                toTaxiTripPointFromDataBase(it)
            }.toMutableList()
        } else {
            ArrayList()
        }
    }

    // A new row is created on each call. The point's id goes into taxiId, which
    // toTaxiTripPointFromDataBase reads back as the id.
    fun toDataBaseObject(taxiTripPoint: TaxiTripPoint): TaxiTripPointDataBaseObject{
        val sourceDataBaseObject = TaxiTripPointDataBaseObject()
        sourceDataBaseObject.address = taxiTripPoint.address
        sourceDataBaseObject.latitude = taxiTripPoint.latitude
        sourceDataBaseObject.longitude = taxiTripPoint.longitude
        sourceDataBaseObject.taxiId = taxiTripPoint.id
        return sourceDataBaseObject
    }

    // Only the id and address are set from each location. Latitude and longitude keep whatever
    // defaults the TaxiTripPoint constructor gives.
    fun toTaxiTripPointsFromLocations(taxiLocationByQueryResponse: List<TaxiLocationByQueryResponse>): List<TaxiTripPoint> {
        return taxiLocationByQueryResponse.map { TaxiTripPoint(id = it.id, address = it.address) }
    }
}

/*
 * Immutable value for one taxi offer: fleet, supplier links, price range, timing window and
 * passenger and luggage counts. Every property has a default, so an instance can be built empty or
 * from only the known fields.
 */
package fr.ixsator.product.domain.model.taxi

import java.util.Date

/**
 * Date() defaults are evaluated per construction, so an omitted validityEndDate or tripDate holds
 * that instance's creation time.
 */
data class TaxiTripDetails(
    val id: String = "",
    val fleetId: String = "",
    val availabilityId: String = "",
    val fleetName: String = "",
    val phoneNumber: String = "",
    val supplierLogoUrl: String = "",
    val vehicleClass: String = "",
    val type: String = "",
    val highPrice: Float = 0f,
    val lowPrice: Float = 0f,
    val currencyMode: String = "",
    val qtaHighMinutes: String = "",
    val qtaLowMinutes: String = "",
    val termsConditionsUrl: String = "",
    val categoryName: String = "",
    val vehicleAttributes: VehicleAttributes = VehicleAttributes(),
    val validityDurationInSeconds: Int = 0,
    val validityEndDate: Date = Date(),
    val nbPassengers: Int = 0,
    val nbLuggages: Int = 0,
    val tripDate: Date = Date()
)

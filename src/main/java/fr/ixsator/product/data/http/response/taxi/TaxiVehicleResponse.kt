/*
 * Holds vehicle details decoded from JSON: an optional class, description and licence plate, with
 * the plate read from the snake_case key, plus a nested driver.
 */
package fr.ixsator.product.data.http.response.taxi

import com.google.gson.annotations.SerializedName

data class TaxiVehicleResponse(
    @SerializedName(value = "vehicleClass") val vehicleClass: String?,
    @SerializedName(value = "description") val description: String?,
    @SerializedName(value = "vehicle_license_plate") val licencePlate: String?,
    @SerializedName(value = "driver") val driver: TaxiDriverResponse,
)

/*
 * Holds one car-sharing vehicle as Gson reads it from JSON, binding each property to the key in
 * its @SerializedName annotation, with its position given as latitude and longitude doubles.
 */
package fr.ixsator.product.data.http.response.carsharing

import com.google.gson.annotations.SerializedName

/**
 * The three Boolean flags and fuelLevel are taken as sent, with no range check on the level. A key
 * absent from the JSON yields false, 0 or null.
 */
data class CarSharingVehicleResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("licencePlate") val licencePlate: String,
    @SerializedName("externalRemark") val externalRemark: String,
    @SerializedName("isFreeFloating") val isFreeFloating: Boolean,
    @SerializedName("electricEngine") val electricEngine: Boolean,
    @SerializedName("isCharging") val isCharging: Boolean,
    @SerializedName("fuelLevel") val fuelLevel: Int,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("category") val category: String
)

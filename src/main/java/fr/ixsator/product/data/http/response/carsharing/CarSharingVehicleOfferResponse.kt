/*
 * Holds one car-sharing vehicle offer as Gson reads it from JSON, with each property bound to the
 * JSON key named in its @SerializedName annotation.
 */
package fr.ixsator.product.data.http.response.carsharing

import com.google.gson.annotations.SerializedName

/**
 * Dates, specifications and constraints are kept as raw strings, so any parsing is left to the
 * code that reads this object. Gson fills the fields by reflection, so a key missing from the JSON
 * leaves its field at the JVM default (null, 0 or 0.0) despite the non-null Kotlin types.
 */
data class CarSharingVehicleOfferResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("vehicleSpecifications") val vehicleSpecifications: String,
    @SerializedName("estimatedDistance") val estimatedDistance: Int,
    @SerializedName("estimatedPrice") val estimatedPrice: Double,
    @SerializedName("stationId") val stationId: Int,
    @SerializedName("stationName") val stationName: String,
    @SerializedName("stationSpecifications") val stationSpecifications: String,
    @SerializedName("vehicleCategory") val vehicleCategory: String,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String,
    @SerializedName("constraints") val constraints: String
)

/*
 * Gson reads one car-sharing booking from JSON, keeping its start and end dates as raw strings and
 * letting several fields take a second key name.
 */
package fr.ixsator.product.data.http.response.carsharing

import com.google.gson.annotations.SerializedName

/**
 * Each alternate name is also accepted on reading, so "location" fills stationName, "vehicle"
 * fills vehicleName, "city" fills stationSpecifications and "canModify" fills canModify. Writing
 * always uses the first name, and if both names appear, the later key wins.
 */
data class CarSharingBookingResponse(
    @SerializedName("id")
    val bookingId: Int,
    @SerializedName("vehicleId")
    val vehicleId: String?,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName(value = "stationName", alternate = arrayOf("location"))
    val stationName: String,
    @SerializedName(value = "vehicleName", alternate = arrayOf("vehicle"))
    val vehicleName: String,
    @SerializedName("vehicleImageBytes")
    val vehicleImageBytes: String?,
    @SerializedName("vehicleSpecifications")
    val vehicleSpecifications: String?,
    @SerializedName(value = "stationSpecifications", alternate = arrayOf("city"))
    val stationSpecifications: String,
    @SerializedName("isCancelled")
    val isCancelled: Boolean,
    @SerializedName("isUsed")
    val isUsed: Boolean,
    @SerializedName(value = "canBeUpdated", alternate = arrayOf("canModify"))
    val canModify: Boolean,
    @SerializedName("distance")
    val distance: Int,
    @SerializedName("price")
    val price: Double
)

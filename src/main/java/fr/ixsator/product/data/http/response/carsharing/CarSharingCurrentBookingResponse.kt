/*
 * Gson reads one current car-sharing booking from JSON into this value type. Dates stay raw
 * strings and the vehicle image is kept as a string. Four properties accept a second key name
 * besides their primary one.
 */
package fr.ixsator.product.data.http.response.carsharing

import com.google.gson.annotations.SerializedName

/**
 * On reading, stationName comes from "stationName" or "location", for example. If both keys
 * appear, the value read last wins. Serializing always writes the primary name, and "id" maps to
 * bookingId.
 */
data class CarSharingCurrentBookingResponse(
    @SerializedName("id") val bookingId: Int,
    @SerializedName("vehicleId") val vehicleId: String,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String,
    @SerializedName(value = "stationName", alternate = ["location"]) val stationName: String,
    @SerializedName(value = "vehicleName", alternate = ["vehicle"]) val vehicleName: String,
    @SerializedName("vehicleImageBytes") val vehicleImageBytes: String,
    @SerializedName("vehicleSpecifications") val vehicleSpecifications: String,
    @SerializedName("stationSpecifications") val stationSpecifications: String,
    @SerializedName("isCancelled") val isCancelled: Boolean,
    @SerializedName("isUsed") val isUsed: Boolean,
    @SerializedName("distance") val distance: Int,
    @SerializedName("price") val price: Double,
    @SerializedName("canOpenDoors") val canOpenDoors: Boolean,
    @SerializedName(value = "canSendAssessments", alternate = ["canReport"]) val canSendAssessments: Boolean,
    @SerializedName(value = "canBeUpdated", alternate = ["canModify"] ) val canBeUpdated: Boolean
)

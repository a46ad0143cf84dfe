package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

/**
 * Position of a tracked taxi; either key spelling is read.
 */
data class PositionResponse(
    @SerializedName(value = "latitude", alternate = ["Latitude"]) val latitude: Double,
    @SerializedName(value = "longitude", alternate = ["Longitude"]) val longitude: Double
)

package fr.ixsator.product.data.http.response.disruptions

import com.google.gson.annotations.SerializedName

/**
 * A line touched by a disruption. direction is null when the key is absent.
 */
data class AffectedLineResponse(
    @SerializedName("lineName") val lineName: String,
    @SerializedName("lineNumber") val lineNumber: String,
    @SerializedName("lineColor") val lineColor: String?,
    @SerializedName("transportMode") val transportMode: String,
    @SerializedName("order") val order: Int,
    @SerializedName("network") val lineNetwork: NetworkResponse?,
    @SerializedName("lineId") val lineId: String,
    @SerializedName("internalId") val internalId: Int,
    @SerializedName("affectedDirections") val affectedDirectionResponseList: List<AffectedDirectionResponse>?,
    @SerializedName("direction") val direction: Int?
)

/*
 * Gson model of a stop's data: next passing times, transport mode, amenities, accessibility,
 * logical name, coordinates and network.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

/**
 * Each key matches in camel case or with a leading capital, because the SerializedName alternates
 * let Gson accept either spelling; Gson fills fields reflectively, so a key missing from the JSON
 * leaves its field null.
 */
data class StopDataResponse(
        @SerializedName(value = "lineNextPassingTimeList", alternate = ["LineNextPassingTimeList"])
        val lineNextPassingTimeListResponse: List<LineNextPassingTimeListResponse>,
        @SerializedName(value = "transportMode", alternate = ["TransportMode"])
        val transportMode: String?,
        @SerializedName(value = "amenities", alternate = ["Amenities"])
        val stopDetailAmenitiesResponseList: List<KeyValuePairResponse>?,
        @SerializedName(value = "accessibility", alternate = ["Accessibility"])
        val accessibilityResponse: AccessibilityResponse?,
        @SerializedName(value = "logicalStopName", alternate = ["LogicalStopName"])
        val logicalStopName: String?,
        @SerializedName(value = "logicalLatitude", alternate = ["LogicalLatitude"])
        val logicalLatitude: Double?,
        @SerializedName(value = "logicalLongitude", alternate = ["LogicalLongitude"])
        val logicalLongitude: Double?,
        @SerializedName(value = "network", alternate = ["Network"])
        val network: List<KeyValuePairResponse>?
)

package fr.ixsator.product.data.http.response.asynchronoustripplanner

import com.google.gson.annotations.SerializedName

/**
 * Entry or exit of a station used by a step; accessPointType is the server's type label (ENTRANCE, EXIT, ENTRANCE_EXIT).
 */
data class AsynchronousAccessPointResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("name") val name: String?,
    @SerializedName("accessPointType") val accessPointType: String?
)

package fr.ixsator.product.data.http.response.asynchronoustripplanner

import com.google.gson.annotations.SerializedName

/**
 * Real-time availability of the bike station or car park of a step. Times stay raw strings.
 */
data class AsyncDockableDataResponse(
    @SerializedName("placeId") val placeId: Int,
    @SerializedName("freeSpot") val freeSpot: Int,
    @SerializedName("freeVehicle") val freeVehicle: Int,
    @SerializedName("status") val serverStatus: String?,
    @SerializedName("dataSourceCode") val dataSourceCode: String?,
    @SerializedName("recordedAtTime") val recordedAtTimeString: String?,
    @SerializedName("validityStart") val validityStart: String?,
    @SerializedName("validityEnd") val validityEnd: String?
)

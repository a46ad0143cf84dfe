/*
 * Describes one stop passed during a trip step, with coordinates as doubles, read by Gson from
 * camel-case JSON keys.
 */
package fr.ixsator.product.data.http.response.asynchronoustripplanner

import com.google.gson.annotations.SerializedName

/**
 * Instances arrive as the intermediateStops list of AsynchronousTripDetailStepResponse.
 */
class AsynchronousIntermediateStopsResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("cityName") val cityName: String,
    @SerializedName("isCancelled") val isCancelled: Boolean,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
)

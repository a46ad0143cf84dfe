/*
 * Gson object locating one trip by cacheKey, tripMode and tripIndex; both subscribe requests nest
 * it.
 */
package fr.ixsator.product.data.http.request.body.asyncPlanTrip

import com.google.gson.annotations.SerializedName

data class TripCacheRequest(
    @SerializedName("cacheKey")
    val cacheKey: String,
    @SerializedName("tripMode")
    val tripMode: String,
    @SerializedName("tripIndex")
    val tripIndex: Int,
)

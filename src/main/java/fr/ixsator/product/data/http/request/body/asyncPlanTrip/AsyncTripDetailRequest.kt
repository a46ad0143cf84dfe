/*
 * Gson body picking a trip by cacheKey and tripIndex, with tripType serialized as typeTrip
 * alongside lang.
 */
package fr.ixsator.product.data.http.request.body.asyncPlanTrip

import com.google.gson.annotations.SerializedName

data class AsyncTripDetailRequest(
    @SerializedName("cacheKey")
    val cacheKey: String,
    @SerializedName("tripIndex")
    val tripIndex: Int,
    @SerializedName("typeTrip")
    val tripType: Int,
    @SerializedName("lang")
    val lang: String,
)

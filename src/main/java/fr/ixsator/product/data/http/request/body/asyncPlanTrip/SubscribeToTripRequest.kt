/*
 * Gson body pairing a TripCacheRequest with identity fields: userId is serialized as deviceId and
 * plateform as platform.
 */
package fr.ixsator.product.data.http.request.body.asyncPlanTrip

import com.google.gson.annotations.SerializedName

data class SubscribeToTripRequest(
    @SerializedName("deviceId")
    val userId: String,
    @SerializedName("platform")
    val plateform: String,
    @SerializedName("cacheRequest")
    val cacheRequest: TripCacheRequest,
)

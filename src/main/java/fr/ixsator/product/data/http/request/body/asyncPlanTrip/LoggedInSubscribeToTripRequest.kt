/*
 * Gson body pairing a userId with a nested TripCacheRequest serialized under the key cacheRequest.
 */
package fr.ixsator.product.data.http.request.body.asyncPlanTrip

import com.google.gson.annotations.SerializedName

data class LoggedInSubscribeToTripRequest(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("cacheRequest")
    val cacheRequest: TripCacheRequest,
)

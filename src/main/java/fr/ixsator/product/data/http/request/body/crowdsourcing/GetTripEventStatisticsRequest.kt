/*
 * Gson body listing integer vehicleTripIds, with status defaulting to Published when the caller
 * omits it.
 */
package fr.ixsator.product.data.http.request.body.crowdsourcing

import com.google.gson.annotations.SerializedName

data class GetTripEventStatisticsRequest(
    @SerializedName("vehicleTripIds")
    var vehicleTripIds: List<Int>,
    @SerializedName("status")
    var status: String = "Published",
)

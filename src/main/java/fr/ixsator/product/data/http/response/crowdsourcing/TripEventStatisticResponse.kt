/*
 * Holds one trip statistic decoded by Gson, reading the JSON key vehicleTripId into
 * vehicleJourneyId alongside the integer acr.
 */
package fr.ixsator.product.data.http.response.crowdsourcing

import com.google.gson.annotations.SerializedName

data class TripEventStatisticResponse(
        @SerializedName("vehicleTripId")
        var vehicleJourneyId: String,

        @SerializedName("acr")
        var acr: Int
)

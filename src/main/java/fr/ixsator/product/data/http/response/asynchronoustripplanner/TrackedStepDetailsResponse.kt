/*
 * Mode of a tracked section with an optional journey id, read from "VJourneyId", and waiting time.
 */
package fr.ixsator.product.data.http.response.asynchronoustripplanner

import com.google.gson.annotations.SerializedName

data class TrackedStepDetailsResponse (
    @SerializedName("Mode") val transportMode: String,
    @SerializedName("VJourneyId") val journeyId: String?,
    @SerializedName("WaitingTime") val waitingTime: Int?
)

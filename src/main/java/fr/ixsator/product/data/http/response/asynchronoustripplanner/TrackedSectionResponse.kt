/*
 * One indexed section of a tracked trip, nesting step details and departure and arrival points,
 * read from capitalised JSON keys.
 */
package fr.ixsator.product.data.http.response.asynchronoustripplanner

import com.google.gson.annotations.SerializedName

data class TrackedSectionResponse (
    @SerializedName("Index") val index: Int,
    @SerializedName("StepDetails") val stepDetails: TrackedStepDetailsResponse,
    @SerializedName("Departure") val departure : TrackedTripPointResponse,
    @SerializedName("Arrival") val arrival : TrackedTripPointResponse
)

package fr.ixsator.product.data.http.response.disruptions

import com.google.gson.annotations.SerializedName

/**
 * One direction of an affected line, with the stops of that direction the disruption touches.
 */
data class AffectedDirectionResponse(
    @SerializedName("directionName") val directionName: String,
    @SerializedName("affectedStopsNumber") val affectedStopsNumber: Int,
    @SerializedName("affectedJourneysNumber") val affectedJourneysNumber: Int,
    @SerializedName("affectedStops") val affectedStopResponseList: List<AffectedStopResponse>?,
    @SerializedName("directionId") val directionId: String,
    @SerializedName("internalId") val internalId: Int
)

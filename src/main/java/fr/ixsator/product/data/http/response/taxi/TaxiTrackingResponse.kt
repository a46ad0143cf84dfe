/*
 * Holds one live taxi tracking update decoded by Gson: minutes to the origin, minutes to the
 * destination and the current position, each read from a camelCase key or its capitalized
 * alternate.
 */
package fr.ixsator.product.data.http.response.taxi

import com.google.gson.annotations.SerializedName
import fr.ixsator.product.data.http.response.PositionResponse

data class TaxiTrackingResponse(
    @SerializedName(
        value = "originEta", alternate = ["OriginEta"]
    ) val deltaOriginInMinutes: Int,
    @SerializedName(
        value = "destinationEta", alternate = ["DestinationEta"]
    ) val deltaArrivalInMinutes: Int,
    @SerializedName(
        value = "position", alternate = ["Position"]
    ) val position: PositionResponse,
)

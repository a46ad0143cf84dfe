/*
 * Gson request body that proposes a new latitude and longitude for a stop, with a note; the stop
 * id is sent under the key stopPointId.
 */
package fr.ixsator.product.data.http.request.body.crowdsourcing

import com.google.gson.annotations.SerializedName

data class PostStopPositionEventRequest(
    @SerializedName("stopPointId")
    var physicalStopId: String,

    @SerializedName("note")
    var comment: String,

    @SerializedName("proposedPositionLatitude")
    var proposedPositionLatitude: Double,

    @SerializedName("proposedPositionLongitude")
    var proposedPositionLongitude: Double
)

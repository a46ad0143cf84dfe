/*
 * Gson request body that reports an event on a trip, giving its line, direction, stop, nature and
 * a note.
 */
package fr.ixsator.product.data.http.request.body.crowdsourcing

import com.google.gson.annotations.SerializedName

/**
 * Only crowdingRate and vehicleTripId may be null; every other field is required.
 */
data class PostTripEventRequest(
    @SerializedName("lineId")
    var lineId: String,

    @SerializedName("lineDirectionId")
    var lineDirectionId: String,

    @SerializedName("stopId")
    var physicalStopId: String,

    @SerializedName("nature")
    var nature: String,

    @SerializedName("note")
    var comment: String,

    @SerializedName("crowdingRate")
    var crowdingRate: Int?,

    @SerializedName("vehicleTripId")
    var vehicleTripId: String?
)

/*
 * Gson tuple of lineId, integer lineDirectionId and a stop list whose JSON key is the singular
 * physicalStopId.
 */
package fr.ixsator.product.data.http.request.body.crowdsourcing

import com.google.gson.annotations.SerializedName

data class GetTripStopEventTupleRequest(
    @SerializedName("lineId")
    var lineId: String,
    @SerializedName("lineDirectionId")
    var lineDirectionId: Int,
    @SerializedName("physicalStopId")
    var physicalStopIds: List<String>,
)

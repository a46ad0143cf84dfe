/*
 * Gson body carrying a list of GetTripStopEventTupleRequest tuples, with status defaulting to
 * Published when omitted.
 */
package fr.ixsator.product.data.http.request.body.crowdsourcing

import com.google.gson.annotations.SerializedName

data class GetTripStopEventRequest(
    @SerializedName("tuples")
    var tuples: List<GetTripStopEventTupleRequest>,
    @SerializedName("status")
    var status: String = "Published",
)

/*
 * Top-level carpooling message body, nesting the driver, passenger and journey parts under their
 * own JSON keys, with the message text in details.
 */
package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

data class CarpoolingSendMessageRequest(
    @SerializedName("driver")
    val driver: CarpoolingSendMessageDriverRequest,
    @SerializedName("passenger")
    val passenger: CarpoolingSendMessagePassengerRequest,
    @SerializedName("journey")
    val journey: CarpoolingSendMessageJourneyRequest,
    @SerializedName("details")
    val details: String,
)

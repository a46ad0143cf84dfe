/*
 * Wraps an offer reply: an optional offer under result and a message.
 */
package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName

data class TicketingOfferResponse(
    @SerializedName("result")
    val result: TicketingOfferDataResponse?,
    @SerializedName("message")
    val message: String
)

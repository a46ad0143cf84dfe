/*
 * Top-level taxi booking body that Gson turns into JSON. It holds the quote identifier, free-text
 * comments and the nested passengers object.
 */
package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

data class TaxiBookingRequest(
    @SerializedName("comments")
    val comments: String,
    @SerializedName("passengers")
    val passengers: TaxiBookingPassengersRequest,
    @SerializedName("quoteId")
    val quoteId: String
)

/*
 * Gson request body pairing a quote identifier with the passenger details it applies to.
 */
package fr.ixsator.product.data.http.request.body.ter

import com.google.gson.annotations.SerializedName

data class TerQuoteRequest(
    @SerializedName("quoteId")
    val quoteId: String,
    @SerializedName("passenger")
    val passenger: TerPassengerRequest
)

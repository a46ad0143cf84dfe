/*
 * Gson request body ordering a proposal with a price in cents, the quotes it covers and a product
 * id, none optional.
 */
package fr.ixsator.product.data.http.request.body.ter

import com.google.gson.annotations.SerializedName

data class TerOrderRequest(
    @SerializedName("proposalId")
    val proposalId: String,
    @SerializedName("amountInCent")
    val amountInCent: Int,
    @SerializedName("quotes")
    val quotes: List<TerQuoteRequest>,
    @SerializedName("productId")
    val productId: String
)

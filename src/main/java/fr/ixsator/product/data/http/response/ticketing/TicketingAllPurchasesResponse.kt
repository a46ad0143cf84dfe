/*
 * Purchase list reply with a status; purchases is null, not empty, when the Purchases key is
 * absent.
 */
package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName

data class TicketingAllPurchasesResponse(
    @SerializedName("Status")
    val status: String,
    @SerializedName("Purchases")
    val purchases: List<TicketingPurchaseResponse>?
)

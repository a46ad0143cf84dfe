/*
 * Reply to selecting an offer: a status, the purchase if any, and PaymentExternalRef read into
 * ledgerRef.
 */
package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName

data class SelectOfferResponse(
    @SerializedName("Status")
    val status: String,
    @SerializedName("Purchase")
    val purchase: TicketingPurchaseResponse?,
    @SerializedName("PaymentExternalRef")
    val ledgerRef: String?
)

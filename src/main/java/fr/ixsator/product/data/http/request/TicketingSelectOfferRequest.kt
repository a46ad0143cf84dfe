/*
 * Offer selection body: the shared header, the chosen offer's id, and how many of that offer, sent
 * as "OfferCount".
 */
package fr.ixsator.product.data.http.request

import com.google.gson.annotations.SerializedName

data class TicketingSelectOfferRequest(
    @SerializedName("Header")
    val headerRequest: TicketingHeaderRequest,
    @SerializedName("OfferId")
    val offerId: Int,
    @SerializedName("OfferCount")
    val count: Int
)

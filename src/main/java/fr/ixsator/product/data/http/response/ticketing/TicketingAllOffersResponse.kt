/*
 * Offer list reply with a status; offers stays null when the Offers key is absent.
 */
package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName

data class TicketingAllOffersResponse(
    @SerializedName("Status")
    val status: String,
    @SerializedName("Offers")
    val offers: List<TicketingOfferDataResponse>?
)

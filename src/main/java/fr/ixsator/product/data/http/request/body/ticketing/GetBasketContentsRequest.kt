/*
 * Request body sending the card whose basket is read as a string cardId.
 */
package fr.ixsator.product.data.http.request.body.ticketing

import com.google.gson.annotations.SerializedName

data class GetBasketContentsRequest(
    @SerializedName("cardId") var cardId: String
)

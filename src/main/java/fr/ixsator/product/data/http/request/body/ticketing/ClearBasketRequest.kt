/*
 * Request body sending the card whose basket is cleared as a string cardId.
 */
package fr.ixsator.product.data.http.request.body.ticketing

import com.google.gson.annotations.SerializedName

data class ClearBasketRequest(
    @SerializedName("cardId") var cardId: String
)

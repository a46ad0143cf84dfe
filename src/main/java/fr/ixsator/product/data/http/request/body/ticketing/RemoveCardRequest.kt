/*
 * Request body sending the card to remove as a string cardId.
 */
package fr.ixsator.product.data.http.request.body.ticketing

import com.google.gson.annotations.SerializedName

data class RemoveCardRequest(
    @SerializedName("cardId") var cardId: String
)

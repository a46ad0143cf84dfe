package fr.ixsator.product.data.http.request.body.ticketing

import com.google.gson.annotations.SerializedName

/**
 * cardId and offerId are sent as JSON numbers, while cebId is sent as a string.
 */
data class AddItemToBasketRequest(
    @SerializedName("cardId") var cardId: Int,
    @SerializedName("offerId") var offerId: Int,
    @SerializedName("cebId") var cebId: String
)

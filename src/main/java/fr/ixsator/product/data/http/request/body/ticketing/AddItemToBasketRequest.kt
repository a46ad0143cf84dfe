package fr.ixsator.product.data.http.request.body.ticketing

import com.google.gson.annotations.SerializedName

/**
 * The offer is sent as offerId and the quantity as a JSON number, while cebId is sent as a string.
 */
data class AddItemToBasketRequest(
    @SerializedName("offerId") var itemId: Int,
    @SerializedName("quantity") var quantity: Int,
    @SerializedName("cebId") var cebId: String
)

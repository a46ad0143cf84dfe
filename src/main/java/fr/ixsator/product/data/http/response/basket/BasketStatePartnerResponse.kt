/*
 * Describes one partner's share of the basket state, as parsed by Gson.
 */
package fr.ixsator.product.data.http.response.basket

import com.google.gson.annotations.SerializedName

/**
 * The JSON key maxitems fills maxItemsAccepted.
 */
data class BasketStatePartnerResponse(
    @SerializedName(value="partnerCode") var partnerCode: String,
    @SerializedName(value="itemsInBasket") var itemsInBasket: Int,
    @SerializedName(value="maxitems") var maxItemsAccepted: Int,
)

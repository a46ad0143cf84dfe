/*
 * Gives the basket-wide item count and status, plus one BasketStatePartnerResponse for each entry
 * under the JSON key partners.
 */
package fr.ixsator.product.data.http.response.basket

import com.google.gson.annotations.SerializedName

data class BasketStateResponse(
    @SerializedName(value="itemsInBasket") var itemsInBasket: Int,
    @SerializedName(value="status") var status: String,
    @SerializedName(value="partners") var partnerBaskets: List<BasketStatePartnerResponse>,
)

/*
 * Unlike the basket requests, cardId here is an Int, so it is sent as a JSON number.
 */
package fr.ixsator.product.data.http.request.body.ticketing

import com.google.gson.annotations.SerializedName

data class GetOrderHistoryRequest(
    @SerializedName("cardId") var cardId: Int
)

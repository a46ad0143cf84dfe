/*
 * Gson body that pairs a customer id with a card token, under camelCase JSON keys.
 */
package fr.ixsator.product.data.http.request

import com.google.gson.annotations.SerializedName

data class CardEnrollmentRequest(
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("cardToken")
    val cardToken: String
)

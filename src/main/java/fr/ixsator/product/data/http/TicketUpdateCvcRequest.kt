/*
 * Gson request body carrying a customer id and card CVC under those JSON keys.
 */
package fr.ixsator.product.data.http

import com.google.gson.annotations.SerializedName

data class TicketUpdateCvcRequest(
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("cvc")
    val cvc: String
)

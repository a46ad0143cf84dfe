/*
 * Gson request body for cancelling a taxi booking, sending the code property under the JSON key
 * "reason".
 */
package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

data class CancelTaxiBookingRequest(
    @SerializedName("reason")
    val code: String,
)

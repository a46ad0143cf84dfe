/*
 * Carries the customer id and booking id of the current taxi booking, read from JSON.
 */
package fr.ixsator.product.data.http.response.taxi

import com.google.gson.annotations.SerializedName

data class CurrentTaxiBookingResponse(
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("bookingId")
    val bookingId: String
)

/*
 * Luggage count that Gson serializes under the JSON key "total", nested inside the passengers
 * object.
 */
package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

data class TaxiBookingLuggageRequest(
    @SerializedName("total")
    val total: Int
)

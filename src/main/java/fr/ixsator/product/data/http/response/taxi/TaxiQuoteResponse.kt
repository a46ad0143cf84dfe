package fr.ixsator.product.data.http.response.taxi

import com.google.gson.annotations.SerializedName

/**
 * Price quoted for a taxi booking; total is the price shown for the trip.
 */
data class TaxiQuoteResponse(
    @SerializedName(value = "total") val total: Double
)

/*
 * Holds the trip id and validity value that Gson reads for a taxi trip.
 */
package fr.ixsator.product.data.http.response.taxi

import com.google.gson.annotations.SerializedName

data class GetTaxiTripIdResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("validity")
    val validity: Int
)

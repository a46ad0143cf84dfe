/*
 * One address match read from JSON.
 */
package fr.ixsator.product.data.http.response.taxi

import com.google.gson.annotations.SerializedName

/**
 * JSON key displayAddress fills address.
 */
data class TaxiLocationByQueryResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("displayAddress")
    val address: String
)

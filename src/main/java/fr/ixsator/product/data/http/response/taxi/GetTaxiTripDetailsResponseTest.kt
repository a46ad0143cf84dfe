/*
 * Uses the same keys and layout as the trip details response, but reads status as a nullable Int.
 * A non-numeric status string therefore makes Gson fail to parse.
 */
package fr.ixsator.product.data.http.response.taxi

import com.google.gson.annotations.SerializedName

data class GetTaxiTripDetailsResponseTest(
    @SerializedName(value = "id", alternate = ["Id"])
    val id: String,
    @SerializedName(value = "status", alternate = ["Status"])
    val status: Int?,
    @SerializedName(value = "validity", alternate = ["Validity"])
    val validity: Int,
    @SerializedName(value = "items", alternate = ["Items"])
    val taxiTripDetailsResponseList: List<TaxiTripDetailsResponse>
)

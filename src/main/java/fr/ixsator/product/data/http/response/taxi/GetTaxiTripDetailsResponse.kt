/*
 * Holds a taxi trip's id, string status, validity and list of detail items. Each key matches in
 * either lowercase or capitalized form.
 */
package fr.ixsator.product.data.http.response.taxi

import com.google.gson.annotations.SerializedName

data class GetTaxiTripDetailsResponse(
    @SerializedName(value = "id", alternate = ["Id"])
    val id: String,
    @SerializedName(value = "status", alternate = ["Status"])
    val status: String?,
    @SerializedName(value = "validity", alternate = ["Validity"])
    val validity: Int,
    @SerializedName(value = "items", alternate = ["Items"])
    val taxiTripDetailsResponseList: List<TaxiTripDetailsResponse>
)

/*
 * Fleet data read by Gson from JSON.
 */
package fr.ixsator.product.data.http.response.taxi

import com.google.gson.annotations.SerializedName

/**
 * Keys id and name fill fleetId and fleetName; all are nullable.
 */
data class TaxiFleetResponse(
    @SerializedName("id")
    val fleetId: String?,

    @SerializedName("name")
    val fleetName: String?,

    @SerializedName("logoUrl")
    val logoUrl: String?
)

/*
 * Point details read from JSON.
 */
package fr.ixsator.product.data.http.response.taxi

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable and keep their JSON key names.
 */
data class TaxiPointDetailResponse(
    @SerializedName("iata")
    val iata: String?,

    @SerializedName("terminal")
    val terminal: String?,

    @SerializedName("type")
    val type: String?
)

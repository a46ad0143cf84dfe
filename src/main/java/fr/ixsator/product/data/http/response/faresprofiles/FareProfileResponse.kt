/*
 * Gson fills this from JSON with one fare profile, and the TariffProfile key lands in keyName.
 */
package fr.ixsator.product.data.http.response.faresprofiles

import com.google.gson.annotations.SerializedName

/**
 * OperatorId may be null or absent in the JSON, so operatorId is nullable.
 */
data class FareProfileResponse (
    @SerializedName("Id") val profileId: Int,
    @SerializedName("TariffFrequency") val tariffFrequency: String,
    @SerializedName("TariffProfile") val keyName: String,
    @SerializedName("OperatorId") val operatorId: Int?
)

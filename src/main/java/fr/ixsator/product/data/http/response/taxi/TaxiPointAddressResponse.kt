/*
 * Trip point address read from JSON.
 */
package fr.ixsator.product.data.http.response.taxi

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so equals compares references; only displayAddress is non-null.
 */
class TaxiPointAddressResponse(
    @SerializedName("displayAddress")
    val displayAddress: String,

    @SerializedName("city")
    val city: String?,

    @SerializedName("region")
    val region: String?,

    @SerializedName("postalCode")
    val postalCode: String?
)

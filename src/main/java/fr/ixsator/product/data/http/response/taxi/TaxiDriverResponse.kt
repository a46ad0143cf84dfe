/*
 * Driver details read by Gson from a taxi provider JSON response.
 */
package fr.ixsator.product.data.http.response.taxi

import com.google.gson.annotations.SerializedName

/**
 * Phone, photo and licence are nullable; the two names are not.
 */
data class TaxiDriverResponse(
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String?,

    @SerializedName("photoUrl")
    val photoUrl: String?,

    @SerializedName("licenseNumber")
    val licenseNumber: String?
)

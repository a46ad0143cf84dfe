/*
 * QR code result payload; Gson reads the JSON key keyId into id.
 */
package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName

data class QrCodeDataResponse(
    @SerializedName("keyId")
    val id: Int,
    @SerializedName("signature")
    val signature: String
)

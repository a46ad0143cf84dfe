/*
 * QR code reply envelope: result payload, the errors object mapped to error, and a message,
 * decoded together by Gson.
 */
package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName
import fr.ixsator.product.data.http.response.ErrorResponse

data class QrCodeResponse(
    @SerializedName("result")
    val result: QrCodeDataResponse,
    @SerializedName("errors")
    val error: ErrorResponse,
    @SerializedName("message")
    val message: String
)

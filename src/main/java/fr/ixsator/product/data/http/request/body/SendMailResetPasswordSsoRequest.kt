package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

/**
 * baseUrl is the address the reset mail links back to.
 */
data class SendMailResetPasswordSsoRequest(
    @SerializedName("Lang")
    val lang: String,
    @SerializedName("BaseUrl")
    val baseUrl: String,
    @SerializedName("Email")
    val email: String
)

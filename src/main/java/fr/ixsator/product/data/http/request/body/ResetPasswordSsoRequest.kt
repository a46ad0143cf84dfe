/*
 * Password reset body: the client id, the reset token and the new password.
 */
package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

data class ResetPasswordSsoRequest(
    @SerializedName("ClientId")
    val clientId: String,
    @SerializedName("Token")
    val token: String,
    @SerializedName("NewPassword")
    val newPassword: String
)

/*
 * Gson maps a user request carrying UserId, Login and the Lang key, which fills the language
 * property.
 */
package fr.ixsator.product.data.http.request.body.userv2

import com.google.gson.annotations.SerializedName

data class BaseUserRequest(
    @SerializedName("UserId") val userId: Int,
    @SerializedName("Login") val login: String?,
    @SerializedName("Lang") val language: String?
)

/*
 * Gson request body for deleting a user, whose JSON keys are capitalized as UserId, Lang and
 * Login, unlike the Kotlin names.
 */
package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

data class DeleteUserRequest(
    @SerializedName("UserId")
    val userId: Int,
    @SerializedName("Lang")
    val lang: String,
    @SerializedName("Login")
    val login: String,
)

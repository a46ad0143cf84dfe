/*
 * Pairs a user payload with a language string for a user update request.
 */
package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName
import fr.ixsator.product.data.http.request.UserRequest

/**
 * Unlike the booking bodies, this one serializes under the capitalized JSON keys "User" and
 * "Lang".
 */
data class UpdateUserRequest(
        @SerializedName("User")
        val userRequest: UserRequest,
        @SerializedName("Lang")
        val lang: String
)

/*
 * Gson body pairing a user's Login email and UserId with a list of preference keys.
 */
package fr.ixsator.product.data.http.request.body.fareprofiles

import com.google.gson.annotations.SerializedName

data class GetProfileRequest(
    @SerializedName("Login")
    val email: String,
    @SerializedName("PreferencesKeys")
    val preferencesKeys: List<String>,
    @SerializedName("UserId")
    val userId: Int
)

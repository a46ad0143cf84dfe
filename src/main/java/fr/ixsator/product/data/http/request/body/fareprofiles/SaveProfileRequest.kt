/*
 * Gson body sending a list of PreferenceRequest entries; customerId serializes as UserId and login
 * as Login.
 */
package fr.ixsator.product.data.http.request.body.fareprofiles

import com.google.gson.annotations.SerializedName

data class SaveProfileRequest(
    @SerializedName("Preferences")
    val preferences: List<PreferenceRequest>,
    @SerializedName("UserId")
    val customerId: Int,
    @SerializedName("Login")
    val login: String
)

/*
 * Gson body naming a user by UserId and an email sent as Login.
 */
package fr.ixsator.product.data.http.request.body.fareprofiles

import com.google.gson.annotations.SerializedName

data class GetFareProfilesRequest(
    @SerializedName("UserId") val userId: Int,
    @SerializedName("Login") val email: String,
)

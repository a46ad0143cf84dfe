/*
 * Gson body reusing FareProfileResponse as outgoing Profiles with UserId and Login, so changing
 * that response class also changes this request's JSON.
 */
package fr.ixsator.product.data.http.request.body.fareprofiles

import com.google.gson.annotations.SerializedName

import fr.ixsator.product.data.http.response.faresprofiles.FareProfileResponse

data class SetFareProfilesRequest(
    @SerializedName("UserId") val userId: Int,
    @SerializedName("Login") val login: String,
    @SerializedName("Profiles") val profiles: List<FareProfileResponse>,
)

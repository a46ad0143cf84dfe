/*
 * Wraps the fare profile list found under Data, which may be null, with the response status code.
 */
package fr.ixsator.product.data.http.response.faresprofiles

import com.google.gson.annotations.SerializedName

data class GetFareProfilesResponse (
    @SerializedName("Data") val profileChunks: List<FareProfileResponse>?,
    @SerializedName("StatusCode") val statusCode: Int
)

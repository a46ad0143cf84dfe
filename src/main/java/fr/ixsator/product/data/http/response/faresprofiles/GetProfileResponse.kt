package fr.ixsator.product.data.http.response.faresprofiles

import com.google.gson.annotations.SerializedName
import fr.ixsator.product.data.http.request.body.fareprofiles.PreferenceRequest

/**
 * Response object for get profile description
 */
data class GetProfileResponse (
    @SerializedName("Data") val profilePreferences: List<PreferenceRequest>?,
    @SerializedName("StatusCode") val statusCode: Int
)

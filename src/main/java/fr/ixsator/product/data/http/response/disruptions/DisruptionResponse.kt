package fr.ixsator.product.data.http.response.disruptions

import com.google.gson.annotations.SerializedName

/**
 * List of disruptions answered by the disruption and alert endpoints.
 */
data class DisruptionResponse(
    @SerializedName("data") val disruptionDataResponseList: List<DisruptionDataResponse>,
    @SerializedName("message") val message: String?,
    @SerializedName("statusCode") val statusCode: Int
)

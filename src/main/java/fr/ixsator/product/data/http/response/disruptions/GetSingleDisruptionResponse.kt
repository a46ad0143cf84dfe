/*
 * Reply envelope carrying one disruption under data, read into the nullable result, with message
 * and status code.
 */
package fr.ixsator.product.data.http.response.disruptions

import com.google.gson.annotations.SerializedName

data class GetSingleDisruptionResponse(
        @SerializedName("data") val result: DisruptionDataResponse?,
        @SerializedName("message") val message: String,
        @SerializedName("statusCode") val statusCode: Int
)

/*
 * Reply envelope holding a nullable list of disruptions; statusCode and message are read into
 * statusCodeType and errorMessage.
 */
package fr.ixsator.product.data.http.response.disruptions

import com.google.gson.annotations.SerializedName

data class GetDisruptionsByTypeResponse(
        @SerializedName("data") var data: List<DisruptionsByTypeResponse>?,
        @SerializedName("statusCode") var statusCodeType: Int,
        @SerializedName("message") var errorMessage: String
)

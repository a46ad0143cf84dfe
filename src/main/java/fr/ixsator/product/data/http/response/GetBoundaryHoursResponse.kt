/*
 * Carries decoded next passing times along with the reply's message and status code.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

/**
 * The emptyList default holds only for Kotlin callers, because Gson may leave data null when Data
 * is absent.
 */
data class GetBoundaryHoursResponse(
    @SerializedName("Data") val data: List<NextPassingTimeResponse> = emptyList(),
    @SerializedName("Message") val message: String,
    @SerializedName("StatusCode") val statusCode: Int
){
}

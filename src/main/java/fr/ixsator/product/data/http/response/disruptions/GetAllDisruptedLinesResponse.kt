/*
 * Wraps the JSON lines array of affected lines for Gson.
 */
package fr.ixsator.product.data.http.response.disruptions

import com.google.gson.annotations.SerializedName

data class GetAllDisruptedLinesResponse(
    @SerializedName("lines") val lines: List<AffectedLineResponse>
)

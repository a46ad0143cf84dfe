/*
 * Pairs a label with the disrupted lines listed under it, which are read from the lines key.
 */
package fr.ixsator.product.data.http.response.media.disruption

import com.google.gson.annotations.SerializedName

data class DisruptedLineGroupResponse(
    @SerializedName("label") val label: String,
    @SerializedName("lines") val disruptedLineList: List<DisruptedLineResponse>,
)

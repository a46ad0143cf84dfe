/*
 * Gathers the disruptions of one response into three lists: major disruptions, groups of disrupted
 * lines and other disruptions, each read from its own JSON key.
 */
package fr.ixsator.product.data.http.response.media.disruption

import com.google.gson.annotations.SerializedName

data class AllDisruptionsResponse(
    @SerializedName("majorDisruptions") val majorDisruptionResponseList: List<MajorDisruptionResponse>,
    @SerializedName("groups") val groupedDisruptedLineResponseList: List<DisruptedLineGroupResponse>,
    @SerializedName("otherDisruptions") val otherDisruptionResponseList: List<OtherDisruptionResponse>,
)

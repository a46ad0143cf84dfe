package fr.ixsator.product.data.http.response.disruptions

import com.google.gson.annotations.SerializedName

/**
 * One disruption. The dates stay raw strings here; absent dates, lists and flags are null.
 */
data class DisruptionDataResponse(
    @SerializedName("id") val id: String,
    @SerializedName("internalId") val internalId: Int,
    @SerializedName("title") val title: String,
    @SerializedName("severity") val severity: String,
    @SerializedName("severityId") val severityId: Int,
    @SerializedName("typeId") val typeId: Int,
    @SerializedName("description") val description: String,
    @SerializedName("effectiveStartDate") val effectiveStartDate: String?,
    @SerializedName("effectiveEndDate") val effectiveEndDate: String?,
    @SerializedName("publicationStartDate") val publicationStartDate: String?,
    @SerializedName("publicationEndDate") val publicationEndDate: String?,
    @SerializedName("isMajor") val isMajor: Boolean?,
    @SerializedName("networks") val affectedNetworkResponseList: List<NetworkResponse>?,
    @SerializedName("publisher") val publisher: NetworkResponse?,
    @SerializedName("lines") val affectedLineResponseList: List<AffectedLineResponse>?,
    @SerializedName("effects") val effectResponseList: List<EffectResponse>?
)

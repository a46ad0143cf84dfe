/*
 * Gson maps one line's alert settings: line identity, operator, transport mode as a raw Int,
 * disruption and obsolete flags.
 */
package fr.ixsator.product.data.http.request.body.userv2.alert

import com.google.gson.annotations.SerializedName

/**
 * AlertDirections is nullable, so a line may arrive with no direction entries list at all.
 */
data class AlertDataResponse(
    @SerializedName("LineId") val lineId: Int,
    @SerializedName("LineName") val lineName: String?,
    @SerializedName("Number") val number: String?,
    @SerializedName("TransportMode") val transportMode: Int,
    @SerializedName("OperatorId") val operatorId: Int,
    @SerializedName("OperatorName") val operatorName: String?,
    @SerializedName("AlertDirections") val alertDirections: List<AlertDirectionResponse>?,
    @SerializedName("IsDisrupted") val isDisrupted: Boolean,
    @SerializedName("IsObsolete") val isObsolete: Boolean
)

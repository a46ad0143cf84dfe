/*
 * Gson maps one direction's alert entry: id, enabled flag, direction name, nullable day strings,
 * and begin and end hours as Int.
 */
package fr.ixsator.product.data.http.request.body.userv2.alert

import com.google.gson.annotations.SerializedName

/**
 * The JSON key Direction fills directionId, not a property named direction.
 */
data class AlertDirectionResponse(
    @SerializedName("Id") val id: Int,
    @SerializedName("IsEnabled") val isEnabled: Boolean,
    @SerializedName("Direction") val directionId: Int,
    @SerializedName("DirectionName") val directionName: String?,
    @SerializedName("Days") val days: List<String>?,
    @SerializedName("BeginHour") val beginHour: Int,
    @SerializedName("EndHour") val endHour: Int
)

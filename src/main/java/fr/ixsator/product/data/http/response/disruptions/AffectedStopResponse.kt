/*
 * Holds one stop hit by a disruption, as Gson reads it from JSON keys of the same names.
 */
package fr.ixsator.product.data.http.response.disruptions

import com.google.gson.annotations.SerializedName

/**
 * order is the only nullable field, so a stop may arrive without a position.
 */
data class AffectedStopResponse(
    @SerializedName("id") val id: String,
    @SerializedName("logicalStopId") val logicalStopId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("city") val city: String,
    @SerializedName("internalId") val internalId: Int,
    @SerializedName("order") val order: Int?,
)

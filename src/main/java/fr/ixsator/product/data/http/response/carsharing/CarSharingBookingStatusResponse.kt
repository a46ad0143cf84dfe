/*
 * Gson fills this immutable value type from a JSON object holding four booleans, whose keys match
 * the property names exactly.
 */
package fr.ixsator.product.data.http.response.carsharing

import com.google.gson.annotations.SerializedName

data class CarSharingBookingStatusResponse(
    @SerializedName("canOpenDoors") val canOpenDoors: Boolean,
    @SerializedName("canSendAssessments") val canSendAssessments: Boolean,
    @SerializedName("canBeUpdated") val canBeUpdated: Boolean,
    @SerializedName("isUsed") val isUsed: Boolean
)

/*
 * Gson model of a disruption notification payload; unlike DisruptionNotificationDetailsBody, its
 * line ids and disruption_id are non-nullable.
 */
package fr.ixsator.product.data.http.response.notification

import com.google.gson.annotations.SerializedName

data class DisruptionNotificationDetailsPayload(
    @SerializedName("id")
    val id: Long,
    @SerializedName("disruptedLineIds")
    val disruptedLineIds: List<Long>,
    @SerializedName("disruption_id")
    val disruptionId: String
)

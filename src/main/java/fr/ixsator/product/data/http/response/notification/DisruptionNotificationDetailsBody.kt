/*
 * Gson model of a disruption notification body, with type read straight into the
 * TrackingNotificationType domain type rather than a string.
 */
package fr.ixsator.product.data.http.response.notification

import com.google.gson.annotations.SerializedName
import fr.ixsator.product.domain.model.TrackingNotificationType

/**
 * The disruption_id key is snake_case, unlike the others; disruptedLineIds and disruptionId may be
 * null.
 */
data class DisruptionNotificationDetailsBody(
    @SerializedName("type")
    val type: TrackingNotificationType,
    @SerializedName("text")
    val text: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("disruptedLineIds")
    val disruptedLineIds: List<Long>?,
    @SerializedName("disruption_id")
    val disruptionId: String?
)

package fr.ixsator.product.domain.model

/**
 * Data shown in a tracking notification.
 */
data class TrackingNotificationData(
    val title: String,
    val text: String,
    val type: TrackingNotificationType?,
    val details: TrackingNotificationDetails?
)

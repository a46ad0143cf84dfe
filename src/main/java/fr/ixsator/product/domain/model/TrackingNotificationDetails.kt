package fr.ixsator.product.domain.model

/**
 * Notification details.
 */
sealed class TrackingNotificationDetails

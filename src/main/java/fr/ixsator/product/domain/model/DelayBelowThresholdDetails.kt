/*
 * Tracking notification details that carry only an optional section index.
 */
package fr.ixsator.product.domain.model

data class DelayBelowThresholdDetails(
    val sectionIndex: Int?,
) : TrackingNotificationDetails()

/*
 * Tracking notification details naming a disruption and the ids of the lines it affects.
 */
package fr.ixsator.product.domain.model

data class DisruptionNotificationDetails(
    val id: Long,
    val disruptedLineIds: List<Long>,
    val disruptionId: String,
) : TrackingNotificationDetails()

/*
 * One upcoming passage at a stop: clock time, minutes to wait, and whether it is cancelled.
 */
package fr.ixsator.product.domain.model

data class VehicleNextPassingTime(
    val stopId: Int,
    val stopName: String,
    /**
     * Only the time: "05:45", "15:45", ...
     */
    val displayTime: String,
    /**
     * In minute
     */
    val waitingTime: Int,
    val isCancelled: Boolean
)

/*
 * Describes one leg of a trip: its transport mode, line number and colour, and a disruption flag.
 */
package fr.ixsator.product.domain.model.asynchronousplantrip

import fr.ixsator.product.domain.type.TransportModeType

data class AsynchronousTripStep(
    val transportModeType: TransportModeType,
    val lineNumber: String,
    val lineColor: String,
    val isDisrupted: Boolean,
    val tripEventStatistic: String,
)

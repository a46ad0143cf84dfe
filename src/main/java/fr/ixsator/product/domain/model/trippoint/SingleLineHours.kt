package fr.ixsator.product.domain.model.trippoint

import fr.ixsator.product.domain.model.SingleLineDirectionHours
import fr.ixsator.product.domain.type.TransportModeType

/**
 * One line serving a stop, with the next passing times of each of its directions.
 */
data class SingleLineHours(
    val lineId: Int,
    val lineNumber: String,
    val lineColor: String,
    val lineName: String,
    val transportType: TransportModeType,
    val lineDirectionsHours: MutableList<SingleLineDirectionHours>,
    val operatorId: Int,
    val networkName: String?,
    val isDisruptedLine: Boolean
)

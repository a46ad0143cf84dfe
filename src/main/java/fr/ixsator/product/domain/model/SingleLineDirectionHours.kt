package fr.ixsator.product.domain.model

import fr.ixsator.product.domain.type.LineDirectionType

/**
 * One direction of a line at a stop: its name, its next passing times and its drawn path when
 * known.
 */
data class SingleLineDirectionHours(
    val lineDirection: LineDirectionType,
    val directionName: String?,
    val nextPassingTimes: List<NextPassingTimeHours>,
    val coordinates: List<Coordinate>?,
    val isDisruptedDirection: Boolean
)

package fr.ixsator.product.domain.model.trippoint

/**
 * A null list is kept as an empty one.
 */
class LinesHoursImpl(linesHours: List<SingleLineHours>?) : LinesHours {

    override val linesHours: List<SingleLineHours> = linesHours ?: emptyList()
}

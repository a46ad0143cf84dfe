package fr.ixsator.product.domain.model.trippoint

/**
 * The lines that serve a stop, each with its next passing times.
 */
interface LinesHours {

    val linesHours: List<SingleLineHours>

    companion object {
        /**
         * Placeholder for points that are not served by any line.
         */
        val NO_OP: LinesHours = LinesHoursImpl(emptyList())
    }
}

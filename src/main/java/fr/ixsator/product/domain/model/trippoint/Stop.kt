package fr.ixsator.product.domain.model.trippoint

/**
 * The logical stop a point belongs to.
 */
interface Stop {

    val logicalStopId: Int

    val name: String

    val latitude: Double

    val longitude: Double

    companion object {
        /**
         * Placeholder for points with no logical stop: id -1, no name and no position.
         */
        val NO_OP: Stop = StopImpl(-1, "", 0.0, 0.0)
    }
}

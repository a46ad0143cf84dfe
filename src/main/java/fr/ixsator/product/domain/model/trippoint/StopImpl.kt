/*
 * Immutable logical stop; equality compares all four fields.
 */
package fr.ixsator.product.domain.model.trippoint

data class StopImpl(
    override val logicalStopId: Int,
    override val name: String,
    override val latitude: Double,
    override val longitude: Double
) : Stop

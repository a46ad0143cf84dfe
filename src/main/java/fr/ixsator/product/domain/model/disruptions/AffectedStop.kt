/*
 * Immutable value identifying one affected stop by ids, name and city.
 */
package fr.ixsator.product.domain.model.disruptions

data class AffectedStop(
        val id: String,
        val logicalStopId: Int,
        val name: String,
        val city : String,
        val internalId: Int
)

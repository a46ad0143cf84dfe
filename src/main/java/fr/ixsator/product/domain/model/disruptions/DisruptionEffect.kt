/*
 * Immutable pair of a name and description for one disruption effect.
 */
package fr.ixsator.product.domain.model.disruptions

data class DisruptionEffect(
    val name: String,
    val description: String
)

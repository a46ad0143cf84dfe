/*
 * Value describing one disrupted line; data class equality compares all six fields.
 */
package fr.ixsator.product.domain.model.media.disruption

data class DisruptedLine(
    val name: String,
    val number: String,
    val transportMode: String,
    val networkName: String,
    val color: String,
    val id: String
)

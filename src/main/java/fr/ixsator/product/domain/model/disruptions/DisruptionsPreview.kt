/*
 * Summary counts; a default instance reports disrupted while both counts are zero.
 */
package fr.ixsator.product.domain.model.disruptions

data class DisruptionsPreview(
    val isDisrupted: Boolean = true,
    val disruptionsNumber: Int = 0,
    val majorDisruptionsNumber: Int = 0
)

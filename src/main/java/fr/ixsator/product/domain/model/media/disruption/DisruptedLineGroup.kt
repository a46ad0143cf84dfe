/*
 * Value giving a label to a list of disrupted lines.
 */
package fr.ixsator.product.domain.model.media.disruption

data class DisruptedLineGroup(
    val label: String,
    val disruptedLineList: List<DisruptedLine>
)

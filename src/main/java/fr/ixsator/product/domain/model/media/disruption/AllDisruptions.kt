/*
 * Groups major disruptions, disrupted line groups and other disruptions into one value.
 */
package fr.ixsator.product.domain.model.media.disruption

data class AllDisruptions(
    val majorDisruptionList: List<MajorDisruption>,
    val disruptedLineGroupList: List<DisruptedLineGroup>,
    val otherDisruptionList: List<OtherDisruption>
)

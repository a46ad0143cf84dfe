/*
 * Value for one other disruption; its disrupted line list defaults to empty when omitted.
 */
package fr.ixsator.product.domain.model.media.disruption

data class OtherDisruption(
    val typeId: Int,
    val title: String,
    val startDate: String,
    val endDate: String,
    val id: String,
    val disruptedLineList: List<DisruptedLine> = emptyList(),
    val networks: List<String>
)

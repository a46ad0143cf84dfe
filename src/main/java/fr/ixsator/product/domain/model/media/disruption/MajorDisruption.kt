/*
 * Value for one major disruption with its dates, type and affected networks.
 */
package fr.ixsator.product.domain.model.media.disruption

data class MajorDisruption(
    val typeId: Int,
    val title: String,
    val startDate: String,
    val endDate: String,
    val id: String,
    val networks: List<String>
)

package fr.ixsator.product.domain.model

import fr.ixsator.product.domain.model.disruptions.AffectedLine
import fr.ixsator.product.domain.model.disruptions.DisruptionEffect
import fr.ixsator.product.domain.model.disruptions.Network
import java.io.Serializable
import java.util.Date

/**
 * One disruption as the server describes it: its texts, its validity and publication periods, the
 * networks and lines it affects and its effects.
 */
data class Disruption(
    val id: String,
    val internalId: Int,
    val title: String,
    val severity: String,
    val severityId: Int,
    val typeId: Int,
    val description: String?,
    val effectiveStartDate: Date,
    val effectiveEndDate: Date,
    val publicationStartDate: Date,
    val publicationEndDate: Date,
    val major: Boolean,
    val affectedNetworkList: List<Network>,
    val publisher: Network,
    val affectedLineList: List<AffectedLine>,
    val effectList: List<DisruptionEffect>
) : Serializable {

    val isMajor: Boolean
        get() = major

    val disruptionTypeId: Int
        get() = typeId
}

package fr.ixsator.product.presentation.view.custom.component

import fr.ixsator.product.presentation.model.entity.media.disruption.DisruptedLineEntity

/**
 * What a DisruptionComponent shows: a disruption with its title and dates (and its networks or its lines), or a
 * disrupted line on its own.
 */
sealed class DisruptionComponentType {

    data class MajorDisruption(
        val title: String,
        val dates: String,
        val typeId: Int,
        val networks: String,
        val hasNetworks: Boolean
    ) : DisruptionComponentType()

    data class OtherDisruption(
        val title: String,
        val dates: String,
        val typeId: Int,
        val networks: String,
        val hasNetwork: Boolean
    ) : DisruptionComponentType()

    data class DisruptionWithLine(
        val title: String,
        val dates: String,
        val typeId: Int,
        val disruptedLineList: List<DisruptedLineEntity>
    ) : DisruptionComponentType()

    data class DisruptedLine(val disruptedLineEntity: DisruptedLineEntity) : DisruptionComponentType()
}

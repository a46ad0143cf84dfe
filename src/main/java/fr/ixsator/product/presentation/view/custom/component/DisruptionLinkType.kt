package fr.ixsator.product.presentation.view.custom.component

import androidx.annotation.StringRes
import fr.ixsator.product.R
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.entity.crowdsourcing.PhysicalStopEntity
import fr.ixsator.product.presentation.model.entity.media.disruption.DisruptedLineEntity
import fr.ixsator.product.presentation.view.type.DisruptionByType

/**
 * The disruption link shown under a stop by a DisruptionLinkComponent: a link to the disruptions of the stop's
 * line, or nothing when the line runs normally.
 */
sealed class DisruptionLinkType(@StringRes val labelRes: Int) {

    /** Where the link leads, or null when there is nothing to show. */
    abstract fun toDisruptionByType(): DisruptionByType?

    /** The stop's line is disrupted: the link opens the disruptions of that line. */
    data class LineDisruption(
        val tripPointEntity: TripPointEntity,
        val lineEntity: LineEntity,
        val logicalTripPointEntity: TripPointEntity? = null
    ) : DisruptionLinkType(R.string.disruption_link_line) {
        override fun toDisruptionByType(): DisruptionByType = DisruptionByType.Line(
            DisruptedLineEntity(
                name = lineEntity.lineName,
                number = lineEntity.lineNumber,
                color = lineEntity.lineColor,
                transportMode = lineEntity.transportModeType,
                networkName = lineEntity.networkName,
                id = lineEntity.lineId,
                logicalTripPointEntity = logicalTripPointEntity ?: tripPointEntity
            )
        )
    }

    /** The stop itself is disrupted: the link opens the disruptions of the stop. */
    data class StopDisruption(val physicalStopEntity: PhysicalStopEntity) : DisruptionLinkType(R.string.disruption_link_stop) {
        override fun toDisruptionByType(): DisruptionByType = DisruptionByType.Stop(physicalStopEntity)
    }

    /** Nothing is disrupted: no link. */
    object None : DisruptionLinkType(R.string.disruption_link_none) {
        override fun toDisruptionByType(): DisruptionByType? = null
    }

    companion object {
        /** The links of a stop: one for its disrupted line, none otherwise. */
        fun createLinks(tripPointEntity: TripPointEntity, lineEntity: LineEntity?, isLineDisrupted: Boolean): List<DisruptionLinkType> =
            resolve(tripPointEntity, lineEntity, isLineDisrupted).let { if (it == None) emptyList() else listOf(it) }

        fun resolve(
            tripPointEntity: TripPointEntity,
            lineEntity: LineEntity?,
            isLineDisrupted: Boolean,
            logicalTripPointEntity: TripPointEntity? = null
        ): DisruptionLinkType =
            if (isLineDisrupted && lineEntity != null) LineDisruption(tripPointEntity, lineEntity, logicalTripPointEntity) else None
    }
}

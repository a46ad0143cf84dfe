package fr.ixsator.product.presentation.view.type

import fr.ixsator.product.R
import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.entity.crowdsourcing.PhysicalStopEntity
import fr.ixsator.product.presentation.model.entity.media.disruption.DisruptedLineEntity
import kotlinx.parcelize.Parcelize

/**
 * The type of a disruption, either on a line or on a stop.
 *
 * @property labelResId the resource id of the label of the type.
 * @constructor Create [DisruptionByType] with a resource label id.
 */
sealed class DisruptionByType(val labelResId: Int) : Parcelable {
    /**
     * This class represents when the type corresponds to a line disruption.
     *
     * @property disruptedLineEntity the line that is disrupted.
     */
    @Parcelize
    data class Line(val disruptedLineEntity: DisruptedLineEntity) : DisruptionByType(R.string.disruption_type_line_label)

    /**
     * This class represents when the type corresponds to a stop disruption.
     *
     * @property physicalStopEntity the stop that is disrupted.
     */
    @Parcelize
    data class Stop(val physicalStopEntity: PhysicalStopEntity) : DisruptionByType(R.string.disruption_type_stop_label)
}

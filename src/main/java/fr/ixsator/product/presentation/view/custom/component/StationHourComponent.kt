/*
 * Custom FrameLayout that inflates a station-hour row and fills it from a StationHourEntity in
 * bind. Child views are looked up lazily in the inflated layout the first time bind touches them,
 * and the lookup is reused on later binds. Inside bind, the delayed hour's visibility and the
 * on-time hour's cancelled flag are set first, because the real-time icon and grey color decisions
 * read them back.
 */
package fr.ixsator.product.presentation.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import fr.ixsator.product.R
import fr.ixsator.product.presentation.model.entity.StationHourEntity
import fr.ixsator.product.presentation.view.custom.NextPassingTimesView
import fr.ixsator.product.presentation.view.custom.extension.setTextOrHide
import fr.ixsator.product.presentation.view.type.PunctualityStatusType
import fr.ixsator.product.presentation.view.type.StationModelType

class StationHourComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as root attaches the layout's views to this component, so the lazy lookups
     * below resolve them under inflatedView.
     */
    private val inflatedView: View = inflate(context, R.layout.component_view_station_hour, this)

    private val additionalStationInfos by lazy { inflatedView.findViewById<TextView>(R.id.component_view_station_hour_additional_station_infos) }
    private val transportModeIcon by lazy { inflatedView.findViewById<ImageView>(R.id.component_view_station_hour_transport_mode_icon) }
    private val originOrDestinationLabel by lazy { inflatedView.findViewById<TextView>(R.id.component_view_station_hour_origin_or_destination_label) }
    private val delayedHour by lazy { inflatedView.findViewById<NextPassingTimesView>(R.id.component_view_station_hour_delayed_hour) }
    private val onTimeHour by lazy { inflatedView.findViewById<NextPassingTimesView>(R.id.component_view_station_hour_on_time_hour) }
    private val vehicleNumber by lazy { inflatedView.findViewById<TextView>(R.id.component_city_train_and_time_next_passing_train_number) }
    private val boardingPlace by lazy { inflatedView.findViewById<TextView>(R.id.component_city_train_and_time_next_passing_boarding_place) }
    private val toOrFromLabel by lazy { inflatedView.findViewById<TextView>(R.id.component_city_train_and_time_next_passing_to_or_from_label) }

    fun bind(stationHourEntity: StationHourEntity) {
        // The icon changes only when a drawable type is given; with null the previous image stays.
        stationHourEntity.vehicleDrawableType?.let {
            transportModeIcon.setImageResource(it.drawableRes)
        }
        with(originOrDestinationLabel) {
            text = stationHourEntity.originDestinationName
        }
        // The punctuality status decides whether the delayed hour is shown, and any status other
        // than ON_TIME marks the on-time hour as cancelled.
        delayedHour.visibility = stationHourEntity.punctualityStatusType.visibility
        onTimeHour.cancelled = stationHourEntity.punctualityStatusType != PunctualityStatusType.ON_TIME
        delayedHour.hourLabel = stationHourEntity.delayHour
        // With the on-time assignment below, the real-time icon goes to at most one hour: the
        // delayed hour when visible, otherwise the on-time hour. With showRealTimeIcon true and
        // the delayed hour hidden, only the on-time hour gets it.
        delayedHour.realTime =
            stationHourEntity.showRealTimeIcon && delayedHour.visibility == VISIBLE
        onTimeHour.hourLabel = stationHourEntity.onTimeHour
        // Only a cancelled on-time hour is given the grey text color.
        if (onTimeHour.cancelled) {
            onTimeHour.textColor = ContextCompat.getColor(context, R.color.enlighted_color_grey)
        }

        onTimeHour.realTime =
            stationHourEntity.showRealTimeIcon && !(delayedHour.visibility == VISIBLE)
        vehicleNumber.setTextOrHide(stationHourEntity.vehicleNumber)
        // The boarding place is updated only when boarding information is present; null leaves the
        // view as it was.
        stationHourEntity.boardingInformation?.let { boardingInformation ->
            boardingPlace.setTextOrHide(boardingInformation)
        }
        // The when has one branch per model type. Departure types pick the station_to string and
        // arrival types the station_from string, which becomes the to-or-from label.
        stationHourEntity.stationModelType.let { stationModelType ->
            when (stationModelType) {
                StationModelType.TRAIN_STATION_DEPARTURES, StationModelType.AIRPORT_DEPARTURES -> context.getString(
                    R.string.view_filtered_transport_schedules_station_to
                )

                StationModelType.TRAIN_STATION_ARRIVALS, StationModelType.AIRPORT_ARRIVALS -> context.getString(
                    R.string.view_filtered_transport_schedules_station_from
                )
            }.also { string ->
                toOrFromLabel.text = string
            }
        }
        additionalStationInfos.setTextOrHide(stationHourEntity.delayedText)
        // When the status defines an icon, it is drawn at its intrinsic size on the left of the
        // additional info text.
        stationHourEntity.punctualityStatusType.iconRes?.let {
            additionalStationInfos.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, it), null, null, null)
        }
    }

}

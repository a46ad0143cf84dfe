/*
 * Shows the stops of one timetable line as a vertical list with two row layouts, one for ordinary
 * steps and one for start or terminal stops, chosen by the item's step type id. Each row gets a
 * click listener that opens the stop details and carries the adapter's stopPosition as it stood
 * when the row was bound. Both holders take the line color through parseColorOrDefault and use it
 * for the segment and the icon. Both fill a NextPassingTimesView with the real-time time when
 * there is one, and with the scheduled time otherwise. Every item must be a TimeTableLineListItem,
 * because the view type lookup and both binds cast it without a check.
 */
package fr.ixsator.product.presentation.view.adapter

import fr.ixsator.product.R
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.line.TimeTableLineListItem
import fr.ixsator.product.presentation.model.type.StepType
import fr.ixsator.product.presentation.view.custom.NextPassingTimesView
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.setStartMargin
import fr.ixsator.product.presentation.view.custom.extension.setEndMargin
import fr.ixsator.product.presentation.view.custom.extension.setTextAppearance as applyTextAppearance
import fr.ixsator.product.presentation.view.custom.extension.setTextOrGone
import fr.ixsator.product.presentation.view.custom.extension.setVisible
import fr.ixsator.product.presentation.view.fragment.fragmentType.DetailsFragmentType

/**
 * The adapter works on a mutable copy of listItem. stopPosition is read again on every bind, so
 * updateListItems changes it only for rows bound after the change.
 */
class TimeTableLineAdapter(
    listItem: List<AdapterItem>,
    private val colorProvider: ColorProvider,
    private val drawableProvider: DrawableProvider,
    private val drawablePainter: DrawablePainter,
    private val clickListenerFactory: ClickListenerFactory,
    private var stopPosition: Int,
) :
    BaseAdapter(listItem.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Only the STEP id uses the step layout; START, TERMINAL and any other id fall through to
        // the terminal layout.
        return if (viewType == StepType.STEP.id) {
            TimeTableLineItemViewHolder(parent.inflateView(R.layout.step_item))
        } else {
            TimeTableLineTerminalItemViewHolder(parent.inflateView(R.layout.step_terminal_item))
        }
    }

    /**
     * The position is stored before the base update runs, so rows rebound during that update get
     * listeners with the new value. Rows that are not rebound keep listeners built with the
     * earlier position. The Boolean result comes straight from the base updateItems.
     */
    fun updateListItems(newListItem: List<AdapterItem>, position: Int, smooth: Boolean): Boolean {
        stopPosition = position
        return super.updateItems(newListItem, smooth, null)
    }

    override fun getItemViewType(position: Int): Int {
        // The unchecked cast throws ClassCastException for any other AdapterItem type.
        val item = adapterItemList[position] as TimeTableLineListItem

        return item.stepType.id
    }

    inner class TimeTableLineItemViewHolder(itemView: View) : BaseAdapter.ViewHolder(itemView) {

        private val stepSegment: View by lazy { itemView.findViewById(R.id.step_segment) }
        private val stepIcon: ImageView by lazy { itemView.findViewById(R.id.step_icon) }
        /**
         * This field is evaluated when the holder is constructed, so it forces the lazy stepIcon
         * lookup at that point. It records the layout's own margins so that a recycled holder last
         * bound to a disrupted item, with its 20f margins, can be put back. The value is null when
         * the params are not MarginLayoutParams, and then nothing is restored.
         */
        private val stepIconMargins: Pair<Int, Int>? =
            (stepIcon.layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.marginStart to it.marginEnd }
        private val physicalStopName: TextView by lazy { itemView.findViewById(R.id.step_name) }
        private val physicalStopCity: TextView by lazy { itemView.findViewById(R.id.step_city_name) }
        private val stepNextPassingTime: NextPassingTimesView by lazy {
            itemView.findViewById(
                R.id.step_next_passing_time
            )
        }

        override fun bind(adapterItem: AdapterItem) {
            bindItem(adapterItem as TimeTableLineListItem)
        }

        private fun bindItem(timeTableLineListItem: TimeTableLineListItem) {
            // A new listener is built on every bind, so a recycled row never keeps the trip point
            // of the item it showed before.
            itemView.setOnClickListener(
                clickListenerFactory.createOpenDetailFragmentClickListener(
                    timeTableLineListItem.tripPointEntity,
                    DetailsFragmentType.STOP,
                    stopPosition
                )
            )

            stepSegment.setBackgroundColor(
                colorProvider.parseColorOrDefault(
                    timeTableLineListItem.lineColor
                )
            )

            // This tints whatever drawable the icon shows at this moment, which may be left over
            // from a previous bind. The branches below then swap the drawable, so only the
            // non-disrupted branch tints the new one again.
            drawablePainter.applyColorFilter(
                stepIcon.drawable,
                colorProvider.parseColorOrDefault(
                    timeTableLineListItem.lineColor
                ),
                PorterDuff.Mode.SRC_ATOP
            )

            physicalStopName.text = timeTableLineListItem.tripPointEntity.name
            physicalStopCity.setTextOrGone(timeTableLineListItem.tripPointEntity.cityName)
            // The real-time flag must be set before the label, because realTime below reads
            // that flag back.
            stepNextPassingTime.apply {
                realTime = (
                    !timeTableLineListItem.nextPassingTimesEntity.realDateTime.isNullOrEmpty()
                )
                // For example, with no passing times the label is "-". A realDateTime of "12:05"
                // gives realTime true and the label "12:05". A null realDateTime with dateTime
                // "12:00" gives realTime false and the label "12:00".
                hourLabel = (
                    when {
                        timeTableLineListItem.hasNoNextPassingTimes() -> "-"
                        realTime -> timeTableLineListItem.nextPassingTimesEntity.realDateTime
                            ?: "|  "
                        else -> timeTableLineListItem.nextPassingTimesEntity.dateTime ?: "|  "
                    }
                )
                accesible = timeTableLineListItem.tripPointEntity.isAccessible
                cancelled = timeTableLineListItem.nextPassingTimesEntity.isCancelled
            }

            // Disrupted stops show their own icon with fixed 20f margins and no line tint.
            if (timeTableLineListItem.isDisrupted) {
                stepIcon.setImageDrawable(drawableProvider.getDrawable(R.drawable.step_disrupted_icon))
                stepIcon.setStartMargin(20f)
                stepIcon.setEndMargin(20f)
            } else {
                stepIcon.setImageDrawable(drawableProvider.getDrawable(R.drawable.ic_point_from_line))
                // Assigning layoutParams again is what makes the view request a new layout with
                // the restored margins. Changing the fields alone would not trigger it.
                stepIconMargins?.let { (start, end) ->
                    (stepIcon.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                        it.marginStart = start
                        it.marginEnd = end
                        stepIcon.layoutParams = it
                    }
                }
                drawablePainter.applyColorFilter(
                    stepIcon.drawable,
                    colorProvider.parseColorOrDefault(
                        timeTableLineListItem.lineColor
                    ),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    inner class TimeTableLineTerminalItemViewHolder(itemView: View) : BaseAdapter.ViewHolder(itemView) {

        private val firstSegment: View by lazy { itemView.findViewById(R.id.first_segment) }
        private val lastSegment: View by lazy { itemView.findViewById(R.id.last_segment) }
        private val terminalStopIcon: ImageView by lazy { itemView.findViewById(R.id.step_terminal_icon) }
        private val nextPassingTimeView: NextPassingTimesView by lazy { itemView.findViewById(R.id.next_passing_time_view) }
        private val stopNameLabel: TextView by lazy { itemView.findViewById(R.id.step_terminal_stop_name_label) }
        private val stopName: TextView by lazy { itemView.findViewById(R.id.step_terminal_stop_name) }
        private val stopCityName: TextView by lazy { itemView.findViewById(R.id.step_terminal_stop_city_name) }
        private val stopAddress: TextView by lazy { itemView.findViewById(R.id.step_terminal_address) }

        override fun bind(adapterItem: AdapterItem) {
            bindItem(adapterItem as TimeTableLineListItem)
        }

        private fun bindItem(timeTableLineListItem: TimeTableLineListItem) {
            itemView.setOnClickListener(
                clickListenerFactory.createOpenDetailFragmentClickListener(
                    timeTableLineListItem.tripPointEntity,
                    DetailsFragmentType.STOP,
                    stopPosition
                )
            )

            // The color is parsed once here and reused for both segments and the icon stroke.
            val segmentColor = colorProvider.parseColorOrDefault(timeTableLineListItem.lineColor)

            // The first segment shows only on the TERMINAL item and the last segment only on the
            // START item. The end stop is therefore joined to the row above it, and the start stop
            // to the row below it.
            firstSegment.styleSegment(
                segmentColor,
                timeTableLineListItem.stepType == StepType.TERMINAL
            )
            lastSegment.styleSegment(segmentColor, timeTableLineListItem.stepType == StepType.START)

            if (timeTableLineListItem.isDisrupted) {
                terminalStopIcon.setImageResource(R.drawable.step_disrupted_icon)
            } else {
                // The 4-pixel stroke in the line color is applied only when the drawable is a
                // GradientDrawable; any other drawable is left unstroked. The disrupted icon never
                // gets a stroke.
                terminalStopIcon.setImageResource(R.drawable.last_station_icon)
                (terminalStopIcon.drawable as? GradientDrawable)?.setStroke(4, segmentColor)
            }
            val nextPassingTime = timeTableLineListItem.nextPassingTimesEntity
            nextPassingTimeView.apply {
                // As in the step holder, realTime is assigned first because the when below reads
                // it back.
                realTime = (
                    !nextPassingTime.realDateTime.isNullOrEmpty()
                )
                hourLabel = (
                    when {
                        timeTableLineListItem.hasNoNextPassingTimes() -> "-"
                        realTime -> nextPassingTime.realDateTime ?: "|  "
                        else -> nextPassingTime.dateTime ?: "|  "
                    }
                )
                cancelled = nextPassingTime.isCancelled
                accesible = timeTableLineListItem.tripPointEntity.isAccessible
            }
            stopName.text = timeTableLineListItem.tripPointEntity.name
            stopCityName.run {
                // The city name is set even when it is empty, unlike the step holder, which hides
                // an empty city. The text style is applied again on every bind.
                text = timeTableLineListItem.tripPointEntity.cityName
                applyTextAppearance(R.style.Text14_1DarkGray)
            }
            stopAddress.apply {
                text = timeTableLineListItem.tripPointEntity.streetNumber
                // The address is shown only when streetNumber gives non-empty text; a recycled row
                // is hidden or shown again on each bind.
                setVisible(text.isNotEmpty())
                applyTextAppearance(R.style.Text14_1DarkGray)
            }
            // The stop-name label is hidden for every terminal row.
            stopNameLabel.visibility = View.GONE
        }

        // Segments keep their place in the layout; hidden ones are only made transparent.
        private fun View.styleSegment(previousColor: Int, isVisible: Boolean) {
            setBackgroundColor(previousColor)
            // An alpha of 0 hides the segment but keeps its space, so the icon stays aligned with
            // the step rows.
            alpha = if (isVisible) {
                1f
            } else {
                0f
            }
        }
    }
}

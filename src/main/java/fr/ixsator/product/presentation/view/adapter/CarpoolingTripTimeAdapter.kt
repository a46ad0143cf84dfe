/*
 * Fills one row per day of a regular carpooling trip from a list that may hold nulls.
 * onBindViewHolder passes the entry at the position to DayTripViewHolder.bind, which writes the
 * day label and the outward and return times. The trip type is fixed at construction and decides,
 * for every row, whether the return column is shown. A time's availability decides both its text
 * and its color.
 */
package fr.ixsator.product.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.model.entity.CarpoolingDayTripEntity
import fr.ixsator.product.presentation.model.entity.CarpoolingTripResultEntity.CarpoolingTripTypeUi

/**
 * The days of a regular carpooling trip, each with its outward time and, for a round trip, its
 * return time. A day without trip (null) is left empty.
 */
class CarpoolingTripTimeAdapter(
    private val dayTripEntityList: MutableList<CarpoolingDayTripEntity?>,
    private val tripType: CarpoolingTripTypeUi,
    private val colorProvider: ColorProvider,
    private val context: Context
) : RecyclerView.Adapter<CarpoolingTripTimeAdapter.DayTripViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayTripViewHolder =
        DayTripViewHolder(LayoutInflater.from(context).inflate(R.layout.item_carpooling_trip_time, parent, false))

    override fun onBindViewHolder(holder: DayTripViewHolder, position: Int) {
        holder.bind(dayTripEntityList[position])
    }

    override fun getItemCount(): Int = dayTripEntityList.size

    inner class DayTripViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val dayLabel by lazy { itemView.findViewById<TextView>(R.id.dayLabel) }
        private val outwardTimeLabel by lazy { itemView.findViewById<TextView>(R.id.outwardTimeLabel) }
        private val returnTimeLabel by lazy { itemView.findViewById<TextView>(R.id.returnTimeLabel) }

        /**
         * A null day blanks the day and outward texts, hides the return label and returns early.
         * Holders are recycled, so this branch must clear what the other branch writes, or a
         * previous day's values would stay on screen.
         */
        fun bind(dayTrip: CarpoolingDayTripEntity?) {
            if (dayTrip == null) {
                dayLabel.text = ""
                outwardTimeLabel.text = ""
                returnTimeLabel.visibility = View.GONE
                return
            }
            dayLabel.setText(dayTrip.dayUi.label)
            outwardTimeLabel.text = if (dayTrip.isOutwardAvailable) dayTrip.outWardTimeLabel else ""
            outwardTimeLabel.setTextColor(colorProvider.getColor(timeColor(dayTrip.isOutwardAvailable)))
            // The return label is shown only for ROUND_TRIP. For any other trip type it is GONE,
            // even when isReturnAvailable is true.
            returnTimeLabel.visibility = if (tripType == CarpoolingTripTypeUi.ROUND_TRIP) View.VISIBLE else View.GONE
            returnTimeLabel.text = if (dayTrip.isReturnAvailable) dayTrip.returnTimeLabel else ""
            returnTimeLabel.setTextColor(colorProvider.getColor(timeColor(dayTrip.isReturnAvailable)))
        }

        /**
         * Maps availability to a color resource: true gives text_default_valid and false gives
         * text_disabled_color. An unavailable time also gets empty text.
         */
        private fun timeColor(isAvailable: Boolean) = if (isAvailable) R.color.text_default_valid else R.color.text_disabled_color
    }
}

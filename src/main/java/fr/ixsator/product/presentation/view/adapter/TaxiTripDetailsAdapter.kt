package fr.ixsator.product.presentation.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.plantrip.PlanTripType
import fr.ixsator.product.presentation.model.plantrip.TripDetailsSectionModel
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import fr.ixsator.product.presentation.view.callback.PlanTripDetailsClickCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import java.util.concurrent.TimeUnit

/**
 * Lists the sections of a taxi trip: departure and arrival with their times, and the duration. A
 * click on a section hands it to executeOnSectionClick; its book button (a section whose quote can be
 * booked) hands the taxi service to the details' click callback.
 */
class TaxiTripDetailsAdapter(
    tripDetailsSectionModelList: MutableList<TripDetailsSectionModel>,
    private var planTripType: PlanTripType,
    private val context: Context,
    private val drawableProvider: DrawableProvider,
    private val colorProvider: ColorProvider,
    private val drawablePainter: DrawablePainter,
    private val dateTimeManager: DateTimeManager,
    private val planTripDetailsClickCallback: PlanTripDetailsClickCallback,
    private val executeOnSectionClick: (TripDetailsSectionModel) -> Unit
) : BaseAdapter(tripDetailsSectionModelList.toMutableList<AdapterItem>()) {

    inner class SectionViewHolder(itemView: View) : BaseAdapter.ViewHolder(itemView) {
        private val departureText: AppCompatTextView = itemView.findViewById(R.id.departureText)
        private val departureTimeText: AppCompatTextView = itemView.findViewById(R.id.departureTimeText)
        private val arrivalText: AppCompatTextView = itemView.findViewById(R.id.arrivalText)
        private val arrivalTimeText: AppCompatTextView = itemView.findViewById(R.id.arrivalTimeText)
        private val durationText: AppCompatTextView = itemView.findViewById(R.id.durationText)
        private val bookButton: View = itemView.findViewById(R.id.bookButton)

        override fun bind(adapterItem: AdapterItem) {
            val section = adapterItem as TripDetailsSectionModel
            departureText.text = section.departure.nameWithCityName()
            departureTimeText.text = dateTimeManager.formatHourMinute(section.departureTime)
            arrivalText.text = section.arrival.nameWithCityName()
            arrivalTimeText.text = dateTimeManager.formatHourMinute(section.arrivalTime)
            val minutes = TimeUnit.SECONDS.toMinutes(section.durationInSeconds.toLong()).toInt()
            durationText.text = context.resources.getQuantityString(R.plurals.taxi_trip_details_duration_in_minutes, minutes, minutes)
            // A quote gives no ride duration: the row, and the arrival's time it would give, show only a known one.
            durationText.visibility = if (minutes > 0) View.VISIBLE else View.GONE
            arrivalTimeText.visibility = if (minutes > 0) View.VISIBLE else View.INVISIBLE
            itemView.setOnClickListener { executeOnSectionClick(section) }
            // A quote that can be booked is booked through the details' service click.
            bookButton.visibility = if (section.bookingAvailable) View.VISIBLE else View.GONE
            bookButton.setOnClickListener {
                planTripDetailsClickCallback.onServiceClicked(null, AccountMobilityServiceType.TAXI)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder =
        SectionViewHolder(parent.inflateView(R.layout.adapter_item_taxi_trip_detail_section))

    /**
     * Shows [tripDetailsSectionModelList] for [planTripType].
     */
    fun updateTripSections(tripDetailsSectionModelList: List<TripDetailsSectionModel>, planTripType: PlanTripType): Boolean {
        this.planTripType = planTripType
        return updateItems(tripDetailsSectionModelList, false, null)
    }
}

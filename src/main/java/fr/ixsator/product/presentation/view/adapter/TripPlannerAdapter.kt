/*
 * Binds trip planner results to one row layout that holds both a TripResultComponent and a plain
 * summary text, and shows one of the two according to the item's runtime type. An asynchronous
 * trip has the component injected through the fragment component on every bind, before the trip is
 * bound to it. A plain result has its departure and arrival formatted in the device's time format.
 * Each branch sets both views' visibility, because recycled rows move between kinds.
 */
package fr.ixsator.product.presentation.view.adapter

import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.TripResultItem
import fr.ixsator.product.presentation.model.entity.TripResultEntity
import fr.ixsator.product.presentation.model.entity.asynchronousTrip.AsynchronousTripEntity
import fr.ixsator.product.presentation.view.callback.PlanTripResultClickCallback
import fr.ixsator.product.presentation.view.custom.component.TripResultComponent
import fr.ixsator.product.presentation.view.custom.extension.inflateView

/**
 * The trips of a trip planner search. An asynchronous result is drawn by a TripResultComponent
 * (steps, next departures, price once known); a plain result shows its departure and arrival
 * hours. A click on a row opens that trip through the callback.
 */
class TripPlannerAdapter(
    tripResultEntityList: List<TripResultItem>,
    private val planTripResultClickCallback: PlanTripResultClickCallback,
    private val injector: FlavorFragmentComponent,
    private val fromFavorite: Boolean
) : BaseAdapter(tripResultEntityList.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        TripViewHolder(parent.inflateView(R.layout.item_trip_planner_result))

    inner class TripViewHolder(itemView: View) : ViewHolder(itemView) {
        private val tripResultComponent: TripResultComponent = itemView.findViewById(R.id.trip_result_component)
        private val summaryText: AppCompatTextView = itemView.findViewById(R.id.trip_result_summary)

        override fun bind(adapterItem: AdapterItem) {
            // An item that is not a TripResultItem leaves the row untouched, along with whatever
            // it last showed.
            val tripResultItem = adapterItem as? TripResultItem ?: return
            // The listener is set before the type check, so every TripResultItem row is clickable,
            // including one that matches neither branch.
            itemView.setOnClickListener { planTripResultClickCallback.onTripResultClicked(tripResultItem) }
            when (tripResultItem) {
                is AsynchronousTripEntity -> {
                    summaryText.visibility = View.GONE
                    tripResultComponent.visibility = View.VISIBLE
                    // Injection happens before bindTripResult and is repeated on each bind.
                    injector.injectTripResultComponent(tripResultComponent)
                    tripResultComponent.bindTripResult(tripResultItem, injector)
                    // Float.MAX_VALUE marks a trip whose price has not been received yet.
                    if (tripResultItem.price != Float.MAX_VALUE) {
                        // The price label is updated only once a real price has arrived.
                        tripResultComponent.updatePriceLabel(tripResultItem.price, tripResultItem.isPriceIncluded, tripResultItem.noTariffAvailable)
                    }
                }
                is TripResultEntity -> {
                    tripResultComponent.visibility = View.GONE
                    summaryText.visibility = View.VISIBLE
                    // Follows the device's 12- or 24-hour setting.
                    val timeFormat = DateFormat.getTimeFormat(itemView.context)
                    // Null dates are dropped. With both present the text is "08:15 - 09:40"; with
                    // only one it is "08:15"; with neither it is empty.
                    summaryText.text = listOfNotNull(tripResultItem.departureDate, tripResultItem.arrivalDate)
                        .joinToString(" - ") { timeFormat.format(it) }
                }
                else -> {
                    // A row of any other kind shows neither view.
                    tripResultComponent.visibility = View.GONE
                    summaryText.visibility = View.GONE
                }
            }
        }
    }
}

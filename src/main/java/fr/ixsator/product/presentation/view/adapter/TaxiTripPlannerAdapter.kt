/*
 * Shows taxi trip results as a list in which each row gives the ride duration, the company, an
 * estimated price and passenger and luggage ranges, and tapping a row hands its trip to
 * PlanTripResultClickCallback. The given list is copied into a mutable list that BaseAdapter
 * keeps. onCreateViewHolder inflates one row layout per holder, and bind then casts each
 * AdapterItem to TaxiTripResultEntity and fills the row. The holder stores the trip it last bound,
 * so its click listener, set once, always reports the trip the row currently shows.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.ButterKnife
import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.TaxiTripResultEntity
import fr.ixsator.product.presentation.view.callback.PlanTripResultClickCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView

class TaxiTripPlannerAdapter(
    taxiTripResultEntityList: List<TaxiTripResultEntity>,
    private val dateTimeManager: DateTimeManager,
    private val planTripResultClickCallback: PlanTripResultClickCallback
    ) : BaseAdapter(taxiTripResultEntityList.toMutableList()) {

    /**
     * Every row uses the same layout whatever viewType is, so all items are expected to be
     * TaxiTripResultEntity.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxiTripViewHolder {
        return TaxiTripViewHolder(parent.inflateView(R.layout.item_taxi_trip_result))
    }

    /**
     * The holder is inner so it can reach the adapter's dateTimeManager and click callback.
     */
    inner class TaxiTripViewHolder(itemView: View) : ViewHolder(itemView), View.OnClickListener {
        /**
         * Each view lookup runs on first access and is then cached for the life of this holder,
         * across rebinds.
         */
        val durationValue: TextView by lazy { itemView.findViewById<TextView>(R.id.durationValue) }
        val fleetName: TextView by lazy { itemView.findViewById<TextView>(R.id.fleetName) }
        val estimatedPriceValue: TextView by lazy { itemView.findViewById<TextView>(R.id.estimatedPriceValue) }
        val estimatedPriceContainer: ViewGroup by lazy { itemView.findViewById<ViewGroup>(R.id.estimatedPriceContainer) }
        val passengerValue: TextView by lazy { itemView.findViewById<TextView>(R.id.passengerValue) }
        val passengerContainer: ViewGroup by lazy { itemView.findViewById<ViewGroup>(R.id.passengerContainer) }
        val luggageValue: TextView by lazy { itemView.findViewById<TextView>(R.id.luggageValue) }
        val luggageContainer: TextView by lazy { itemView.findViewById<TextView>(R.id.luggageContainer) }

        /**
         * This is written only by bindTripResult and read by onClick, so a click before any bind
         * would throw.
         */
        lateinit var taxiTripResult: TaxiTripResultEntity

        init {
            // The listener is attached once per holder and not on each bind, because onClick reads
            // the current taxiTripResult.
            itemView.setOnClickListener(this)
        }

        override fun bind(adapterItem: AdapterItem) {
            ButterKnife.bind(this, itemView)
            // The cast throws if the list holds any other kind of AdapterItem.
            bindTripResult(adapterItem as TaxiTripResultEntity)
        }

        fun bindTripResult(taxiTripResultEntity: TaxiTripResultEntity) {
            taxiTripResult = taxiTripResultEntity

            //durationValue
            val durationValue = dateTimeManager.formatDayOffset(taxiTripResultEntity.durationInSeconds / 60, false)
            // For example, durationInSeconds 1800 gives 30, which is formatted by DateTimeManager
            // with false as its second argument.
            this.durationValue.text = durationValue
            // A quote gives no ride duration: the row shows only a known one.
            this.durationValue.visibility = if (taxiTripResultEntity.durationInSeconds / 60 > 0) View.VISIBLE else View.GONE

            //fleetName
            this.fleetName.text = taxiTripResultEntity.company

            //estimatedPrice
            if (taxiTripResultEntity.estimatedPrice != null) {
                estimatedPriceValue.text = taxiTripResultEntity.estimatedPrice
                // Each branch sets the visibility explicitly, because a recycled holder would
                // otherwise keep the previous trip's state.
                estimatedPriceContainer.visibility = View.VISIBLE
            } else {
                estimatedPriceContainer.visibility = View.GONE
            }

            //passenger
            if (taxiTripResultEntity.minPassengerAllowed != null && taxiTripResultEntity.maxPassengerAllowed != null) {
                // Both bounds are needed. For example, min 1 and max 4 are passed as "1" and "4"
                // to format_passenger_value, and if either bound is null the whole container is
                // hidden.
                val passengerValue = itemView.resources.getString(
                    R.string.format_passenger_value,
                    taxiTripResultEntity.minPassengerAllowed.toString(),
                    taxiTripResultEntity.maxPassengerAllowed.toString()
                )
                this.passengerValue.text = passengerValue
                passengerContainer.visibility = View.VISIBLE
            } else {
                passengerContainer.visibility = View.GONE
            }

            //Luggage
            if (taxiTripResultEntity.minLuggageAllowed != null && taxiTripResultEntity.maxLuggageAllowed != null) {
                // This uses the same rule as passengers: min and max luggage fill
                // format_luggage_value only when both are set.
                val luggageValue = itemView.resources.getString(
                    R.string.format_luggage_value,
                    taxiTripResultEntity.minLuggageAllowed.toString(),
                    taxiTripResultEntity.maxLuggageAllowed.toString()
                )
                this.luggageValue.text = luggageValue
                luggageContainer.visibility = View.VISIBLE
            } else {
                // This hides the container left visible by an earlier binding of this holder.
                luggageContainer.visibility = View.GONE
            }
        }

        override fun onClick(v: View?) {
            planTripResultClickCallback.onTaxiTripResultClicked(taxiTripResult)
        }
    }
}

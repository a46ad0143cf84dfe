/*
 * Shows TER trip offers as list rows and reports a tapped offer through onOfferClick. Each row has
 * a train badge, departure and arrival hours, a price, a duration, a network name and a transfer
 * label. onCreateViewHolder builds each row holder and styles its MacaroonView once. bind then
 * fills the row from a TerOfferEntity each time the holder is attached to an item. The incoming
 * list is copied into a mutable list for BaseAdapter.
 */
package fr.ixsator.product.presentation.view.adapter.ter

import fr.ixsator.product.R
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.ter.TerOfferEntity
import fr.ixsator.product.presentation.view.adapter.BaseAdapter
import fr.ixsator.product.presentation.view.custom.PriceView
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.toRoundedPercent
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonConfiguration
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonOrientation
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonView
import fr.ixsator.product.presentation.view.type.TransportModeDrawableType

class TerByTripResultAdapter(
    offerList: List<AdapterItem>,
    private val onOfferClick: (TerOfferEntity) -> Unit,
    private val colorProvider: ColorProvider
) : BaseAdapter(offerList.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The badge style is the same for every row, so it is applied once per holder here rather
        // than on every bind.
        return TerByTripViewHolder(parent.inflateView(R.layout.view_ter_by_trip_item)).also {
            it.terMacaroon.configure(
                configuration = MacaroonConfiguration.FILL_ROUNDED_FILL,
                orientation = MacaroonOrientation.Horizontal,
                drawableStartId = TransportModeDrawableType.forMode(TransportModeType.TRAIN)
                    .getDrawableId(),
                strokeColor = colorProvider.getColor(R.color.colorBackground),
                solidColor = colorProvider.getColor(R.color.colorForeGround)
            )
        }
    }

    /**
     * The holder is an inner class so bind can reach the adapter's onOfferClick. Each view is
     * looked up on first use and then cached for the holder's lifetime.
     */
    inner class TerByTripViewHolder(itemView: View) : ViewHolder(itemView) {

        val terMacaroon: MacaroonView by lazy { itemView.findViewById(R.id.ter_macaroon) }
        val terDepartureHourView: TextView by lazy {
            itemView.findViewById(R.id.ter_departure_hour)
        }
        val terArrivalHourView: TextView by lazy {
            itemView.findViewById(R.id.ter_arrival_hour)
        }
        val terTripPrice: PriceView by lazy {
            itemView.findViewById(R.id.ter_trip_price)
        }
        val terTripDuration: TextView by lazy {
            itemView.findViewById(R.id.ter_trip_duration)
        }
        private val networkLabel: TextView by lazy { itemView.findViewById(R.id.network_label) }
        private val trainStepTypeView: TextView by lazy { itemView.findViewById(R.id.ter_step_type) }

        override fun bind(adapterItem: AdapterItem) {
            // Every item must be a TerOfferEntity; any other AdapterItem fails this cast with a
            // ClassCastException.
            val offer = adapterItem as TerOfferEntity

            //hours
            if (offer.startHourLabel.isEmpty() && offer.endHourLabel.isEmpty()) {
                // Both hours are hidden only when both labels are empty. If just one is empty,
                // both views stay visible and one of them is blank. The arrival view shows
                // endHourLabelFormatted, not endHourLabel.
                terDepartureHourView.visibility = View.GONE
                terArrivalHourView.visibility = View.GONE
            } else {
                terDepartureHourView.visibility = View.VISIBLE
                terArrivalHourView.visibility = View.VISIBLE
                terDepartureHourView.text = offer.startHourLabel
                terArrivalHourView.text = offer.endHourLabelFormatted
            }

            //price
            terTripPrice.setAmount(offer.amountInCent.toRoundedPercent())

            //duration
            terTripDuration.text = offer.duration

            //network label
            networkLabel.text = offer.quote.networkName
            trainStepTypeView.text = offer.getFormattedTransferNumberLabel(itemView.context)

            // The listener is set on every bind so that a recycled holder reports the offer it
            // currently shows, not the one it was first bound to.
            itemView.setOnClickListener { onOfferClick.invoke(offer) }
        }

    }

}

/*
 * Lists a stop's upcoming passing times, one row per NextPassingTimesEntity. Each row shows the
 * destination, the train number and a NextPassingTimesView with the time and its real-time,
 * accessibility, disruption and cancellation flags. It also shows crowd affluence for that vehicle
 * journey. The row that equals the last item of the adapter list is drawn in bold and hides its
 * separator. Every other row is drawn in normal weight with its separator visible.
 */
package fr.ixsator.product.presentation.view.adapter

import fr.ixsator.product.R
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.NextPassingTimesEntity
import fr.ixsator.product.presentation.view.custom.NextPassingTimesView
import fr.ixsator.product.presentation.view.custom.crowdsourcing.AffluenceComponent
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.setTextOrGone

class StopNextPassingTimesAdapter(
    nextPassingTimesList: List<AdapterItem>,
    private val flavorFragmentComponent: FlavorFragmentComponent,
    private val stringFormatter: StringFormatter
) : BaseAdapter(nextPassingTimesList.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StopNextPassingTimesViewHolder{
        return StopNextPassingTimesViewHolder(parent.inflateView(R.layout.layout_stop_next_passing_time))
    }

    inner class StopNextPassingTimesViewHolder(itemView: View) : ViewHolder(itemView) {

        /**
         * Views are looked up once per holder on first access and then reused across recycled
         * binds.
         */
        private val affluence by lazy { itemView.findViewById<AffluenceComponent>(R.id.affluence) }
        private val destinationName by lazy { itemView.findViewById<TextView>(R.id.destinationName) }
        private val vehicleNumber by lazy { itemView.findViewById<TextView>(R.id.vehicle_number) }
        private val nextPassingTimeView by lazy { itemView.findViewById<NextPassingTimesView>(R.id.nextPassingTimeView) }
        private val separator by lazy { itemView.findViewById<View>(R.id.separator) }

        override fun bind(adapterItem: AdapterItem) {
            // Injection happens on every bind, ahead of the updateAffluence call in
            // bindNextPassingTime.
            flavorFragmentComponent.injectAffluenceComponent(affluence)
            bindNextPassingTime(adapterItem as NextPassingTimesEntity)
        }

        fun bindNextPassingTime(nextPassingTimesEntity: NextPassingTimesEntity) {
            destinationName.text = nextPassingTimesEntity.destination
            vehicleNumber.setTextOrGone(nextPassingTimesEntity.trainNumber)
            nextPassingTimeView.apply {
                // Joins time and unit with no separator between them, so arrivalTime 5 and unit
                // "min" give "5min".
                hourLabel = "${nextPassingTimesEntity.arrivalTime}${nextPassingTimesEntity.arrivalTimeUnit}"
                realTime = nextPassingTimesEntity.isRealTime
                accesible = nextPassingTimesEntity.isAccessible
                disrupted = nextPassingTimesEntity.isDisrupted
                cancelled = nextPassingTimesEntity.isCancelled
            }

            affluence.updateAffluence(nextPassingTimesEntity.vehicleJourneyId)

            // Uses equality with the last list element, not the adapter position. Any row equal to
            // the last entity is therefore styled as the last one.
            if (adapterItemList.lastOrNull() == nextPassingTimesEntity) {
                (nextPassingTimeView as NextPassingTimesView).textStyle = Typeface.BOLD
                // Both branches set the style and the visibility, so a recycled holder never keeps
                // the bold style or the hidden separator from a previous item.
                separator.visibility =  View.GONE
            } else {
                (nextPassingTimeView as NextPassingTimesView).textStyle = Typeface.NORMAL
                separator.visibility = View.VISIBLE
            }
        }
    }
}

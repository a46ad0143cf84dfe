/*
 * Adapter that shows schedule hours in rows inflated from list_item_simple_passing_hour. Binding
 * copies each ScheduleHourEntity into the row's NextPassingTimesView. The real-time value is
 * preferred over the planned one whenever it is present.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import fr.ixsator.product.R
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.ScheduleHourEntity
import fr.ixsator.product.presentation.view.custom.NextPassingTimesView
import fr.ixsator.product.presentation.view.custom.extension.inflateView

class SimplePassingTimeAdapter(passingTimeList: List<ScheduleHourEntity>) : BaseAdapter(passingTimeList.toMutableList()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimplePassingTimeViewHolder {
        return SimplePassingTimeViewHolder(parent.inflateView(R.layout.list_item_simple_passing_hour))
    }

    inner class SimplePassingTimeViewHolder(itemView: View): ViewHolder(itemView) {
        /**
         * The view lookup runs once per holder, on the first bind, and is reused when the holder
         * is recycled.
         */
        private val passingTimeHour by lazy { itemView.findViewById<NextPassingTimesView>(R.id.passing_times) }

        override fun bind(adapterItem: AdapterItem) {
            bindScheduleHour(adapterItem as ScheduleHourEntity)
        }

        fun bindScheduleHour(nextPassingTimesEntity: ScheduleHourEntity) {
            // realTime must be set before hourLabel, because the next line reads it to pick which
            // time to show.
            passingTimeHour.realTime = nextPassingTimesEntity.realDateTime != null && nextPassingTimesEntity.realDateTime != ""
            // With realDateTime "10:05", the label is "10:05". If realDateTime is null or empty,
            // dateTime is used instead, and "|" is shown when that is null too.
            passingTimeHour.hourLabel = (if(passingTimeHour.realTime) nextPassingTimesEntity.realDateTime else nextPassingTimesEntity.dateTime) ?: "|"
            passingTimeHour.disrupted = nextPassingTimesEntity.isDisrupted
            passingTimeHour.cancelled = nextPassingTimesEntity.isCancelled
        }
    }
}

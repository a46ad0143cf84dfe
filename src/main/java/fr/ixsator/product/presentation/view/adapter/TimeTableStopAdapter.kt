/*
 * Renders a stop timetable as a mix of period headers and hour slices. getItemViewType maps each
 * item's class to one of two view-type codes, and onCreateViewHolder inflates the matching layout.
 * Each holder then casts its item back to the expected class when bound. An hour slice contains a
 * nested grid of passing times, and its inner adapter comes from the injected AdapterFactory.
 */
package fr.ixsator.product.presentation.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.stop.TimeTableStopHeaderItem
import fr.ixsator.product.presentation.model.stop.TimeTableStopItem
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.updateOrCreate

class TimeTableStopAdapter(
    timeTableModelList: List<AdapterItem>,
    private val context: Context,
    private val adapterFactory: AdapterFactory
) :
    BaseAdapter(timeTableModelList.toMutableList()) {

    companion object Constant {
        private const val HEADER_ITEM_VIEW_TYPE = 100
        private const val LIST_ITEM_VIEW_TYPE = 200
    }

    /**
     * Only HEADER_ITEM_VIEW_TYPE gets the header layout. Every other code, including unexpected
     * ones, gets an hour-slice holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        return if (viewType == HEADER_ITEM_VIEW_TYPE) {
            TimeTableStopHeaderViewHolder(parent.inflateView(R.layout.item_time_table_list_header))
        } else {
            TimeTableStopItemViewHolder(parent.inflateView(R.layout.item_time_table_hour_slice))
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = adapterItemList[position]
        // Items that are neither headers nor stop items also map to LIST_ITEM_VIEW_TYPE. Their
        // bind then attempts the TimeTableStopItem cast.
        return when (item) {
            is TimeTableStopHeaderItem -> HEADER_ITEM_VIEW_TYPE
            is TimeTableStopItem -> LIST_ITEM_VIEW_TYPE
            else -> LIST_ITEM_VIEW_TYPE
        }
    }

    inner class TimeTableStopHeaderViewHolder(itemView: View) :
        BaseAdapter.ViewHolder(itemView) {

        val periodLabel: TextView by lazy { itemView.findViewById(R.id.periodLabel) }

        override fun bind(adapterItem: AdapterItem) {
            bindHeader(adapterItem as TimeTableStopHeaderItem)
        }

        fun bindHeader(timeTableStopHeaderItem: TimeTableStopHeaderItem) {
            periodLabel.text = timeTableStopHeaderItem.periodText
        }
    }

    inner class TimeTableStopItemViewHolder(itemView: View) : BaseAdapter.ViewHolder(itemView) {

        /**
         * Read from resources once, when the holder is built. It only feeds the GridLayoutManager
         * created in init, so changing it later leaves an existing grid unchanged.
         */
        var columnCount = context.resources.getInteger(R.integer.column_count)

        val timeTableListPerHour: RecyclerView by lazy { itemView.findViewById(R.id.timeTableListPerHour) }
        val hourSlice: TextView by lazy { itemView.findViewById(R.id.hourSlice) }
        val noScheduleMessage: TextView by lazy { itemView.findViewById(R.id.noSchedule) }

        init {
            // Reading the lazy property here forces the findViewById lookup at construction. The
            // layout manager is set once per holder, so it stays in place when the holder is
            // recycled and bound again.
            timeTableListPerHour.layoutManager = GridLayoutManager(itemView.context, columnCount)
        }

        override fun bind(adapterItem: AdapterItem) {
            bindItem(adapterItem as TimeTableStopItem)
        }

        fun bindItem(timeTableStopItem: TimeTableStopItem) {

            // A null message means there are passing times to show. In that case passingTimeList
            // is force-unwrapped, and it throws if it is also null.
            if (timeTableStopItem.noScheduleMessage == null) {
                hourSlice.text = timeTableStopItem.hour
                // All three visibilities are set explicitly because a recycled holder may still be
                // in the no-schedule state.
                hourSlice.visibility = View.VISIBLE
                timeTableListPerHour.visibility = View.VISIBLE
                noScheduleMessage.visibility = View.GONE
                // Passes the time list together with a lambda that builds a new simple
                // passing-time adapter from the same list. updateOrCreate decides which of the two
                // to use.
                timeTableListPerHour.updateOrCreate(
                    timeTableStopItem.passingTimeList!!,
                    { adapterFactory.createSimplePassingTimeAdapter(timeTableStopItem.passingTimeList) })
            } else {
                noScheduleMessage.text = timeTableStopItem.noScheduleMessage
                // Hides the hour text and the grid but leaves their content in place. The next
                // bind with times overwrites that content.
                showNoSchedule()
            }
        }

        fun showNoSchedule() {
            hourSlice.visibility = View.GONE
            timeTableListPerHour.visibility = View.GONE
            noScheduleMessage.visibility = View.VISIBLE
        }

    }

}

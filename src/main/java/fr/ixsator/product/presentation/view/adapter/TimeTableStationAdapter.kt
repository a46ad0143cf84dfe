/*
 * Shows a list of station-hour items, one train row per item, and passes each item to the
 * StationHourComponent found in that row. The given list is copied with toMutableList before it
 * reaches BaseAdapter, so later changes to the caller's list do not show up here.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import fr.ixsator.product.R
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.StationHourEntity
import fr.ixsator.product.presentation.view.custom.component.StationHourComponent
import fr.ixsator.product.presentation.view.custom.extension.inflateView

class TimeTableStationAdapter(stationHourEntities: List<AdapterItem>) :
    BaseAdapter(stationHourEntities.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainViewHolder {
        return TrainViewHolder(parent.inflateView(R.layout.item_time_table_train_list))
    }

    inner class TrainViewHolder(itemView: View) : BaseAdapter.ViewHolder(itemView) {

        /**
         * Looked up once, on first access, and then kept for the life of the holder.
         */
        val itemRoot: StationHourComponent by lazy { itemView.findViewById(R.id.rootLayout) }

        override fun bind(adapterItem: AdapterItem) {
            // The cast expects every item in the list to be a StationHourEntity. Any other
            // AdapterItem throws ClassCastException here.
            bindStation(adapterItem as StationHourEntity)
        }

        fun bindStation(stationHourEntity: StationHourEntity) {
            itemRoot.bind(stationHourEntity)
        }

    }
}

/*
 * Shows each TerLocationEntity as a one-label row from item_ter_location and passes the tapped
 * entity to the callback lambda. Items reach BaseAdapter as a mutable list, and bind casts them
 * back to TerLocationEntity.
 */
package fr.ixsator.product.presentation.view.adapter.ter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.ter.TerLocationEntity
import fr.ixsator.product.presentation.view.adapter.BaseAdapter
import fr.ixsator.product.presentation.view.custom.extension.inflateView

/**
 * Stations and zones that match the TER location search; a tap hands the location to the callback.
 */
class TerSearchLocationAdapter(
    terLocationEntities: List<TerLocationEntity>,
    private val callback: (terLocationEntity: TerLocationEntity) -> Unit
) : BaseAdapter(terLocationEntities.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return TerLocationViewHolder(parent.inflateView(R.layout.item_ter_location))
    }

    inner class TerLocationViewHolder(itemView: View) : ViewHolder(itemView) {
        private val label: TextView = itemView.findViewById(R.id.ter_location_label)

        override fun bind(adapterItem: AdapterItem) {
            val location = adapterItem as TerLocationEntity
            label.text = location.label
            // Set again at each bind, so a recycled row calls back with its current location
            // rather than an earlier one.
            itemView.setOnClickListener { callback(location) }
        }
    }
}

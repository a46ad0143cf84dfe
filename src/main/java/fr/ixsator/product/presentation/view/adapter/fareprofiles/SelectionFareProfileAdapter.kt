/*
 * Shows the fare profiles the user can choose from, each row with its name and a marker driven by
 * the entity's selected flag. A tap on a row that is not already selected is reported to the
 * FareProfileFormCallback. The adapter never changes any selected flag itself, so the markers only
 * move when new data is bound.
 */
package fr.ixsator.product.presentation.view.adapter.fareprofiles

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import fr.ixsator.product.presentation.R
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.SelectionFareProfileEntity
import fr.ixsator.product.presentation.view.adapter.BaseAdapter
import fr.ixsator.product.presentation.view.callback.FareProfileFormCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView

class SelectionFareProfileAdapter(
    availableSelection: List<SelectionFareProfileEntity>,
    val callback: FareProfileFormCallback
) : BaseAdapter(availableSelection.toMutableList()) {

    private val selections: List<SelectionFareProfileEntity> = availableSelection

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return SelectionFareProfileViewHolder(parent.inflateView(R.layout.item_selection_fare_profile))
    }

    inner class SelectionFareProfileViewHolder(itemView: View) : ViewHolder(itemView) {

        override fun bind(adapterItem: AdapterItem) {
            if (adapterItem is SelectionFareProfileEntity) {
                itemView.findViewById<AppCompatTextView>(R.id.infoMenuTextView).text = adapterItem.name
                val selectedImageView = itemView.findViewById<AppCompatImageView>(R.id.selectedImageView)
                // The marker is set from the entity flag on every bind, so a recycled row never
                // keeps a stale selected state.
                selectedImageView.isSelected = adapterItem.selected
                // The listener is replaced on every bind, so a recycled row reports the item it
                // currently shows.
                itemView.setOnClickListener { onItemClick(adapterItem, this@SelectionFareProfileAdapter, it) }
            }
        }

        private fun onItemClick(adapterItem: AdapterItem, adapter: SelectionFareProfileAdapter, view: View) {
            val selection = adapterItem as SelectionFareProfileEntity
            // Taps on the profile that is already selected are ignored, so the callback fires only
            // when the choice changes.
            if (!selection.selected) {
                adapter.callback.onFareProfileSelected(selection)
            }
        }
    }
}

/*
 * Renders plan-trip transport modes as round icons. BaseAdapter holds a copy of the items, and
 * CircularViewHolder.bind sets each icon's image from the item's mode drawable and its alpha from
 * the checked flag.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.view.custom.extension.inflateView

/**
 * The transport modes of the plan-trip options as round icons; a mode that is not used is shown
 * faded.
 */
class CircularTransportModeAdapter(
    adapterItemList: List<PlanTripOptionCircularItem>
) : BaseAdapter(adapterItemList.toMutableList()) {

    companion object {
        private const val UNCHECKED_ALPHA = 0.3f
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        CircularViewHolder(parent.inflateView(R.layout.item_circular_transport_mode))

    inner class CircularViewHolder(itemView: View) : ViewHolder(itemView) {

        override fun bind(adapterItem: AdapterItem) {
            // This is a safe cast. An item of any other type returns early and leaves the row as
            // it was, instead of throwing. Unchecked modes get alpha 0.3 and checked ones get full
            // opacity.
            val item = adapterItem as? PlanTripOptionCircularItem ?: return
            itemView.findViewById<AppCompatImageView>(R.id.transport_mode_icon).run {
                setImageResource(item.transportModeDrawableType.drawableRes)
                alpha = if (item.checked) 1f else UNCHECKED_ALPHA
            }
        }
    }
}

/*
 * Row holder that shows the view it is given unchanged and ignores whatever item it is bound to.
 */
package fr.ixsator.product.presentation.view.adapter.viewholder

import android.view.View
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.view.adapter.BaseAdapter

class ShimmerViewHolder(itemView: View) : BaseAdapter.ViewHolder(itemView) {
    override fun bind(adapterItem: AdapterItem) {
        // No data binding needed for shimmer
    }
}

/*
 * Lists discount cards, each with a name and a check icon whose selected state mirrors its
 * DiscountCardEntity, and forwards taps to a TerDiscountCardSelectionCallback. The adapter never
 * changes isSelected itself, so the check only moves when the list is rebound with updated
 * entities.
 */
package fr.ixsator.product.presentation.view.adapter.ter

import fr.ixsator.product.R
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.ter.DiscountCardEntity
import fr.ixsator.product.presentation.view.adapter.BaseAdapter
import fr.ixsator.product.presentation.view.callback.TerDiscountCardSelectionCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView

class TerDiscountCardAdapter(
    private val items: List<AdapterItem>,
    private val selectionCallback: TerDiscountCardSelectionCallback
) : BaseAdapter(items.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return TerDiscountCardViewHolder(parent.inflateView(R.layout.view_ter_discount_card_item))
    }

    inner class TerDiscountCardViewHolder(itemView: View) : ViewHolder(itemView) {

        override fun bind(adapterItem: AdapterItem) {

            // Views are looked up again on every bind, and any item that is not a
            // DiscountCardEntity fails this cast.
            val terItem = adapterItem as DiscountCardEntity

            (itemView.findViewById<View>(R.id.tv_ter_discount_name) as AppCompatTextView).text =
                terItem.label
            val ivCheck = itemView.findViewById<View>(R.id.iv_ter_discount_check) as AppCompatImageView
            // This is set on every bind; otherwise a recycled row would keep the previous card's
            // selected state.
            ivCheck.isSelected = terItem.isSelected

            itemView.setOnClickListener {
                selectionCallback.onDiscountCardSelected(terItem)
            }

        }

    }

}

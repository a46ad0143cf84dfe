/*
 * Binds each TerProductEntity to an item_ter_product row and reports taps through
 * TerProductSelectionCallback. The family type is fixed for the whole adapter, so the refundable
 * mention depends first on the family and only then on each product's isRefundable. Views are
 * looked up once per holder, and bind casts each item back to TerProductEntity.
 */
package fr.ixsator.product.presentation.view.adapter.ter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import fr.ixsator.product.R
import fr.ixsator.product.domain.type.TerProductFamilyType
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.ter.TerProductEntity
import fr.ixsator.product.presentation.view.adapter.BaseAdapter
import fr.ixsator.product.presentation.view.callback.TerProductSelectionCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.setVisible

/**
 * The TER products of one family (tickets or subscriptions): label and duration. A subscription
 * also shows whether it can be refunded.
 */
class TerProductAdapter(
    private val familyType: TerProductFamilyType,
    products: List<TerProductEntity>,
    private val callback: TerProductSelectionCallback
) : BaseAdapter(products.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return TerProductViewHolder(parent.inflateView(R.layout.item_ter_product))
    }

    inner class TerProductViewHolder(itemView: View) : ViewHolder(itemView) {
        private val label: TextView = itemView.findViewById(R.id.ter_product_label)
        private val duration: TextView = itemView.findViewById(R.id.ter_product_duration)
        private val refundable: TextView = itemView.findViewById(R.id.ter_product_refundable)

        override fun bind(adapterItem: AdapterItem) {
            val product = adapterItem as TerProductEntity
            label.text = product.label
            duration.text = product.durationText
            // The duration line is hidden when the product has no duration text, rather than
            // leaving an empty gap.
            duration.setVisible(product.durationText.isNotEmpty())
            // Shown only for ABONNEMENT products that are refundable. For any other family it
            // stays hidden even when isRefundable is true.
            refundable.setVisible(familyType == TerProductFamilyType.ABONNEMENT && product.isRefundable)
            // The listener is replaced at each bind, so a recycled row reports the product it now
            // shows.
            itemView.setOnClickListener { callback.onProductSelected(product) }
        }
    }
}

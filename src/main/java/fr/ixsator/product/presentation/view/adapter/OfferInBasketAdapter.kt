/*
 * Shows the offer items in the basket, one row per item. Each row shows the item's description and
 * its price split into whole units and cents. A remove button passes that item to
 * BasketEShopCallback.onOfferSelected.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import fr.ixsator.product.presentation.R
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.ticketing.OfferItemEntity
import fr.ixsator.product.presentation.view.callback.BasketEShopCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.getDecimalsFormatted

class OfferInBasketAdapter(
    offerItemEntityList: List<OfferItemEntity>,
    private val basketEShopCallback: BasketEShopCallback
) : BaseAdapter(offerItemEntityList.toMutableList()) {

    /**
     * Only one row type exists, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferItemViewHolder {
        return OfferItemViewHolder(parent.inflateView(R.layout.apptierno_item_offer_in_basket))
    }

    inner class OfferItemViewHolder(itemView: View) : ViewHolder(itemView) {
        private val offerTitle: TextView by lazy { itemView.findViewById(R.id.apptierno_item_offer_title) }
        private val removeFromBasketButton: View by lazy { itemView.findViewById(R.id.apptierno_item_offer_remove_button) }
        private val unit: TextView by lazy { itemView.findViewById(R.id.apptierno_item_offer_unit) }
        private val cents: TextView by lazy { itemView.findViewById(R.id.apptierno_item_offer_cents) }

        lateinit var entity: OfferItemEntity

        /**
         * Every list entry must be an OfferItemEntity, or the cast throws.
         */
        override fun bind(adapterItem: AdapterItem) {
            return bindOfferItem(adapterItem as OfferItemEntity)
        }

        private fun bindOfferItem(offerItemEntity: OfferItemEntity) = with(offerItemEntity) {
            // The entity is stored before the listener is set, so the click handler always refers
            // to the item bound last.
            this@OfferItemViewHolder.entity = offerItemEntity
            offerTitle.text = itemDescription
            // The price is split for display. For example, 1250 cents gives unit "12" and 0.5 for
            // getDecimalsFormatted.
            unit.text = (priceInCents / 100).toString()
            cents.text = ((priceInCents % 100) / 100.0).getDecimalsFormatted()

            // Tapping remove hands the callback the whole OfferItemEntity, not its position.
            removeFromBasketButton.setOnClickListener {
                basketEShopCallback.onOfferSelected(this@OfferItemViewHolder.entity)
            }
        }
    }
}

/*
 * Displays offers as rows inflated from offer_item_view. Each row shows the offer description and
 * its price, split into a whole part and a cents part. The adapter hands BaseAdapter a new mutable
 * copy of the list. Each holder's bind writes the texts and wires the add-to-basket button to
 * report the bound offer through OfferListEShopCallback.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import fr.ixsator.product.presentation.R
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.ticketing.OfferItemEntity
import fr.ixsator.product.presentation.view.callback.OfferListEShopCallback
import fr.ixsator.product.presentation.view.custom.extension.getDecimalsFormatted
import fr.ixsator.product.presentation.view.custom.extension.inflateView

class OfferItemAdapter(
    offerItemEntityList: List<OfferItemEntity>,
    private val offerListEShopCallback: OfferListEShopCallback
) : BaseAdapter(offerItemEntityList.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferItemViewHolder {
        return OfferItemViewHolder(parent.inflateView(R.layout.offer_item_view))
    }

    @Suppress("CanBeParameter", "unused")
    inner class OfferItemViewHolder(itemView: View) : ViewHolder(itemView) {

        // Lazy Properties
        private val offerItemTitle: TextView by lazy { itemView.findViewById(R.id.offerItemTitle) }
        /**
         * Each view is looked up on first access and then reused for as long as the holder is
         * recycled.
         */
        private val offerItemAddToBasketButton: View by lazy { itemView.findViewById(R.id.offerItemAddToBasketButton) }
        private val unit: TextView by lazy { itemView.findViewById(R.id.unit) }
        private val cents: TextView by lazy { itemView.findViewById(R.id.cents) }

        private lateinit var entity: OfferItemEntity

        override fun bind(adapterItem: AdapterItem) {
            // The cast throws ClassCastException if the item is not an OfferItemEntity.
            bindOfferItem(adapterItem as OfferItemEntity)
        }


        fun bindOfferItem(offerItemEntity: OfferItemEntity) {
            entity = offerItemEntity
            offerItemTitle.text = offerItemEntity.itemDescription
            // With an integer priceInCents of 1250, unit shows "12", and cents is formatted from
            // 1250 % 100 = 50, turned into 0.5.
            unit.text = (offerItemEntity.priceInCents / 100).toString()
            cents.text =
                (offerItemEntity.priceInCents % 100).toDouble().div(100).getDecimalsFormatted()

            offerItemAddToBasketButton.setOnClickListener {
                // The listener reads entity only when clicked, so after the holder is rebound it
                // reports the most recently bound offer.
                offerListEShopCallback.onOfferSelected(this.entity)
            }
        }
    }
}

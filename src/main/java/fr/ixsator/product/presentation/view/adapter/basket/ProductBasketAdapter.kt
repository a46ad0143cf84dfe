/*
 * Binds each product of a basket group to a row with its title, quantity, price, partner and
 * status. For train products it also shows the route and the departure date, read from the
 * customData map. ProductBasketViewHolder looks up its views lazily once per holder, and
 * bindEntity then resets and fills them for each entity, using DateTimeManager to turn the raw
 * departure value into display text. A tap on the delete icon sends the bound entity to
 * BasketCallback.onBasketProductSelected, so the callback owner decides what removal means.
 */
package fr.ixsator.product.presentation.view.adapter.basket

import fr.ixsator.product.R
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.AccountMobilityServiceType
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.basket.ProductBasketEntity
import fr.ixsator.product.presentation.model.basket.ProductBasketStatus
import fr.ixsator.product.presentation.view.adapter.BaseAdapter
import fr.ixsator.product.presentation.view.callback.BasketCallback
import fr.ixsator.product.presentation.view.custom.PriceView
import fr.ixsator.product.presentation.view.custom.extension.hasNonNullValue
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.setVisibleIf
import kotlin.math.roundToInt

class ProductBasketAdapter(
    productService: List<AdapterItem>,
    private val basketCallback: BasketCallback,
    private val dateTimeManager: DateTimeManager
) :
    BaseAdapter(productService.toMutableList()) {

    /**
     * viewType is ignored, so every row inflates item_full_basket.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ProductBasketViewHolder(parent.inflateView(R.layout.item_full_basket))
    }

    inner class ProductBasketViewHolder(itemView: View) : ViewHolder(itemView) {

        /**
         * Each lazy lookup calls findViewById only on first access and is then kept for the life
         * of the holder.
         */
        private val itemTitle: TextView by lazy {
            itemView.findViewById<TextView>(R.id.itemTitle)
        }

        private val productNumber: TextView by lazy {
            itemView.findViewById<TextView>(R.id.productNumber)
        }

        private val price: PriceView by lazy {
            itemView.findViewById<PriceView>(R.id.price)
        }

        private val itemInfos: TextView by lazy {
            itemView.findViewById<TextView>(R.id.itemInfos)
        }

        private val itemDate: TextView by lazy {
            itemView.findViewById<TextView>(R.id.itemDate)
        }

        private val itemNetwork: TextView by lazy {
            itemView.findViewById<TextView>(R.id.itemNetwork)
        }

        private val expiredItem: TextView by lazy {
            itemView.findViewById<TextView>(R.id.expiredItem)
        }

        private val buttonDeleteProduct: ImageView by lazy {
            itemView.findViewById<ImageView>(R.id.buttonDeleteProduct)
        }

        private fun deleteProduct(productBasket: ProductBasketEntity, view: View) {
            // Hands the entity bound at click time to the callback; the tapped view plays no part.
            basketCallback.onBasketProductSelected(productBasket)
        }

        override fun bind(adapterItem: AdapterItem) {
            // Any item that is not a ProductBasketEntity makes this cast throw a
            // ClassCastException.
            bindEntity(adapterItem as ProductBasketEntity)
        }

        private fun bindEntity(entity: ProductBasketEntity) {
            itemTitle.text = entity.label
            // The quantity is inserted into the basket_ticket_number string resource, so a
            // quantity of 3 fills that resource's placeholder with 3.
            productNumber.text = itemView.resources.getString(R.string.basket_ticket_number, entity.quantity)
            // The amount is scaled by 100 and rounded before it goes to PriceView, so 4.99 becomes
            // 499 even if the multiplication lands just below it.
            price.setAmount((entity.amount * 100).roundToInt())

            // Reset the optional train details before binding, since views are recycled
            itemInfos.hide()
            itemDate.hide()
            // Only train products get route and date details; for every other service both views
            // stay hidden from the reset above.
            if (entity.serviceCode == AccountMobilityServiceType.TRAIN.serviceCode) {
                // A null or empty customData map skips both details.
                if (entity.customData?.isNotEmpty() == true) {
                    // The route line needs both labels; if either is missing, itemInfos stays
                    // hidden.
                    if (entity.customData.hasNonNullValue("DepartureLabel") && entity.customData.hasNonNullValue(
                            "ArrivalLabel"
                        )
                    ) {
                        itemInfos.text =
                            String.format(
                                itemView.context.getString(R.string.detail_train_items),
                                entity.customData["DepartureLabel"],
                                entity.customData["ArrivalLabel"]
                            )
                        itemInfos.visibility = View.VISIBLE
                    }

                    // The stored value is cast to String before parsing, so a non-String value
                    // throws here instead of being skipped.
                    if (entity.customData.hasNonNullValue("DepartureDate") && entity.customData["DepartureDate"] != null) {
                        itemDate.text =
                            dateTimeManager.formatIsoDate(dateTimeManager.parseTime(entity.customData["DepartureDate"] as String))
                                .toString()
                        itemDate.visibility = View.VISIBLE
                    }
                }
            }
            // The partner text is overwritten on every bind, so a recycled row never shows the
            // previous entity's partner.
            itemNetwork.text = entity.partner

            // Only ACTIVE shows the price and only EXPIRED shows the expired label, so any other
            // status leaves both conditions false.
            price.setVisibleIf(entity.status == ProductBasketStatus.ACTIVE)
            expiredItem.setVisibleIf(entity.status == ProductBasketStatus.EXPIRED)
            // The listener is replaced on each bind, so a recycled holder always reports the
            // entity it currently shows.
            buttonDeleteProduct.setOnClickListener {
                deleteProduct(entity, it)
            }
        }

    }
}

/*
 * Shows a list of offers, picking one of two row layouts per offer from how many items it holds.
 * getItemViewType sends an offer with exactly one item to type 100 and any other count, zero
 * included, to type 200, and onCreateViewHolder builds the matching holder. A single-item row
 * shows that item's price and reports it to OfferListEShopCallback when tapped. A multi-item row
 * fills a nested list through AdapterFactory, passing the same callback down, and lets the user
 * show or hide it with a button.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixsator.product.presentation.R
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.ticketing.OfferEntity
import fr.ixsator.product.presentation.view.callback.OfferListEShopCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.getDecimalsFormatted
import fr.ixsator.product.presentation.view.custom.extension.updateOrCreate

class OfferAdapter(
    offerEntityList: List<OfferEntity>,
    private val offerListEShopCallback: OfferListEShopCallback,
    private val adapterFactory: AdapterFactory
) : BaseAdapter(offerEntityList.toMutableList()) {
    override fun getItemViewType(position: Int): Int {
        // The cast assumes every entry in adapterItemList is an OfferEntity; any other AdapterItem
        // throws ClassCastException.
        val offerEntity = adapterItemList[position] as OfferEntity
        return when {
            // Using "!= 1" keeps SimpleOfferViewHolder, which reads offerItems.first(), away from
            // empty offers that would make it throw.
            offerEntity.offerItems.size != 1 -> 200
            else -> 100
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            // Layout must match the view IDs that SimpleOfferViewHolder looks up lazily.
            100 -> SimpleOfferViewHolder(parent.inflateView(R.layout.apptierno_item_offer))
            200 -> OfferWithDetailsViewHolder(parent.inflateView(R.layout.apptierno_item_offer_with_details))
            else -> return SimpleOfferViewHolder(parent.inflateView(R.layout.apptierno_item_offer))
        }
    }

    companion object {}

    /**
     * Row for offers whose item count is not one, with a nested list of items that can be shown or
     * hidden.
     */
    inner class OfferWithDetailsViewHolder(itemView: View) : ViewHolder(itemView) {

        private val offerItemRecyclerView: RecyclerView by lazy {
            itemView.findViewById(R.id.apptierno_item_offer_offer_item_recycler_view)
        }
        private val offerWithDetailsTitle: TextView by lazy {
            itemView.findViewById(R.id.apptierno_item_offer_with_details_title)
        }
        private val seeMoreOrLessButton: Button by lazy {
            itemView.findViewById(R.id.apptierno_item_offer_with_details_see_more_or_less_button)
        }

        private lateinit var offerEntity: OfferEntity
        /**
         * Toggle state for the see more/less button; it lives on the holder, so it carries over
         * when the holder is reused for another offer.
         */
        private var expanded = false

        init {
            // The nested RecyclerView needs a layout manager before updateOrCreate gives it an
            // adapter.
            offerItemRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
        }

        override fun bind(adapterItem: AdapterItem) {
            bindOffer(adapterItem as OfferEntity)
        }

        /**
         * When isExpanded is true the list is hidden; when false it is shown and its layout
         * animation is replayed.
         */
        private fun setItemsVisibility(isExpanded: Boolean, view: RecyclerView) {
            if (isExpanded) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                view.scheduleLayoutAnimation()
            }
        }

        private fun bindOffer(offerEntity: OfferEntity) = with(itemView) {
            this@OfferWithDetailsViewHolder.offerEntity = offerEntity
            offerWithDetailsTitle.text = offerEntity.title
            // updateOrCreate gets offerItems plus a create lambda, which builds the item adapter
            // through adapterFactory and hands it the shared callback.
            offerItemRecyclerView.updateOrCreate(
                offerEntity.offerItems,
                create = {
                    adapterFactory.createOfferItemAdapter(
                        offerItemEntityList = offerEntity.offerItems,
                        offerListEShopCallback = offerListEShopCallback
                    )
                }
            )
            // Setting the listener again on each bind replaces the previous one.
            seeMoreOrLessButton.setOnClickListener {
                // Starting from expanded = false, the first tap sets the "see less" text, passes
                // false so the list becomes VISIBLE, then flips expanded to true; the next tap
                // does the reverse and hides it.
                seeMoreOrLessButton.text =
                    if (expanded) context.getString(R.string.apptierno_see_more_button)
                    else context.getString(R.string.apptierno_see_less_button)
                setItemsVisibility(expanded, offerItemRecyclerView)
                expanded = !expanded
            }
        }
    }

    inner class SimpleOfferViewHolder(itemView: View) : ViewHolder(itemView) {
        private val offerTitle: TextView by lazy { itemView.findViewById(R.id.apptierno_item_offer_title) }
        private val offerPeriodicity: TextView by lazy { itemView.findViewById(R.id.apptierno_item_offer_periodicity) }
        private val addToBasketButton: View by lazy { itemView.findViewById(R.id.apptierno_item_offer_add_to_basket_button) }
        private val unit: TextView by lazy { itemView.findViewById(R.id.apptierno_item_offer_unit) }
        private val cents: TextView by lazy { itemView.findViewById(R.id.apptierno_item_offer_cents) }

        lateinit var entity: OfferEntity

        override fun bind(adapterItem: AdapterItem) {
            return bindOffer(adapterItem as OfferEntity)
        }

        private fun bindOffer(offerEntity: OfferEntity) = with(offerEntity) {
            this@SimpleOfferViewHolder.entity = offerEntity
            offerTitle.text = title
            // The first item is safe to read here because this holder only gets offers with
            // exactly one item.
            this.offerItems.first().also {
                offerPeriodicity.text = it.itemDescription
                unit.text = (it.priceInCents / 100).toString()
                // For example, 399 cents gives unit "3" and 0.99 for getDecimalsFormatted.
                cents.text = ((it.priceInCents % 100) / 100.0).getDecimalsFormatted()
            }
            addToBasketButton.setOnClickListener {
                // The click reads the entity field when it fires, so it reports the item of the
                // offer bound most recently.
                this@SimpleOfferViewHolder.entity.offerItems.firstOrNull()?.run { offerListEShopCallback.onOfferSelected(this) }
            }
        }
    }
}

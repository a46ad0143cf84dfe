/*
 * Feeds a RecyclerView through BaseAdapter with the offers of a card and picks the row layout from
 * each item's cardOfferType. The view type is that enum's ordinal. onCreateViewHolder maps the
 * LOADABLE_OFFER ordinal to the loadable row and every other ordinal to the other-offer row, and
 * each holder then casts its item to the matching entity. The other-offer row hides its date lines
 * when their text is empty and shows the progress bar only for usable progress values, with the
 * bar's visibility taken from the life status.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.ticketing.CardOfferItemEntity
import fr.ixsator.product.presentation.model.entity.ticketing.LoadableOfferItemEntity
import fr.ixsator.product.presentation.model.entity.ticketing.OtherOfferItemEntity
import fr.ixsator.product.presentation.view.adapter.type.CardOfferType
import fr.ixsator.product.presentation.view.custom.extension.inflateView

/**
 * The offers held on an e-shop card: a loadable offer shows what is left to load, any other
 * offer shows its life status, its validity dates and, while it runs, its progress.
 */
class AccountEShopProductsAdapter(
    cardOfferItemEntities: List<CardOfferItemEntity>,
    private val colorProvider: ColorProvider,
    private val fragmentNavigator: FragmentNavigator
) : BaseAdapter(cardOfferItemEntities.toMutableList<AdapterItem>()) {

    /**
     * Every item is cast to CardOfferItemEntity, so the list must hold only such items; the
     * ordinal of the offer type becomes the view type.
     */
    override fun getItemViewType(position: Int): Int =
        (adapterItemList[position] as CardOfferItemEntity).cardOfferType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when (viewType) {
            // An item's type must agree with its class: a LOADABLE_OFFER item is cast to
            // LoadableOfferItemEntity in bind and any other type to OtherOfferItemEntity, so a
            // mismatch throws a ClassCastException.
            CardOfferType.LOADABLE_OFFER.ordinal ->
                LoadableOfferViewHolder(parent.inflateView(R.layout.item_account_eshop_loadable_offer))
            else -> OtherOfferViewHolder(parent.inflateView(R.layout.item_account_eshop_other_offer))
        }

    inner class LoadableOfferViewHolder(itemView: View) : ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.offerTitle)
        private val loadValueView: TextView = itemView.findViewById(R.id.offerLoadValue)

        override fun bind(adapterItem: AdapterItem) {
            val offer = adapterItem as LoadableOfferItemEntity
            titleView.text = offer.title
            // The load value fills the format argument of the string resource.
            loadValueView.text = itemView.context.getString(R.string.account_eshop_offer_load_value, offer.loadValue)
        }
    }

    inner class OtherOfferViewHolder(itemView: View) : ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.offerTitle)
        private val statusView: TextView = itemView.findViewById(R.id.offerStatus)
        private val activationDatesView: TextView = itemView.findViewById(R.id.offerActivationDates)
        private val useValidityDateView: TextView = itemView.findViewById(R.id.offerUseValidityDate)
        private val progressBar: ProgressBar = itemView.findViewById(R.id.offerProgress)

        override fun bind(adapterItem: AdapterItem) {
            val offer = adapterItem as OtherOfferItemEntity
            val status = offer.offerLifeStatusType
            titleView.text = offer.title
            // statusMessage is a string resource id, hence setText; the color is a resource id
            // resolved through the color provider.
            statusView.setText(status.statusMessage)
            statusView.setTextColor(colorProvider.getColor(status.statusMessageColor))
            activationDatesView.text = offer.offerActivationDates
            // The dates line is hidden when its text is empty, so it leaves no blank gap.
            activationDatesView.visibility = if (offer.offerActivationDates.isEmpty()) View.GONE else View.VISIBLE
            // The text is set even when the date is empty, but the view is then hidden, so the
            // label without a date never shows.
            useValidityDateView.text = itemView.context.getString(R.string.account_eshop_offer_use_validity_date, offer.useValidityDate)
            useValidityDateView.visibility = if (offer.useValidityDate.isEmpty()) View.GONE else View.VISIBLE
            // Progress values stay at -1 when the offer gives none: the bar is then left hidden.
            if (offer.endProgress > 0 && offer.currentProgress >= 0) {
                progressBar.max = offer.endProgress
                progressBar.progress = offer.currentProgress
                // Even with valid values, the life status decides whether the bar is visible.
                progressBar.visibility = status.progressVisibility
            } else {
                progressBar.visibility = View.GONE
            }
        }
    }
}

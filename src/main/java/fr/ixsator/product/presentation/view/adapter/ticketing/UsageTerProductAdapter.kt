/*
 * Shows mobility usages in one of two row layouts, a subscription layout or a single-ticket
 * layout, chosen from the offer type parsed from the product's category name. getItemViewType maps
 * each position to TYPE_SUBSCRIPTION or TYPE_UNIT, and onCreateViewHolder inflates the matching
 * layout. Both holders look up the same child ids under their own root view and fill the same
 * labels, network logo and network name. A tap on the root forwards the bound entity to the
 * selection callback.
 */
package fr.ixsator.product.presentation.view.adapter.ticketing

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import fr.ixsator.product.R
import fr.ixsator.product.domain.model.ticketing.OfferType
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.AccountMobilityUsageEntity
import fr.ixsator.product.presentation.model.type.NetworkType
import fr.ixsator.product.presentation.view.adapter.BaseAdapter
import fr.ixsator.product.presentation.view.callback.UsageTerProductSelectionCallback
import fr.ixsator.product.presentation.view.custom.extension.gone
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.visible

internal class UsageTerProductAdapter(
    productService: List<AdapterItem>,
    private val callback: UsageTerProductSelectionCallback,
    private val imageManager: ImageManager
) : BaseAdapter(productService.toMutableList()) {

    /**
     * Any viewType other than TYPE_SUBSCRIPTION, including TYPE_UNIT, gets the single-ticket
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        TYPE_SUBSCRIPTION -> UsageSubscriptionProductViewHolder(parent.inflateView(R.layout.item_usage_subscription_product_service))
        else -> UsageProductViewHolder(parent.inflateView(R.layout.item_usage_single_ticket_product_service))
    }

    // Items without a resolvable offer type are shown as unit tickets
    override fun getItemViewType(position: Int): Int {
        // getOrNull gives null for an out-of-range position, and the nullable cast keeps it null,
        // so such a position falls back to TYPE_UNIT. A non-null item of another type fails the
        // cast.
        val entity = adapterItemList.getOrNull(position) as AccountMobilityUsageEntity?
        return when (entity?.product?.category?.categoryName?.let { OfferType.fromServer(it) } ?: OfferType.UNIT) {
            // For example, a category parsed as SUBSCRIPTION gives 1, while every other OfferType,
            // UNIT included, gives 0.
            OfferType.SUBSCRIPTION -> TYPE_SUBSCRIPTION
            else -> TYPE_UNIT
        }
    }

    companion object {
        /**
         * These ids link getItemViewType to onCreateViewHolder and have meaning only inside this
         * adapter.
         */
        private const val TYPE_UNIT = 0
        private const val TYPE_SUBSCRIPTION = 1
    }

    inner class UsageProductViewHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * Each lookup runs once, on first access, and the fields below search for their children
         * under ticketView.
         */
        private val ticketView: ViewGroup by lazy { itemView.findViewById(R.id.item_usage_ticket_product_service_ticketView) }
        private val defaultLabelsGroup: View by lazy { ticketView.findViewById(R.id.ticketView_defaultLabelsGroup) }
        private val offerLabelsGroup: View by lazy { ticketView.findViewById(R.id.ticketView_offerLabelsGroup) }
        private val ticketLabel: TextView by lazy { ticketView.findViewById(R.id.item_usage_ticket_product_service_labelTextView) }
        private val periodLabel: TextView by lazy { ticketView.findViewById(R.id.item_usage_ticket_product_service_periodMaterializationLabelTextView) }
        private val stopsLabel: TextView by lazy { ticketView.findViewById(R.id.item_usage_ticket_product_service_relationMaterializationLabelTextView) }
        private val networkName: TextView by lazy { ticketView.findViewById(R.id.ticketView_offerImageTitle) }
        private val networkLogo: ImageView by lazy { ticketView.findViewById(R.id.ticketView_offerImage) }

        override fun bind(adapterItem: AdapterItem) =
            bindEntity(adapterItem as AccountMobilityUsageEntity)

        private fun bindEntity(entity: AccountMobilityUsageEntity) {
            // The visibility of both groups is set on every bind, so a reused holder does not keep
            // another item's state.
            defaultLabelsGroup.visible()
            offerLabelsGroup.gone()
            ticketLabel.text = entity.product.label
            periodLabel.text = entity.product.customData.periodMaterializationLabel
            stopsLabel.text = entity.product.customData.relationMaterializationLabel
            // The logo and network name are set only when the icon is non-null and not blank. A
            // null, empty or whitespace-only icon leaves both views unchanged.
            entity.product.network.networkIcon?.takeIf { it.isNotBlank() }?.let { icon ->
                imageManager.loadAuthenticatedImage(
                    icon, networkLogo,
                    NetworkType.getIconFromNetworkName(entity.product.network.networkName),
                    false,
                    listener = null
                )
                networkName.text = entity.product.network.networkName
            }

            // The listener is replaced on each bind and captures this entity, so a tap reports the
            // item bound most recently.
            ticketView.setOnClickListener {
                callback.onProductSelected(entity = entity)
            }
        }
    }

    /**
     * This holder matches UsageProductViewHolder except for its root view, subscription_product,
     * which also receives the click listener.
     */
    inner class UsageSubscriptionProductViewHolder(itemView: View) : ViewHolder(itemView) {
        private val abonnementView: ViewGroup by lazy { itemView.findViewById(R.id.subscription_product) }
        private val defaultLabelsGroup: View by lazy { abonnementView.findViewById(R.id.ticketView_defaultLabelsGroup) }
        private val offerLabelsGroup: View by lazy { abonnementView.findViewById(R.id.ticketView_offerLabelsGroup) }
        private val ticketLabel: TextView by lazy { abonnementView.findViewById(R.id.item_usage_ticket_product_service_labelTextView) }
        private val periodLabel: TextView by lazy { abonnementView.findViewById(R.id.item_usage_ticket_product_service_periodMaterializationLabelTextView) }
        private val stopsLabel: TextView by lazy { abonnementView.findViewById(R.id.item_usage_ticket_product_service_relationMaterializationLabelTextView) }
        private val networkName: TextView by lazy { abonnementView.findViewById(R.id.ticketView_offerImageTitle) }
        private val networkLogo: ImageView by lazy { abonnementView.findViewById(R.id.ticketView_offerImage) }

        override fun bind(adapterItem: AdapterItem) =
            bindEntity(adapterItem as AccountMobilityUsageEntity)

        private fun bindEntity(entity: AccountMobilityUsageEntity) {
            defaultLabelsGroup.visible()
            offerLabelsGroup.gone()
            ticketLabel.text = entity.product.label
            periodLabel.text = entity.product.customData.periodMaterializationLabel
            stopsLabel.text = entity.product.customData.relationMaterializationLabel
            // Unlike the unit holder, this call omits listener, so the default value of that
            // parameter in loadAuthenticatedImage applies.
            entity.product.network.networkIcon?.takeIf { it.isNotBlank() }?.let { icon ->
                imageManager.loadAuthenticatedImage(
                    icon, networkLogo,
                    NetworkType.getIconFromNetworkName(entity.product.network.networkName),
                    false
                )
                networkName.text = entity.product.network.networkName
            }

            // Each bind rebinds the click to the current entity, as in the unit holder.
            abonnementView.setOnClickListener {
                callback.onProductSelected(entity = entity)
            }
        }
    }
}

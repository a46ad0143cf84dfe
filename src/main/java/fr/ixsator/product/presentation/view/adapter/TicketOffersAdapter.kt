/*
 * Shows purchasable mobility products as a list, one ticket component per row. The offers are
 * copied into a mutable list for the base adapter. Each created holder inflates the offer row
 * layout. Binding casts the item to a product entity, injects the row's ticket component and has
 * it display the product in purchase mode.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import fr.ixsator.product.presentation.R
import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.AccountMobilityProductEntity
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.ticket.TransitTicketComponent
import fr.ixsator.product.presentation.view.custom.ticket.TransitTicketContextType

class TicketOffersAdapter(private val injector: FlavorFragmentComponent, offers: List<AccountMobilityProductEntity>) :
    BaseAdapter(offers.toMutableList()) {

    inner class ItemViewHolder(itemView: View) : BaseAdapter.ViewHolder(itemView) {
        val ticketComponent: TransitTicketComponent by lazy { itemView.findViewById<TransitTicketComponent>(R.id.ticketComponent) }

        override fun bind(adapterItem: AdapterItem) {
            // Throws ClassCastException if the adapter holds any item that is not an
            // AccountMobilityProductEntity.
            bindOffer((adapterItem as AccountMobilityProductEntity))
        }

        fun bindOffer(item: AccountMobilityProductEntity) {
            // Runs on every bind, so a recycled row's component is injected again before it
            // displays a new product.
            injector.injectTransitTicketComponent(ticketComponent)
            with(ticketComponent) {
                displayProduct(TransitTicketContextType.PURCHASE_MODE, item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        return ItemViewHolder(parent.inflateView(R.layout.item_offer_ticket))
    }
}

/*
 * Shows a list of mobility usage entries, each drawn as a transit ticket component in the same row
 * layout. The holder casts each item to AccountMobilityUsageEntity, injects dependencies into the
 * ticket component and then binds it. The display mode is ON_GOING_MODE or PURCHASED_MODE, fixed
 * for the whole adapter by isOnGoing and passed with showDetails.
 */
package fr.ixsator.product.presentation.view.adapter.ticketing

import android.view.View
import android.view.ViewGroup
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.AccountMobilityUsageEntity
import fr.ixsator.product.presentation.view.adapter.BaseAdapter
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.ticket.TransitTicketComponent
import fr.ixsator.product.presentation.view.custom.ticket.TransitTicketContextType

/**
 * The given list is copied by toMutableList, so later changes to the caller's list do not reach
 * the adapter.
 */
internal class UsageProductAdapter(
    productService: List<AdapterItem>,
    private val injector: FlavorFragmentComponent,
    private val isOnGoing: Boolean,
    private val showDetails : Boolean,
) : BaseAdapter(productService.toMutableList()) {

    /**
     * viewType is ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflateView(R.layout.view_ticketing_transit_ticket_component)
        return UsageProductViewHolder(view)
    }

    inner class UsageProductViewHolder(itemView: View) : ViewHolder(itemView) {
        private val ticketComponent: TransitTicketComponent by lazy { itemView.findViewById(R.id.transitTicketComponent) }
        /**
         * Every item must be an AccountMobilityUsageEntity, since any other type fails this cast.
         */
        override fun bind(adapterItem: AdapterItem) = bindEntity(adapterItem as AccountMobilityUsageEntity)

        private fun bindEntity(usageEntity: AccountMobilityUsageEntity) {
            // Injection runs on every bind, before ticketComponent.bind is called.
            injector.injectTransitTicketComponent(ticketComponent)
            ticketComponent.bind(
                contextType = if (isOnGoing) TransitTicketContextType.ON_GOING_MODE else TransitTicketContextType.PURCHASED_MODE,
                accountMobilityUsage = usageEntity, showDetails = showDetails
            )
        }
    }
}

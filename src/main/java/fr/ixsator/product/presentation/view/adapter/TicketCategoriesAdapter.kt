/*
 * Lists ticket categories by name, and a tap reports the chosen category to
 * BuyTicketCallback.onProductCategorySelected. The categories are copied into a mutable list held
 * by BaseAdapter, and each holder casts its AdapterItem to AccountMobilityProductCategoryEntity
 * before binding.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.AccountMobilityProductCategoryEntity
import fr.ixsator.product.presentation.view.callback.BuyTicketCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView

class TicketCategoriesAdapter(
    private val buyTicketCallback: BuyTicketCallback,
    categories: List<AccountMobilityProductCategoryEntity>
) :
    BaseAdapter(categories.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ItemViewHolder(parent.inflateView(R.layout.item_ticket_category))
    }

    inner class ItemViewHolder internal constructor(itemView: View) : ViewHolder(itemView) {
        val ticketCategoryName: TextView by lazy { itemView.findViewById<TextView>(R.id.ticketCategoryName) }

        override fun bind(adapterItem: AdapterItem) {
            // The cast throws if the list holds another kind of AdapterItem.
            bindCategory(adapterItem as AccountMobilityProductCategoryEntity)
        }

        fun bindCategory(item: AccountMobilityProductCategoryEntity) {
            ticketCategoryName.text = item.categoryName
            // The listener is replaced on each bind, so a recycled holder captures and reports the
            // category it now shows.
            itemView.setOnClickListener { buyTicketCallback.onProductCategorySelected(item) }
        }
    }
}

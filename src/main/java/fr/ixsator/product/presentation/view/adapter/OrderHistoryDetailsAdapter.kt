package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.InvoiceDetailsEShopEntity
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.setPriceText
import java.util.Locale

/**
 * The lines of an order of the history, shown when the order is unfolded: the service and the
 * amount paid for it. Amounts are in cents, as the order total.
 */
class OrderHistoryDetailsAdapter(
    invoiceDetailsEntityList: List<InvoiceDetailsEShopEntity>
) : BaseAdapter(invoiceDetailsEntityList.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        OrderHistoryDetailsViewHolder(parent.inflateView(R.layout.item_order_history_details))

    class OrderHistoryDetailsViewHolder(itemView: View) : ViewHolder(itemView) {
        private val serviceName by lazy { itemView.findViewById<TextView>(R.id.order_history_details_service) }
        private val amount by lazy { itemView.findViewById<TextView>(R.id.order_history_details_amount) }

        override fun bind(adapterItem: AdapterItem) {
            val details = adapterItem as InvoiceDetailsEShopEntity
            serviceName.text = details.serviceName
            amount.setPriceText(String.format(Locale.FRANCE, "%.2f", details.amount / 100), true)
        }
    }
}

/*
 * Builds each row in code as a padded, full-width text view, with no layout file, and fills it
 * with one formatted line per prepaid purchase. The holder's bind does all the filling.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.InvoicePrePaymentDetailsEntity

/**
 * The lines of a prepaid invoice, shown when its details are unfolded: service, product and
 * amount of each purchase.
 */
class InvoiceDetailsAdapter(
    invoicePrePaymentDetailsEntityList: List<InvoicePrePaymentDetailsEntity>
) : BaseAdapter(invoicePrePaymentDetailsEntityList.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val textView = AppCompatTextView(parent.context).apply {
            // A view created in code has no layout params, so they are set here. The row spans the
            // list's width, and its height follows the text.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Converts 8 dp to pixels for the current screen. For example, density 2.0 gives 16
            // px, and 2.625 gives 21 px because toInt truncates 21.0.
            val padding = (8 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        return InvoiceDetailsViewHolder(textView)
    }

    class InvoiceDetailsViewHolder(private val textView: AppCompatTextView) : ViewHolder(textView) {
        override fun bind(adapterItem: AdapterItem) {
            // The cast throws if any other AdapterItem reaches this holder. The constructor's list
            // holds only this type.
            val details = adapterItem as InvoicePrePaymentDetailsEntity
            // The three values fill the resource's placeholders in this order: service, product,
            // amount.
            textView.text = textView.context.getString(
                R.string.invoice_details_line,
                details.serviceName,
                details.productName,
                details.totalAmount
            )
        }
    }
}

/*
 * Builds each row in code as a single AppCompatTextView, with no layout file, and binds an
 * AccountPrimaryEntryType onto it. The title resource becomes the text and the icon resource
 * becomes the start drawable. A tap passes the bound entry to the callback.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.account.AccountPrimaryEntryType
import fr.ixsator.product.presentation.view.callback.AccountPrimaryEntryCallback

/**
 * The account menu's main entries (personal information, credentials, payment card ...): each row
 * shows the entry's icon and title and hands the entry to the callback when tapped.
 */
class AccountPrimaryEntryAdapter(
    primaryEntriesList: List<AccountPrimaryEntryType>,
    private val callback: AccountPrimaryEntryCallback
) : BaseAdapter(primaryEntriesList.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val textView = AppCompatTextView(parent.context).apply {
            // RecyclerView.LayoutParams so the row spans the list's width and wraps its height.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER_VERTICAL
            // 16 dp turned into pixels; for example, density 2.0 gives 32 px, used on every side
            // and as the gap between icon and text.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            compoundDrawablePadding = padding
        }
        return PrimaryEntryViewHolder(textView)
    }

    inner class PrimaryEntryViewHolder(private val textView: AppCompatTextView) : ViewHolder(textView) {
        override fun bind(adapterItem: AdapterItem) {
            val entry = adapterItem as AccountPrimaryEntryType
            textView.setText(entry.titleRes)
            // A relative start drawable puts the icon on the left in left-to-right layouts and on
            // the right in right-to-left ones; the zeros leave the other sides without a drawable.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(entry.iconRes, 0, 0, 0)
            // Set on every bind so the tap reports the entry the row shows now.
            textView.setOnClickListener { callback.onAccountPrimaryEntrySelected(entry) }
        }
    }
}

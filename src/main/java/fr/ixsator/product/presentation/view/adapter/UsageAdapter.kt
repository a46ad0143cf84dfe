/*
 * Binds UsageEntity items to item_usage rows. BaseAdapter holds them as a mutable AdapterItem
 * list. Each UsageViewHolder finds its five views once, then casts the item back to UsageEntity on
 * every bind, so any other item type would fail the cast. The network logo is loaded through the
 * injected ImageManager.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.account.UsageType
import fr.ixsator.product.presentation.model.entity.UsageEntity
import fr.ixsator.product.presentation.view.custom.extension.inflateView

/**
 * The usages of one mobility service: what was used, when, how much (a quantity or a duration)
 * and its cost, with the logo of the network it was used on.
 */
class UsageAdapter(
    usageEntities: List<UsageEntity>,
    private val imageManager: ImageManager
) : BaseAdapter(usageEntities.toMutableList<AdapterItem>()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        UsageViewHolder(parent.inflateView(R.layout.item_usage))

    inner class UsageViewHolder(itemView: View) : ViewHolder(itemView) {
        private val networkIconView: ImageView = itemView.findViewById(R.id.usageNetworkIcon)
        private val subjectView: TextView = itemView.findViewById(R.id.usageSubject)
        private val dateView: TextView = itemView.findViewById(R.id.usageDate)
        private val quantityView: TextView = itemView.findViewById(R.id.usageQuantity)
        private val amountView: TextView = itemView.findViewById(R.id.usageAmount)

        override fun bind(adapterItem: AdapterItem) {
            val usage = adapterItem as UsageEntity
            subjectView.text = usage.subject.orEmpty()
            dateView.text = usage.usageDateTimeLabel
            // As an expression, the when covers every UsageType value: a duration uses its
            // preformatted text, and a unit count uses its quantity followed by the unit.
            quantityView.text = when (usage.type) {
                UsageType.DURATION -> usage.durationAsString.orEmpty()
                // For example, quantity 3 and unit km give "3 km", a null unit gives "3" once the
                // trailing space is trimmed, and a null quantity gives an empty text.
                UsageType.UNIT -> usage.quantity?.let { "$it ${usage.unit.orEmpty()}".trim() }.orEmpty()
            }
            // An empty text, from no duration or no quantity, hides the field instead of leaving a
            // blank line.
            quantityView.visibility = if (quantityView.text.isEmpty()) View.GONE else View.VISIBLE
            // A null amount is displayed as 0.0 through the formatted string, so the amount is
            // never left blank.
            amountView.text = itemView.context.getString(R.string.account_consumption_total_amount, usage.amount ?: 0.0)
            // Only the first network's logo is used. A null list, an empty list or a missing icon
            // hides the image. Visibility is set both ways because rows are recycled.
            val networkIcon = usage.networks?.firstOrNull()?.networkIcon
            if (networkIcon == null) {
                networkIconView.visibility = View.GONE
            } else {
                networkIconView.visibility = View.VISIBLE
                imageManager.loadImage(networkIcon, networkIconView)
            }
        }
    }
}

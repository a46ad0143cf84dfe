/*
 * Displays bike subscription cards with an icon, title, subtitle, period and price, followed by
 * rows built in code inside priceContainer: one per usage (description and price), then one per
 * condition (information icon and description). RecyclerView recycles holders, so each bind first
 * removes the rows it added last time, as tracked in addedRowViews, and only then builds new ones.
 * lastView chains the rows through addRow, starting at null on each bind and running on from the
 * usage rows into the condition rows.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.BikeSubscriptionEntity
import fr.ixsator.product.presentation.view.custom.extension.addRow
import fr.ixsator.product.presentation.view.custom.extension.createImageView
import fr.ixsator.product.presentation.view.custom.extension.createTextView
import fr.ixsator.product.presentation.view.custom.extension.inflateView

class BikeSubscriptionAdapter(
    bikeSubscriptionEntityList: List<AdapterItem>,
    private val drawableProvider: DrawableProvider,
    private val imageManager: ImageManager
) : BaseAdapter(bikeSubscriptionEntityList.toMutableList()) {


    inner class BikeSubscriptionViewHolder(itemView: View) : BaseAdapter.ViewHolder(itemView) {

        /**
         * Left-column view of the last row added in this bind, handed to addRow for the next row;
         * null before the first row.
         */
        var lastView: View? = null
        /**
         * Holds only the views this holder created, so a rebind removes exactly those and leaves
         * the layout's own children in place.
         */
        private val addedRowViews = mutableListOf<View>()
        private val bikeSubscriptionIcon: ImageView by lazy { itemView.findViewById(R.id.bikeSubscriptionIcon) }
        private val bikeSubscriptionTitle: TextView by lazy { itemView.findViewById(R.id.bikeSubscriptionTitle) }
        private val bikeSubscriptionSubtitle: TextView by lazy { itemView.findViewById(R.id.bikeSubscriptionSubtitle) }
        private val bikeSubscriptionPeriod: TextView by lazy { itemView.findViewById(R.id.bikeSubscriptionPeriod) }
        private val bikeSubscriptionPrice: TextView by lazy { itemView.findViewById(R.id.bikeSubscriptionPrice) }
        private val priceContainer: ConstraintLayout by lazy { itemView.findViewById(R.id.priceContainer) }

        override fun bind(adapterItem: AdapterItem) {
            bindSubscription(adapterItem as BikeSubscriptionEntity)
        }

        private fun bindSubscription(bikeSubscriptionEntity: BikeSubscriptionEntity) {
            // With an empty imageUrl no load is started, and the icon view shows the placeholder.
            if (bikeSubscriptionEntity.imageUrl.isNotEmpty()) {
                // The ic_cw_small resource that the else branch sets directly is passed here as
                // the placeholder.
                imageManager.loadImage(
                    bikeSubscriptionEntity.imageUrl,
                    bikeSubscriptionIcon,
                    R.drawable.ic_cw_small
                )
            } else {
                bikeSubscriptionIcon.setImageResource(R.drawable.ic_cw_small)
            }
            bikeSubscriptionTitle.text = bikeSubscriptionEntity.title
            bikeSubscriptionSubtitle.text = bikeSubscriptionEntity.subtitle
            bikeSubscriptionPeriod.text = bikeSubscriptionEntity.period
            bikeSubscriptionPrice.text = bikeSubscriptionEntity.price
            // Without this a recycled holder would keep the previous item's rows and pile up more;
            // e.g. 2 usages and 1 condition leave 6 views, all removed before a 1-usage item adds
            // its 2.
            addedRowViews.forEach { priceContainer.removeView(it) }
            addedRowViews.clear()
            // Reset so the first new row is not chained to a view that was just removed.
            lastView = null
            bikeSubscriptionEntity.usages.forEach { usage ->
                val usageTextView = itemView.context.createTextView(
                    usage.description,
                    R.style.TextAppearance_IxsaTor_Body1
                )
                val usagePriceLabel = itemView.context.createTextView(
                    usage.price,
                    R.style.TextAppearance_IxsaTor_Caption
                )

                priceContainer.addRow(
                    usageTextView,
                    usagePriceLabel,
                    lastView
                )
                addedRowViews.add(usageTextView)
                addedRowViews.add(usagePriceLabel)
                lastView = usageTextView
            }

            // Continues the chain from the last usage row: with 2 usages and 1 condition, the
            // condition row gets the second usage's description view. Here usage names a condition
            // item.
            bikeSubscriptionEntity.conditions.forEach { usage ->
                val drawable = drawableProvider.getDrawable(
                    R.drawable.ic_information,
                    itemView.resources.getDimension(R.dimen.sizeSmallIcon).toInt(),
                    itemView.resources.getDimension(R.dimen.sizeSmallIcon).toInt()
                )
                // In this loop usageTextView holds the information icon and usagePriceLabel the
                // condition text.
                val usageTextView = itemView.context.createImageView(drawable)
                val usagePriceLabel = itemView.context.createTextView(
                    usage.description,
                    R.style.TextAppearance_IxsaTor_SecondaryBody
                )

                priceContainer.addRow(
                    usageTextView,
                    usagePriceLabel,
                    lastView
                )
                addedRowViews.add(usageTextView)
                addedRowViews.add(usagePriceLabel)
                lastView = usageTextView
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BikeSubscriptionViewHolder =
        BikeSubscriptionViewHolder(
            parent.inflateView(
                R.layout.item_bike_subscription_adapter
            )
        )
}

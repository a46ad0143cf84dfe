/*
 * Shows one row per basket group, where each row is a BasketFragmentModel whose service code picks
 * an icon and a description and whose basketList fills a nested RecyclerView. The outer list keeps
 * a mutable copy of the given items through BaseAdapter. Each nested product adapter is built by
 * the AdapterFactory and given the same BasketCallback, so product actions in inner rows reach
 * whoever created this adapter.
 */
package fr.ixsator.product.presentation.view.adapter.basket

import fr.ixsator.product.R
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.basket.BasketFragmentModel
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.BaseAdapter
import fr.ixsator.product.presentation.view.callback.BasketCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.updateOrCreate

class BasketAdapter(
    basketItemList: List<AdapterItem>,
    private val basketCallback: BasketCallback,
    private val adapterFactory: AdapterFactory
) :
    BaseAdapter(basketItemList.toMutableList()) {

    /**
     * viewType is ignored, so every row inflates item_basket.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return BasketViewHolder(parent.inflateView(R.layout.item_basket))
    }

    inner class BasketViewHolder(itemView: View) : ViewHolder(itemView) {

        private val icon: ImageView by lazy {
            itemView.findViewById<ImageView>(R.id.icon)
        }

        private val label: TextView by lazy {
            itemView.findViewById<TextView>(R.id.label)
        }

        private val basketProductListView: RecyclerView by lazy {
            itemView.findViewById<RecyclerView>(R.id.basketProductListView)
        }

        override fun bind(adapterItem: AdapterItem) {
            // Any item that is not a BasketFragmentModel makes this cast throw a
            // ClassCastException.
            bindModel(adapterItem as BasketFragmentModel)
        }

        /**
         * apply runs on the nested RecyclerView, so layoutManager and updateOrCreate below act on
         * the inner list, not on the row.
         */
        private fun bindModel(basketModel: BasketFragmentModel) = basketProductListView.apply {
            // The service code is resolved once for the icon and again for the label.
            icon.setImageResource(
                AccountMobilityServiceType.fromServiceCode(basketModel.serviceCode)
                    .defaultDrawable
            )
            label.text =
                itemView.context.getString(
                    AccountMobilityServiceType.fromServiceCode(basketModel.serviceCode)
                        .serviceDescription
                )
            // A new vertical LinearLayoutManager is set on every bind, replacing whatever a
            // recycled row held.
            layoutManager =
                LinearLayoutManager(context)

            // The lambda builds a product adapter for this model's basketList with the shared
            // callback. Whether an existing adapter is reused or this one is created is decided
            // inside updateOrCreate.
            updateOrCreate(basketModel.basketList, {
                adapterFactory.createProductBasketAdapter(
                    basketModel.basketList,
                    basketCallback
                )
            }, fillWithLoader = true)
        }
    }
}

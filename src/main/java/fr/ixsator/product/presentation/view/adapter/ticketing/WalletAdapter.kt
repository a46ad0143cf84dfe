/*
 * Binds each wallet row to a mobility service entity. The service code picks the row's icon and
 * description, and the entity's usage products fill a nested vertical list whose adapter depends
 * on the service type. Items pass from BaseAdapter into WalletViewHolder.bind, which casts them
 * and hands them to bindEntity. The injector, factory, flags and click listener given to the
 * constructor are used only to build that nested adapter.
 */
package fr.ixsator.product.presentation.view.adapter.ticketing

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.AccountMobilityServiceEntity
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.BaseAdapter
import fr.ixsator.product.presentation.view.callback.UsageTerProductSelectionCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.updateOrCreate

class WalletAdapter(
    productService: List<AdapterItem>,
    private val injector: FlavorFragmentComponent,
    private val adapterFactory: AdapterFactory,
    private val expandable: Boolean,
    private val terItemClickListener: UsageTerProductSelectionCallback,
    private val selectable: Boolean
) : BaseAdapter(productService.toMutableList()) {
    /**
     * Every row inflates the same layout whatever the view type, so this adapter has one kind of
     * row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return WalletViewHolder(parent.inflateView(R.layout.wallet_group_item_wallet_service))
    }

    inner class WalletViewHolder(itemView: View) : ViewHolder(itemView) {
        private val icon by lazy { itemView.findViewById<ImageView>(R.id.icon) }
        private val label by lazy { itemView.findViewById<TextView>(R.id.label) }
        private val usageProductListView by lazy { itemView.findViewById<RecyclerView>(R.id.usage_product_list_view) }

        override fun bind(adapterItem: AdapterItem) {
            // Every item in the list must be an AccountMobilityServiceEntity; any other
            // AdapterItem makes this cast throw.
            val entity = adapterItem as AccountMobilityServiceEntity
            bindEntity(entity)
        }

        private fun bindEntity(entity: AccountMobilityServiceEntity): RecyclerView {
            // This one lookup drives the icon, the label and the adapter choice below.
            val accountMobilityServiceType = AccountMobilityServiceType.fromServiceCode(entity.code)
            icon.setImageResource(accountMobilityServiceType.defaultDrawable)
            label.setText(accountMobilityServiceType.serviceDescription)
            // A new layout manager is set on every bind, before updateOrCreate works on the nested
            // list.
            usageProductListView.layoutManager = LinearLayoutManager(usageProductListView.context)
            // Train services get the TER adapter wired to the click listener; every other type
            // gets the generic usage product adapter with the injector and the expandable and
            // selectable flags. Each lambda only builds an adapter and is passed to updateOrCreate
            // together with the item list.
            when (accountMobilityServiceType.type) {
                fr.ixsator.product.domain.model.AccountMobilityServiceType.TRAIN ->
                    usageProductListView.updateOrCreate(
                        entity.usageProductEntities,
                        { adapterFactory.createUsageTerProductAdapter(entity.usageProductEntities, terItemClickListener) },
                        true
                    )

                else -> usageProductListView.updateOrCreate(
                    entity.usageProductEntities,
                    { adapterFactory.createUsageProductAdapter(entity.usageProductEntities, injector, expandable, selectable) },
                    true
                )
            }
            // bind ignores this returned view.
            return usageProductListView
        }
    }
}

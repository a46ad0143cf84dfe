/*
 * Lists tariff method sets, each row showing the method name, either a cumulated price or a status
 * text, and a nested list of its priced sections. The nested list gets its adapter through the
 * AdapterFactory, which receives the set's priced sections and its fareRatioRes for the fare
 * label. Row views are looked up lazily once per holder and reused on every later bind.
 */
package fr.ixsator.product.presentation.view.adapter.fareprofiles

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixsator.product.presentation.R
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.TariffMethodSetEntity
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.BaseAdapter
import fr.ixsator.product.presentation.view.custom.PriceView
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.padToTwoDecimals
import fr.ixsator.product.presentation.view.custom.extension.setTextOrHide
import fr.ixsator.product.presentation.view.custom.extension.toSplitNumber
import fr.ixsator.product.presentation.view.custom.extension.updateOrCreate

class TariffMethodSetAdapter(
    adapterItems: List<AdapterItem>,
    val adapterFactory: AdapterFactory) :
    BaseAdapter(adapterItems.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return TariffMethodSetViewHolder(parent.inflateView(R.layout.item_tariff_method_set))
    }

    inner class TariffMethodSetViewHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * Each lazy lookup runs on first access and keeps the view for the life of the holder, so
         * findViewById is not repeated on each bind.
         */
        private val faresDetailsTitle: TextView by lazy { itemView.findViewById(R.id.faresDetailsTitle) }
        private val priceView: PriceView by lazy { itemView.findViewById(R.id.priceView) }
        private val priceStatus: TextView by lazy { itemView.findViewById(R.id.priceStatus) }
        private val faresDetailsMethodSetList: RecyclerView by lazy { itemView.findViewById(R.id.faresDetailsMethodSetList) }


        override fun bind(adapterItem: AdapterItem) {
            if (adapterItem is TariffMethodSetEntity) {
                faresDetailsTitle.text = itemView.context.getString(adapterItem.methodNameRes)
                // A relatedLabelRes of -1 means the state has no status text, and that is the case
                // where the cumulated price is shown. Any other value is a string resource
                // displayed in place of the price.
                when (adapterItem.cumulatedPriceState.relatedLabelRes) {
                    -1 -> {
                        // This is the same split as in the priced sections: the whole part goes to
                        // priceUnit and the padded decimals go to priceCents.
                        val priceSplitNumber = adapterItem.cumulatedPrice.toSplitNumber(2)
                        val price = priceSplitNumber.units
                        val priceCents = priceSplitNumber.decimals
                        priceView.priceUnit.text = price
                        priceView.priceCents.setTextOrHide(priceCents.padToTwoDecimals())
                        priceView.visibility = View.VISIBLE
                        priceStatus.visibility = View.GONE
                    }
                    else -> {
                        priceView.visibility = View.GONE
                        priceStatus.visibility = View.VISIBLE
                        priceStatus.text = itemView.context.getString(adapterItem.cumulatedPriceState.relatedLabelRes)
                    }
                }
                // A new LinearLayoutManager is set on every bind, replacing the one left by the
                // previous row bound to this holder.
                faresDetailsMethodSetList.layoutManager = LinearLayoutManager(itemView.context)
                // The factory is passed as a lambda, so the nested adapter is built only if
                // updateOrCreate invokes it. fareRatioRes becomes that adapter's fareType and must
                // therefore be a string resource id or -1.
                faresDetailsMethodSetList.updateOrCreate(
                    adapterItem.pricedSectionEntityList,
                    { adapterFactory.createPricedSectionAdapter(adapterItem.pricedSectionEntityList, adapterItem.fareRatioRes) })
            }
        }
    }
}

/*
 * Renders each priced section of a fare list as a row with its title, its operator names, and
 * either a price split into units and cents with a fare label or a status text when no price is
 * available. The adapter-wide fareType is an Android string resource id used for the label under
 * the price, with -1 meaning no label. bind picks the branch from priceState and hands price
 * formatting to bindPrice. For TER rows, or rows linked to TER, under FARETYPE_5, bindPrice is
 * given a corrected price and the FARETYPE_4 label instead.
 */
package fr.ixsator.product.presentation.view.adapter.fareprofiles

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.R
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.PricedSectionEntity
import fr.ixsator.product.presentation.model.type.PriceStateType
import fr.ixsator.product.presentation.view.adapter.BaseAdapter
import fr.ixsator.product.presentation.view.custom.PriceView
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.padToTwoDecimals
import fr.ixsator.product.presentation.view.custom.extension.setTextOrHide
import fr.ixsator.product.presentation.view.custom.extension.toSplitNumber
import fr.ixsator.product.presentation.view.type.TripFareType

/**
 * fareType reaches getString in bindPrice, so it must be a string resource id or -1. The item list
 * is copied into a mutable list for the base adapter.
 */
class PricedSectionAdapter(pricedSectionList: List<PricedSectionEntity>, private val fareType: Int) :
    BaseAdapter(pricedSectionList.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return PriceSectionViewHolder(parent.inflateView(R.layout.item_priced_section))
    }

    inner class PriceSectionViewHolder(itemView: View) : ViewHolder(itemView) {

        override fun bind(adapterItem: AdapterItem) {
            if (adapterItem is PricedSectionEntity) {
                itemView.findViewById<TextView>(R.id.itemTitleTextView).text = adapterItem.name
                // Each operator name goes on its own line after a comma, and an empty list leaves
                // the description empty.
                itemView.findViewById<TextView>(R.id.itemDescriptionTextView).text =
                    adapterItem.operatorNames.joinToString(", \n")
                val priceView = itemView.findViewById<PriceView>(R.id.priceView)
                val priceStatusTextView: TextView = itemView.findViewById(R.id.priceStatus)
                val ratioLabel: TextView = itemView.findViewById(R.id.ratioLabel)

                // Visibility is set in both branches because holders are recycled and may still
                // show the previous row's state.
                when (adapterItem.priceState) {
                    PriceStateType.PRICE -> {
                        priceView.visibility = View.VISIBLE
                        priceStatusTextView.visibility = View.GONE
                        // Cas spécial :
                        // - si c'est un arret TER
                        // - OU si l'arret est une correspondance bus
                        if ((adapterItem.transportModeType == TransportModeType.TER || adapterItem.isLinkToTer)
                            && fareType == TripFareType.FARETYPE_5.value
                        ) {
                            // On passe au mode FARETYPE_4
                            val correctedPriceValue = adapterItem.price / 12
                            // The price is divided by 12 and shown with the FARETYPE_4 label
                            // instead of the adapter's own, so a price of 30.0 is displayed as
                            // 2.50.
                            bindPrice(
                                itemView,
                                correctedPriceValue,
                                ratioLabel,
                                TripFareType.FARETYPE_4.value
                            )
                        } else {
                            bindPrice(itemView, adapterItem.price, ratioLabel, fareType)
                        }
                    }
                    else -> {
                        priceView.visibility = View.GONE
                        ratioLabel.visibility = View.GONE
                        // The status text comes from the state's own resource, so every non-PRICE
                        // state must carry a valid string resource or getString throws.
                        priceStatusTextView.text =
                            itemView.context.getString(adapterItem.priceState.relatedLabelRes)
                        priceStatusTextView.visibility = View.VISIBLE
                    }
                }
            }
        }

        fun bindPrice(
            itemView: View,
            priceValue: Double,
            ratioLabel: TextView,
            fareType: Int) {
            // The value is split at two decimals into a whole part and a decimal part, and the
            // decimals are padded to two digits before display.
            val priceSplitNumber = priceValue.toSplitNumber(2)
            val price = priceSplitNumber.units
            val priceCents = priceSplitNumber.decimals
            itemView.findViewById<TextView>(R.id.priceUnit).text = price
            itemView.findViewById<TextView>(R.id.priceCents)
                .setTextOrHide(priceCents.padToTwoDecimals())
            // -1 marks the absence of a fare label. Any other value is resolved as a string
            // resource, and an empty label is handed to setTextOrHide.
            val label = if (fareType != -1) {
                itemView.context.getString(fareType)
            } else {
                ""
            }
            ratioLabel.setTextOrHide(label)
        }
    }
}

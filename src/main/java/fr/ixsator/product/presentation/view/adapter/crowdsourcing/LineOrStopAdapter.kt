/*
 * Shows a mixed list of transit lines and physical stops, and reports the row the user picks to
 * the callback. getItemViewType sorts each item into a line row or a stop row. onCreateViewHolder
 * then picks a layout and holder from that type and selectionType, and each holder's bind casts
 * the item to its entity. selectionType decides which rows respond to clicks: line rows with
 * "SELECT_LINE", stop rows with "SELECT_STOP". Stop rows style themselves by looking at the item
 * just before them, so each run of stops under a line starts with an origin icon.
 */
package fr.ixsator.product.presentation.view.adapter.crowdsourcing

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.entity.crowdsourcing.PhysicalStopEntity
import fr.ixsator.product.presentation.view.adapter.BaseAdapter
import fr.ixsator.product.presentation.view.callback.CrowdsourcingLineOrStopCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.setPaddingDp
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonOrientation
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonView
import fr.ixsator.product.presentation.view.type.TransportModeDrawableType

/**
 * The list passed in is copied into a new mutable list for BaseAdapter, so later changes to the
 * caller's list are not seen by this adapter.
 */
class LineOrStopAdapter(
    adapterItemList: List<AdapterItem>,
    private val selectionType: String,
    private val callback: CrowdsourcingLineOrStopCallback,
    private val macaroonConfigurationProvider: MacaroonConfigurationProvider,
    private val colorProvider: ColorProvider,
) : BaseAdapter(adapterItemList.toMutableList()) {

    // Reset when a line row is bound; stop rows check the item before them in the list instead
    private var isFirstItem = true

    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder; their values
     * only need to differ from each other.
     */
    companion object {
        private const val ITEM_SELECT_LINE = 100
        private const val ITEM_SELECT_STOP = 200
    }

    /**
     * Line rows take their layout from selectionType: list_item_stop in the stop-picking mode and
     * list_item_which_line in the line-picking mode. Every other view type goes to a
     * StopViewHolder with list_item_line.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == ITEM_SELECT_LINE && selectionType == "SELECT_STOP") {
            LineViewHolder(parent.inflateView(R.layout.list_item_stop))
        } else if (viewType == ITEM_SELECT_LINE && selectionType == "SELECT_LINE") {
            LineViewHolder(parent.inflateView(R.layout.list_item_which_line))
        } else if (viewType == ITEM_SELECT_STOP) {
            StopViewHolder(parent.inflateView(R.layout.list_item_line))
        } else {
            StopViewHolder(parent.inflateView(R.layout.list_item_line))
        }
    }

    /**
     * Any item that is not a LineEntity, a TripPointEntity included, becomes a stop row.
     */
    override fun getItemViewType(position: Int) =
        when (adapterItemList[position]) {
            is LineEntity -> ITEM_SELECT_LINE
            is TripPointEntity -> ITEM_SELECT_STOP
            else -> ITEM_SELECT_STOP
        }

    /**
     * [ViewHolder] which displays lines
     */
    inner class LineViewHolder(itemView: View) : ViewHolder(itemView) {

        /**
         * Each lazy lookup runs findViewById once per holder, on the first bind, and reuses that
         * view on later binds.
         */
        private val stopIconContainer by lazy {
            itemView.findViewById<MacaroonView>(R.id.stopIconContainer)
        }
        private val lineDirectionName by lazy { itemView.findViewById<TextView>(R.id.lineDirectionName) }
        private val networkName by lazy { itemView.findViewById<TextView>(R.id.networkName) }
        private val reverseDirection by lazy { itemView.findViewById<ImageView>(R.id.reverseDirection) }

        private fun onLineClicked(lineEntity: LineEntity, view: View) {
            callback.onLineSelected(lineEntity)
        }

        override fun bind(adapterItem: AdapterItem) {
            bindLine(adapterItem as LineEntity)
        }

        fun bindLine(lineEntity: LineEntity) {
            // Stop rows take their origin styling from the item before them in the list.
            isFirstItem = true

            // selectionType is fixed for the adapter, so in one adapter every line row either gets
            // this listener or none does. A recycled holder never carries a listener from the
            // other mode.
            if (selectionType == "SELECT_LINE") {
                itemView.setOnClickListener { onLineClicked(lineEntity, it) }
            }

            // valueOf needs transportModeType to match a TransportModeDrawableType constant name
            // exactly, or it throws. The text color is derived from the same lineColor string as
            // the background color.
            stopIconContainer.bind(
                macaroonConfiguration = macaroonConfigurationProvider.getConfigurationFor(lineEntity.transportModeType),
                drawable = TransportModeDrawableType.valueOf(lineEntity.transportModeType).drawableRes,
                orientation = MacaroonOrientation.Horizontal,
                lineNumber = lineEntity.lineNumber,
                lineColor = colorProvider.parseColorOrDefault(lineEntity.lineColor),
                lineTextColor = colorProvider.pickContrastColor(lineEntity.lineColor),
                isDisruptedLine = lineEntity.isDisruptedLine
            )

            // Only the first direction is shown. With an empty direction list the text is cleared.
            lineDirectionName.text = lineEntity.lineDirectionList.firstOrNull()?.lineDirectionName

            networkName.text = lineEntity.operatorEntity.name
            // The reverse-direction icon is hidden on every line row this adapter binds.
            reverseDirection.visibility = View.GONE
        }
    }

    /**
     * [ViewHolder] which displays stops
     */
    inner class StopViewHolder(itemView: View) : ViewHolder(itemView) {

        private val stopIcon by lazy { itemView.findViewById<ImageView>(R.id.stopIcon) }
        private val stopName by lazy { itemView.findViewById<TextView>(R.id.stopName) }
        private val stopCity by lazy { itemView.findViewById<TextView>(R.id.stopCity) }

        private fun onStopClicked(physicalStopEntity: PhysicalStopEntity, view: View) {
            callback.onStopSelected(physicalStopEntity)
        }

        override fun bind(adapterItem: AdapterItem) {
            bindStop(adapterItem as PhysicalStopEntity)
        }

        fun bindStop(physicalStopEntity: PhysicalStopEntity) {
            if (selectionType == "SELECT_STOP") {
                itemView.setOnClickListener { onStopClicked(physicalStopEntity, it) }
            }

            // Example: for [Line, Stop A, Stop B], Stop A finds a LineEntity before it and gets
            // the origin icon with 10dp top and 4dp bottom padding. Stop B gets the plain stop
            // icon with 4dp top and 10dp bottom. A stop at position 0 has no earlier item, so
            // getOrNull returns null and the stop counts as first.
            val isFirstStop = adapterItemList.getOrNull(adapterPosition - 1)?.let { it is LineEntity } ?: true
            @DrawableRes val stopIconRes = if (isFirstStop) {
                R.drawable.id_ic_car_origin
            } else {
                R.drawable.id_ic_car_stop
            }
            stopIcon.setImageResource(stopIconRes)

            stopName.text = physicalStopEntity.name
            stopCity.text = physicalStopEntity.cityName
            val layoutParams = itemView.layoutParams
            // Left and right padding stay at 10dp for every stop. Only top and bottom swap between
            // the first stop and later ones, which keeps a group of stops visually joined under
            // its line.
            itemView.setPaddingDp(
                leftDp = 10f,
                topDp = if (isFirstStop) 10f else 4f,
                rightDp = 10f,
                bottomDp = if (isFirstStop) 4f else 10f
            )
            itemView.layoutParams = layoutParams

            // Later stops keep the regular icon and padding until the next line row in the list.
            isFirstItem = false
        }
    }
}

/*
 * Shows a mixed list of search results as three kinds of row: section headers, transit lines and
 * stops. getItemViewType maps each item's subclass to a code, and onCreateViewHolder maps that
 * code to a holder and its layout. Each holder's bind casts the item, fills its views, highlights
 * where the search terms match, marks favorites with a star and sends clicks to one of the two
 * callbacks. The adapter keeps searchedTerms, showDistance and favoriteType, and all holders read
 * them at bind time, so updateItems stores the new terms and distance flag before it hands the
 * list to the base class.
 */
package fr.ixsator.product.presentation.view.adapter

import fr.ixsator.product.R
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import fr.ixsator.product.domain.type.FavoriteType
import fr.ixsator.product.presentation.controller.FavoriteVisualController
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.search.LineSearchHeaderItem
import fr.ixsator.product.presentation.model.search.SearchSchedulesItem
import fr.ixsator.product.presentation.view.callback.LineSearchItemCallback
import fr.ixsator.product.presentation.view.callback.SearchItemClickCallback
import fr.ixsator.product.presentation.view.custom.extension.distanceFormatted
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.removeAccents
import fr.ixsator.product.presentation.view.custom.extension.setVisible
import fr.ixsator.product.presentation.view.custom.extension.show
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonOrientation
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonView
import fr.ixsator.product.presentation.view.type.TransportModeDrawableType

import java.util.Locale

/**
 * The incoming list is copied into a mutable list for BaseAdapter. Context is not kept as a
 * property and is read only once, to pick favoriteType.
 */
class SearchSchedulesAdapter(
    searchSchedulesItemList: List<AdapterItem>,
    private var showDistance: Boolean,
    private var searchedTerms: String,
    private val favoriteVisualController: FavoriteVisualController,
    private val macaroonConfigurationProvider: MacaroonConfigurationProvider,
    private val colorProvider: ColorProvider,
    private val stringFormatter: StringFormatter,
    private val lineItemClickCallback: LineSearchItemCallback,
    private val stopItemClickCallback: SearchItemClickCallback,
    context: Context
) : BaseAdapter(
    searchSchedulesItemList.toMutableList()
) {

    companion object

    // The integer resource decides which favorite type is checked for lines
    private val favoriteType: FavoriteType = if (context.resources.getInteger(R.integer.favorite_type) == 2) {
        // Only the value 2 selects line alerts, and every other integer falls back to plain line
        // favorites. Stop rows are checked with this same type.
        FavoriteType.LINE_ALERT
    } else {
        FavoriteType.LINE
    }

    // View types: 1 = header, 100 = line, anything else = stop
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when (viewType) {
            1 -> {
                HeaderViewHolder(parent.inflateView(R.layout.adapter_item_search_header))
            }
            100 -> {
                LineViewHolder(parent.inflateView(R.layout.adapter_item_search_line))
            }
            else -> {
                StopViewHolder(parent.inflateView(R.layout.adapter_item_search_stop_poi))
            }
        }

    /**
     * The fields are set before the super call so that any rebind it causes already uses the new
     * terms and flag. showDistance defaults to false, so callers that leave it out hide distances.
     */
    fun updateItems(
        lineSearchListItem: List<AdapterItem>,
        searchedTerms: String,
        showDistance: Boolean = false
    ): Boolean {
        this.searchedTerms = searchedTerms
        this.showDistance = showDistance
        return super.updateItems(lineSearchListItem, showDistance, null)
    }

    /**
     * Any item that is neither a header nor a line gets code 200 and therefore a StopViewHolder,
     * whose bind casts to StopItem. Such items must be stop items.
     */
    override fun getItemViewType(position: Int): Int =
        when (adapterItemList[position]) {
            is SearchSchedulesItem.HeaderItem -> 1
            is SearchSchedulesItem.LineItem -> 100
            else -> 200
        }

    private inner class HeaderViewHolder(itemView: View) : ViewHolder(itemView) {
        override fun bind(adapterItem: AdapterItem) {
            val headerItem = adapterItem as SearchSchedulesItem.HeaderItem
            itemView.findViewById<TextView>(R.id.search_header).text = headerItem.label

        }
    }

    /**
     * lineEntity is a lateinit set in bind and read in onClick. The listener is attached at the
     * end of bind, so a click cannot reach onClick before lineEntity is set.
     */
    private inner class LineViewHolder(itemView: View) : ViewHolder(itemView), View.OnClickListener {

        lateinit var lineEntity: LineEntity
        /**
         * The lazy delegates look each view up once per holder and reuse it on every later bind of
         * the recycled row.
         */
        private val lineIconContainer by lazy<MacaroonView> { itemView.findViewById(R.id.line_icon) }
        private val lineName by lazy<TextView> { itemView.findViewById(R.id.line_name) }
        private val lineNetwork by lazy<TextView> { itemView.findViewById(R.id.line_network) }
        private val lineRecentOrFavouriteIcon by lazy<ImageView> { itemView.findViewById(R.id.line_recent_or_favourite_icon) }
        private val separator by lazy { itemView.findViewById<View>(R.id.vertical_line_separator) }

        override fun bind(adapterItem: AdapterItem) {
            val lineItem = (adapterItem as SearchSchedulesItem.LineItem)
            lineEntity = lineItem.lineEntity
            lineIconContainer.setConfiguration(
                macaroonConfiguration = macaroonConfigurationProvider.getConfigurationFor(lineEntity.transportModeType),
                orientation = MacaroonOrientation.Horizontal,
                icon = TransportModeDrawableType.fromTransportModeType(lineEntity.transportModeType).drawableRes,
                content = lineEntity.lineNumber,
                backgroundColor = colorProvider.parseColorOrDefault(lineEntity.lineColor),
                textColor = colorProvider.pickContrastColor(lineEntity.lineColor),
                displayAlertDot = lineEntity.isDisruptedLine
            )
            // The original name is passed for display, and lowercased, accent-stripped copies of
            // the name and the terms are passed for matching, so case does not affect the match:
            // "Gare" and "GARE" both become "gare". Locale.ROOT keeps the lowercasing the same
            // whatever the device language is.
            stringFormatter.highlightSubstring(
                lineName,
                lineEntity.lineName,
                lineEntity.lineName.lowercase(Locale.ROOT).removeAccents(),
                searchedTerms.lowercase(Locale.ROOT).removeAccents()
            )
            // ifBlank uses the operator's name when the network name is empty or only whitespace.
            lineNetwork.text = lineEntity.networkName.ifBlank { lineEntity.operatorEntity.name }
            val isRecent = lineItem.isRecent
            lineRecentOrFavouriteIcon.visibility = if (isRecent) View.VISIBLE else View.GONE
            // Inside this block the bare direction and lineId come from favorizableEntity, while
            // lineEntity.lineId is the line's own id. The qualified favoriteType makes clear that
            // the adapter's property is meant.
            with(lineEntity.favorizableEntity) {
                if (favoriteVisualController.isFavoriteWithDirection(
                        this@SearchSchedulesAdapter.favoriteType,
                        lineEntity.lineId,
                        direction,
                        lineId
                    )
                ) {
                    // A favorite shows the star even when isRecent is false, because show()
                    // overrides the GONE set just above.
                    lineRecentOrFavouriteIcon.setImageResource(R.drawable.ic_star_black)
                    lineRecentOrFavouriteIcon.show()
                }
            }
            // No separator on the last item or before a header
            separator.visibility = if (adapterItemList.size <= adapterPosition + 1 ||
                (
                        adapterItemList.size > adapterPosition + 1
                                && adapterItemList[adapterPosition + 1] is SearchSchedulesItem.HeaderItem
                        )
            ) {
                // With 5 items, position 4 gives 5 <= 5, so the separator is hidden. Position 2
                // with a HeaderItem at index 3 is hidden too. Any other row shows its separator.
                View.GONE
            } else
                View.VISIBLE
            itemView.invalidate()
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            lineItemClickCallback.onLineSearchItemClicked(lineEntity)
        }
    }

    /**
     * tripPointEntity is set in bind and read in onClick, in the same order as for lines. The lazy
     * views are found once per holder.
     */
    private inner class StopViewHolder(itemView: View) : ViewHolder(itemView), View.OnClickListener {

        lateinit var tripPointEntity: TripPointEntity
        private val recentOrFavouriteIcon by lazy<ImageView> {
            itemView.findViewById(R.id.search_stop_item_departure_favorite_icon)
        }
        private val transportOrPoiIcon by lazy<ImageView> {
            itemView.findViewById(
                R.id.search_stop_item_departure_max_stop_icon
            )
        }
        private val stopName by lazy<TextView> { itemView.findViewById(R.id.search_stop_item_departure_info_first_line) }
        private val stopCityName by lazy<TextView> { itemView.findViewById(R.id.search_stop_item_city_name) }
        private val stopAddress by lazy<TextView> { itemView.findViewById(R.id.search_stop_item_address) }
        private val cityNameContainer by lazy<ViewGroup> { itemView.findViewById(R.id.city_name_container) }
        private val stopDistance by lazy<TextView> { itemView.findViewById(R.id.search_stop_item_distance) }
        private val stopNameLabel by lazy<TextView> { itemView.findViewById(R.id.search_stop_item_departure_info_second_line) }

        override fun bind(adapterItem: AdapterItem) {
            val stopItem = adapterItem as SearchSchedulesItem.StopItem
            tripPointEntity = stopItem.stopEntity
            val stopNameTxt = tripPointEntity.nameWithStreetNumber()
            stringFormatter.highlightSubstring(
                stopName,
                stopNameTxt,
                stopNameTxt.lowercase(Locale.ROOT).removeAccents(),
                searchedTerms.lowercase(Locale.ROOT).removeAccents()
            )
            stopCityName.text = tripPointEntity.cityName
            // City and street-number fields are hidden when empty, so an empty value leaves no
            // blank gap.
            stopCityName.setVisible(stopCityName.text.isNotEmpty())
            stopAddress.text = tripPointEntity.streetNumber
            stopAddress.setVisible(stopAddress.text.isNotEmpty())
            // The whole city block is hidden for the entry that stands for the user's own
            // position, even if the city text is set.
            cityNameContainer.setVisible(!tripPointEntity.isMyPosition)
            val isRecent = stopItem.isRecent
            recentOrFavouriteIcon.visibility = if (isRecent) View.VISIBLE else View.GONE
            with(tripPointEntity.favorizableEntity) {
                // Stops are looked up by stopId with the line-based favorite type chosen at
                // construction.
                if (favoriteVisualController.isFavoriteWithDirection(
                        favoriteType,
                        tripPointEntity.stopId,
                        direction,
                        lineId
                    )
                ) {
                    recentOrFavouriteIcon.setImageResource(R.drawable.ic_star_black)
                    recentOrFavouriteIcon.visibility = View.VISIBLE
                }
            }
            // The icon and its 40dp size are set again on every bind, so a recycled row always
            // ends up with this drawable and size. getDimension returns pixels as a float, and
            // toInt truncates it.
            transportOrPoiIcon.setImageResource(R.drawable.ic_flag_stop)
            transportOrPoiIcon.layoutParams.height = itemView.resources.getDimension(R.dimen.dp_40).toInt()
            transportOrPoiIcon.layoutParams.width = itemView.resources.getDimension(R.dimen.dp_40).toInt()
            // A resource id of 0 means no drawable, so only accessible stops get the start icon
            // and every other side stays empty.
            stopName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (tripPointEntity.isAccessible) R.drawable.ic_accessible_circle_svg else 0, 0, 0, 0
            )
            bindDistance(tripPointEntity, stopDistance)
            // The second line always shows the same string resource, whatever the stop is.
            stopNameLabel.text = itemView.context.getString(R.string.me_positioner)
            itemView.setOnClickListener(this)
        }

        /**
         * The text is built before the check. Distance 250 with city "Lyon" gives " - " followed
         * by the formatted distance, and with an empty city the prefix is dropped. The distance is
         * shown only when it is above -1, so 0 counts, and only when showDistance is true;
         * otherwise the view is hidden.
         */
        private fun bindDistance(movable: TripPointEntity, distanceView: TextView) {
            val distanceString = "${if (movable.cityName.isNotEmpty()) " - " else ""}${distanceFormatted(movable.distance)}"
            if (movable.distance > -1 && showDistance) {
                distanceView.text = distanceString
                distanceView.visibility = View.VISIBLE
            } else {
                distanceView.visibility = View.GONE
            }
        }

        /**
         * The click hands the tripPointEntity from the latest bind to the stop callback.
         */
        override fun onClick(view: View) {
            stopItemClickCallback.onSearchItemClicked(tripPointEntity)
        }
    }
}

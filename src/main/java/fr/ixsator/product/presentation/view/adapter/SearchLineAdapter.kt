/*
 * Shows line search results as a list mixing operator group headers and line rows. getItemViewType
 * picks the row kind from each item's class, and onCreateViewHolder inflates the matching layout
 * for that kind. Each holder's bind then fills its views from the item. The searched terms are
 * kept in the adapter and read by every line row as it binds, so updateItems stores new terms
 * before handing the list to the base class. Tapping a line row passes the line it last bound to
 * the click callback.
 */
package fr.ixsator.product.presentation.view.adapter

import fr.ixsator.product.R
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import fr.ixsator.product.presentation.controller.FavoriteVisualController
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.search.LineSearchHeaderItem
import fr.ixsator.product.presentation.model.search.LineSearchItem
import fr.ixsator.product.presentation.view.callback.LineSearchItemCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.removeAccents
import fr.ixsator.product.presentation.view.custom.extension.show
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonView
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonOrientation
import fr.ixsator.product.presentation.view.type.TransportModeDrawableType

import java.util.Locale

class SearchLineAdapter(
    lineSearchListItem: List<AdapterItem>,
    private var searchedTerms: String,
    private val colorProvider: ColorProvider,
    private val searchItemClickCallback: LineSearchItemCallback,
    private val stringFormatter: StringFormatter,
    private val favoriteVisualController: FavoriteVisualController,
    private val macaroonConfigurationProvider: MacaroonConfigurationProvider,
    private val favoriteEnabled: Boolean,
) : BaseAdapter(lineSearchListItem.toMutableList()) {
    /**
     * The two codes only need to differ, because onCreateViewHolder treats any code other than the
     * header one as a line row.
     */
    companion object Constant {
        private const val LINE_SEARCH_VIEW_TYPE_HEADER = 100
        private const val LINE_SEARCH_VIEW_TYPE_ITEM = 200
    }

    /**
     * The terms are assigned before the base update runs, so rows bound after it compare against
     * the new terms; the result is whatever the base updateItems returns.
     */
    fun updateItems(
        lineSearchListItem: List<AdapterItem>,
        searchedTerms: String,
        clearItems: Boolean = false
    ): Boolean {
        this.searchedTerms = searchedTerms

        return super.updateItems(lineSearchListItem, clearItems, null)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        if (viewType == LINE_SEARCH_VIEW_TYPE_HEADER) {
            SearchLineHeaderViewHolder(parent.inflateView(R.layout.list_item_search_network_header))
        } else {
            SearchLineViewHolder(parent.inflateView(R.layout.list_item_search_line))
        }

    /**
     * Any item that is neither a line nor a header maps to the line row type.
     */
    override fun getItemViewType(position: Int): Int =
        when (adapterItemList[position]) {
            is LineSearchItem -> LINE_SEARCH_VIEW_TYPE_ITEM
            is LineSearchHeaderItem -> LINE_SEARCH_VIEW_TYPE_HEADER
            else -> LINE_SEARCH_VIEW_TYPE_ITEM
        }


    /**
     * Its views are looked up on first access and cached for the holder's life, and the holder is
     * reused across positions. lineEntity is replaced on every bind.
     */
    inner class SearchLineViewHolder(itemView: View) : ViewHolder(itemView), View.OnClickListener {
        private lateinit var lineEntity: LineEntity

        private val lineIconContainer: MacaroonView by lazy { itemView.findViewById(R.id.line_icon_container) }
        private val lineName: TextView by lazy { itemView.findViewById(R.id.line_name) }
        private val lineRecentOrFavouriteIcon: ImageView by lazy { itemView.findViewById(R.id.line_recent_or_favorite_icon) }
        private val lineNetwork: TextView by lazy { itemView.findViewById(R.id.line_network) }
        private val separator: View by lazy { itemView.findViewById(R.id.separator) }

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(adapterItem: AdapterItem) = bindLine(adapterItem as LineSearchItem)

        private fun bindLine(lineSearchItem: LineSearchItem) {
            // Stored so that onClick reports the line from the most recent bind rather than the
            // one the holder was created for.
            lineEntity = lineSearchItem.lineEntity

            // Background and text colours both come from the line colour, with the text colour
            // picked to contrast with it; a disrupted line sets dashed to true.
            lineIconContainer.configure(
                macaroonConfiguration = macaroonConfigurationProvider
                    .getConfigurationFor(lineEntity.transportModeType),
                orientation = MacaroonOrientation.Horizontal,
                icon = TransportModeDrawableType.getDrawableType(lineEntity.transportModeType).drawableRes,
                content = lineEntity.lineNumber,
                backgroundColor = colorProvider.parseColorOrDefault(lineEntity.lineColor),
                textColor = colorProvider.pickContrastColor(lineEntity.lineColor),
                dashed = lineEntity.isDisruptedLine
            )

            // Receives the displayed name unchanged, plus copies of the name and of the search
            // terms that are lowercased with Locale.ROOT and passed through removeAccents. For
            // example, "Ligne A" and "LIG" become "ligne a" and "lig".
            stringFormatter.highlightSubstring(
                lineName,
                lineEntity.lineName,
                lineEntity.lineName.lowercase(Locale.ROOT).removeAccents(),
                searchedTerms.lowercase(Locale.ROOT).removeAccents()
            )

            // Fall back to the operator name when the network name is blank
            lineNetwork.text = lineEntity.networkName.takeIf {
                // takeIf yields null for an empty or whitespace-only name such as "  ", and the
                // elvis operator then falls back to the operator name.
                it.isNotBlank()
            } ?: lineEntity.operatorEntity.name

            // Show recent or favorite icon if needed
            lineRecentOrFavouriteIcon.visibility = if (lineSearchItem.isRecentResearch) View.VISIBLE else View.GONE

            //Switch icons accordingly
            if (favoriteVisualController.isFavoriteWithDirection(
                    lineEntity.favorizableEntity.favoriteType,
                    lineEntity.lineId,
                    lineEntity.favorizableEntity.direction,
                    lineEntity.favorizableEntity.lineId
                ) &&
                favoriteEnabled
            ) {
                // This runs only when the line is a favorite for its direction and favorites are
                // enabled. It swaps in the favorite drawable and shows the icon even when the row
                // is not a recent search and was set to GONE just above.
                lineRecentOrFavouriteIcon.setImageResource(R.drawable.ic_favorite_marked_green_24)
                lineRecentOrFavouriteIcon.show()
            }

            // Hide the separator for the last item of each header group or last item of the list
            separator.visibility =
                if (adapterItemList.size <= adapterPosition + 1 ||
                    (adapterItemList.size > adapterPosition + 1 && adapterItemList[adapterPosition + 1] is LineSearchHeaderItem)
                ) View.GONE else View.VISIBLE

            // Requests a redraw of the row after its views have been reconfigured.
            this.itemView.invalidate()
        }

        /**
         * The row itself is the click target, registered in init. The callback receives the entity
         * set by the latest bind.
         */
        override fun onClick(v: View?) {
            searchItemClickCallback.onLineSearchItemClicked(lineEntity)
        }


    }

    /**
     * Shows the operator name of a header item. The text view is looked up once and cached for the
     * holder's life.
     */
    inner class SearchLineHeaderViewHolder(itemView: View) : BaseAdapter.ViewHolder(itemView) {

        private val networkName: TextView by lazy { itemView.findViewById(R.id.search_network_header) }

        override fun bind(adapterItem: AdapterItem) = bindHeader(adapterItem as LineSearchHeaderItem)

        private fun bindHeader(lineSearchHeaderItem: LineSearchHeaderItem) {
            networkName.text = lineSearchHeaderItem.operatorName
        }
    }

}

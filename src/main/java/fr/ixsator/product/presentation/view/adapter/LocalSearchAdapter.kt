/*
 * Binds a fixed list of search items to rows inflated from one layout, and reports the same view
 * type for every position. Each holder sets the item's name and shows or hides the favourite icon
 * from one adapter-wide flag. On a tap it calls two callbacks in a set order: the click callback
 * first, then the map search visual callback.
 */
package fr.ixsator.product.presentation.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.controller.FavoriteVisualController
import fr.ixsator.product.presentation.infrastructure.dialog.PopUpMenuFactory
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.search.SearchItem
import fr.ixsator.product.presentation.view.callback.MapSearchFragmentVisualCallback
import fr.ixsator.product.presentation.view.callback.SearchItemClickCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView

/**
 * Results of a search among items already on the screen (stations, stops ...), each shown by its
 * local search name. A tap hands the item to the click callback, then to the map search visual
 * callback.
 */
class LocalSearchAdapter(
    private val context: Context,
    private val addFavoriteIcon: Boolean,
    private val type: Int,
    private val localSearchList: List<SearchItem>,
    private val drawableProvider: DrawableProvider,
    private val unitProvider: UnitProvider,
    private val clickListenerFactory: ClickListenerFactory,
    private val stringFormatter: StringFormatter,
    private val popUpMenuFactory: PopUpMenuFactory,
    private val favoriteVisualController: FavoriteVisualController,
    private val searchItemClickCallback: SearchItemClickCallback,
    private val mapSearchFragmentVisualCallback: MapSearchFragmentVisualCallback,
    private val isHomeSearch: Boolean
) : RecyclerView.Adapter<LocalSearchAdapter.ViewHolder>() {

    /**
     * Every position reports the type given at construction. The view type never tells rows apart,
     * and onCreateViewHolder ignores it.
     */
    override fun getItemViewType(position: Int): Int = type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflateView(R.layout.item_local_search))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes the list directly. The adapter never changes the list, and
        // getItemCount reads its size, so positions stay within range.
        holder.bind(localSearchList[position])
    }

    override fun getItemCount(): Int = localSearchList.size

    /**
     * The holder is inner because it reads addFavoriteIcon and both callbacks from the adapter.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are looked up once per holder and reused each time the holder is bound to
         * another item.
         */
        private val nameView: TextView = itemView.findViewById(R.id.localSearchName)
        private val favoriteIconView: ImageView = itemView.findViewById(R.id.localSearchFavoriteIcon)

        fun bind(searchItem: SearchItem) {
            nameView.text = searchItem.localSearchName
            // One flag applies to all rows. GONE also removes the icon's space from the row.
            favoriteIconView.visibility = if (addFavoriteIcon) View.VISIBLE else View.GONE
            // The listener is replaced on every bind, so a recycled row reports the item it shows
            // now, not the one it showed before.
            itemView.setOnClickListener {
                searchItemClickCallback.onSearchItemClicked(searchItem)
                mapSearchFragmentVisualCallback.onSearchItemSelected(searchItem)
            }
        }
    }
}

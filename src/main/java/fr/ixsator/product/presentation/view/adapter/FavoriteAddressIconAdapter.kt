/*
 * Shows every SpecificFavoriteDrawableType value as an icon row, with at most one selected
 * position held in selectedPosition. bindItem marks a row as selected when its position matches.
 * onClick moves the selection, asks both the old and the new row to rebind, then reports the
 * tapped type to the callback.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.favorite.SpecificFavoriteDrawableType
import fr.ixsator.product.presentation.view.callback.FavoriteAddressIconCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView

/**
 * Items are the enum values in declaration order, so each position matches that value's ordinal.
 */
class FavoriteAddressIconAdapter(
    private val drawableProvider: DrawableProvider,
    private val callback: FavoriteAddressIconCallback
) : BaseAdapter(SpecificFavoriteDrawableType.values().toMutableList()) {

    /**
     * It starts at 0, so the first enum value shows as selected before any tap.
     */
    private var selectedPosition: Int = 0
    private var allowDeselect: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteAddressIconViewHolder {
        return FavoriteAddressIconViewHolder(parent.inflateView(R.layout.row_favorite_address_icon))
    }

    inner class FavoriteAddressIconViewHolder(itemView: View) : ViewHolder(itemView),
        View.OnClickListener {

        val favoriteAddressIcon by lazy { itemView.findViewById<ImageView>(R.id.favoriteAddressIcon) }

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(adapterItem: AdapterItem) =
            bindItem(adapterItem as SpecificFavoriteDrawableType)

        fun bindItem(specificFavoriteDrawableType: SpecificFavoriteDrawableType) {
            itemView.isSelected = adapterPosition == selectedPosition
            favoriteAddressIcon.setImageDrawable(drawableProvider.getDrawable(specificFavoriteDrawableType.icon))
            // The icon copies the row's selected state, so both views switch together.
            favoriteAddressIcon.isSelected = itemView.isSelected
        }

        override fun onClick(view: View) {
            // The old position is refreshed before selectedPosition is overwritten, because
            // afterwards it is lost. Example: with row 0 selected, tapping row 2 rebinds row 0 as
            // unselected, sets the selection to 2, then rebinds row 2 as selected.
            notifyItemChanged(selectedPosition)
            // -1 means no icon is selected
            selectedPosition = if (allowDeselect) -1 else adapterPosition
            notifyItemChanged(adapterPosition)
            callback.onFavoriteIconSelected(
                adapterItemList[adapterPosition] as SpecificFavoriteDrawableType
            )
        }
    }

}

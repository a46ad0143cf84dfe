/*
 * Tells DiffUtil how two snapshots of the favorites list differ, so a RecyclerView updates only
 * the changed rows. The constructor takes the new list first and the old list second.
 */
package fr.ixsator.product.presentation.view.adapter

import androidx.recyclerview.widget.DiffUtil
import fr.ixsator.product.presentation.model.favorite.FavoriteItemList

class FavoriteListDiffUtilCallback(private val newFavoritesList: List<FavoriteItemList>, private val oldFavoritesList: List<FavoriteItemList>) : DiffUtil.Callback() {
    override fun getNewListSize(): Int {
        return this.newFavoritesList.size
    }

    override fun getOldListSize(): Int {
        return this.oldFavoritesList.size
    }

    /**
     * Identity is the trip point id: a favorite that keeps its id but changes fields is treated as
     * the same row with new contents.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldTripPointEntity = this.oldFavoritesList.get(oldItemPosition).obtainTripPointEntity()
        val newTripPointEntity = this.newFavoritesList.get(newItemPosition).obtainTripPointEntity()
        return oldTripPointEntity.id == newTripPointEntity.id
    }

    /**
     * DiffUtil asks this only for pairs that passed areItemsTheSame. The result depends on
     * FavoriteItemList's equals.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return this.oldFavoritesList.get(oldItemPosition) == this.newFavoritesList.get(newItemPosition)
    }
}

/*
 * Tells DiffUtil how two lists of trip detail sections differ. Sections count as the same item
 * when duration, step type and order match, and as unchanged when a few compared fields are equal.
 */
package fr.ixsator.product.presentation.view.adapter.asynchronousTrip

import androidx.recyclerview.widget.DiffUtil
import fr.ixsator.product.presentation.model.asyncPlanTrip.AsyncTripDetailSectionModel

class TripDetailDiffUtilCallback(
    private val newList: List<AsyncTripDetailSectionModel>,
    private val oldList: List<AsyncTripDetailSectionModel>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * All three of duration, stepType and order must match for two sections to be one item.
     * DiffUtil only calls areContentsTheSame for pairs that pass this check.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].duration == newList[newItemPosition].duration &&
                oldList[oldItemPosition].stepType == newList[newItemPosition].stepType &&
                oldList[oldItemPosition].order == newList[newItemPosition].order
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Only the hour property of hour is compared, so two sections whose hour values differ
        // elsewhere still count as unchanged when the other three fields are equal.
        return newList[newItemPosition].dockableEntity == oldList[oldItemPosition].dockableEntity &&
                newList[newItemPosition].pricedSectionEntity == oldList[oldItemPosition].pricedSectionEntity &&
                newList[newItemPosition].trackingSectionState == oldList[oldItemPosition].trackingSectionState &&
                newList[newItemPosition].hour.hour == oldList[oldItemPosition].hour.hour

    }
}

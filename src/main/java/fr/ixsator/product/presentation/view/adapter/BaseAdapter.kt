package fr.ixsator.product.presentation.view.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import fr.ixsator.product.domain.infrastructure.extension.ToolsExtensionKt.initialize
import fr.ixsator.product.presentation.model.AdapterItem

/**
 * Handle item changes in recycler view
 */
abstract class BaseAdapter(
    val adapterItemList: MutableList<AdapterItem>,
    val highlightEnabled: Boolean = true
) : RecyclerView.Adapter<BaseAdapter.ViewHolder>() {

    /**
     * Check if new list is different from current list
     */
    private fun differsFrom(list: List<AdapterItem>): Boolean =
        list.size != adapterItemList.size || list.foldIndexed(false) { index, result, element ->
            result || element != adapterItemList[index]
        }

    /**
     * Called by `updateItems` when no DiffUtil.DiffResult is specified
     */
    open fun onItemsChanged() {
        initialize()
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        // With highlightEnabled false, bound holders are marked not recyclable.
        holder.setIsRecyclable(highlightEnabled)
        holder.bind(adapterItemList[position])
    }

    /**
     * Update item list when it differs from the current one or when `notify` is true
     */
    fun updateItems(
        newAdapterItemList: List<AdapterItem>, notify: Boolean,
        diffResult: DiffUtil.DiffResult?
    ): Boolean {
        // The list is replaced when the size differs, when any element at the same index is not
        // equal, or when notify forces it. The result is true only when the list was replaced.
        return if (differsFrom(newAdapterItemList) || notify) {
            adapterItemList.clear()
            adapterItemList.addAll(newAdapterItemList)
            // The stored list is swapped before dispatch, so binds triggered by it read the new
            // items. A given diffResult must describe the old list to newAdapterItemList. Without
            // one, onItemsChanged runs, then a full rebind.
            diffResult?.dispatchUpdatesTo(this) ?: run {
                onItemsChanged()
                notifyDataSetChanged()
            }
            true
        } else {
            false
        }
    }

    override fun getItemCount(): Int = adapterItemList.size

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bind the item to view
         */
        abstract fun bind(adapterItem: AdapterItem)
    }
}

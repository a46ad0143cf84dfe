/*
 * Lists network selections for a fare profile form, either in read-only mode or in editable mode.
 * In editable mode, setupListElements runs at construction and whenever the base class reports
 * changed items; it trims the list to selected networks and appends one change row. In read-only
 * mode the list is left as given. A network row shows a switch tied to its entity's selected flag
 * when read-only, or a delete button that reports the entity's id when editable. The change row
 * reports a form clear when tapped.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import fr.ixsator.product.R
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat

import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.SelectionNetworkChangeEntity
import fr.ixsator.product.presentation.model.entity.SelectionNetworkEntity
import fr.ixsator.product.presentation.view.callback.FareProfileFormCallback
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.custom.extension.inflateView

class SelectionNetworkAdapter(
    private val availableSelection: List<AdapterItem>,
    val isReadOnly: Boolean,
    val callback: FareProfileFormCallback
) : BaseAdapter(availableSelection.toMutableList()) {

    /**
     * Runs after the BaseAdapter constructor, so adapterItemList already holds the copied items.
     */
    init {
        setupListElements()
    }

    /**
     * Rerunning the setup here leaves exactly one trailing change row, because the removal step
     * first drops any earlier one.
     */
    override fun onItemsChanged() {
        setupListElements()
    }

    /**
     * filterIsInstance leaves out the change row and any other non-network items.
     */
    fun getNetworkEntities() = adapterItemList.filterIsInstance<SelectionNetworkEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        if (viewType == SELECTION_CHANGE_VIEW_TYPE) {
            SelectionNetworkChangeViewHolder(parent.inflateView(R.layout.list_item_selection_network_change))
        } else {
            SelectionNetworkViewHolder(parent.inflateView(R.layout.list_item_selection_network))
        }

    private fun setupListElements() {
        if (!isReadOnly) {
            // Any earlier change row is dropped along with unselected networks. For example, 3
            // networks with 1 selected leave 1 network row plus the change row added below.
            adapterItemList.removeAll { it !is SelectionNetworkEntity || !it.selected }
            adapterItemList.add(SelectionNetworkChangeEntity())
        }
    }

    /**
     * Only the change entity gets the change layout; every other item uses the network row layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (adapterItemList[position] is SelectionNetworkChangeEntity) {
            SELECTION_CHANGE_VIEW_TYPE
        } else {
            SELECTION_VIEW_TYPE
        }

    companion object {
        private const val SELECTION_CHANGE_VIEW_TYPE = 100
        private const val SELECTION_VIEW_TYPE = 200
    }

    inner class SelectionNetworkViewHolder(itemView: View) : BaseAdapter.ViewHolder(itemView) {
        override fun bind(adapterItem: AdapterItem) {
            if (adapterItem is SelectionNetworkEntity) {
                val title: AppCompatTextView = itemView.findViewById(R.id.selection_name)
                title.text = adapterItem.name

                val deleteBtn: ImageView = itemView.findViewById(R.id.selection_delete_btn)
                val confirmationSwitch: SwitchCompat =
                    itemView.findViewById(R.id.selection_confirmation_switch)

                if (isReadOnly) {
                    deleteBtn.hide()
                    confirmationSwitch.run {
                        // The old listener is cleared before isChecked is set. Otherwise, setting
                        // the state on a recycled switch would write into the entity it was
                        // previously bound to.
                        setOnCheckedChangeListener(null)
                        isChecked = adapterItem.selected
                    }

                    // Toggling writes straight into the entity's selected flag, so
                    // getNetworkEntities returns the toggled state.
                    confirmationSwitch.setOnCheckedChangeListener { _, isChecked ->
                        adapterItem.selected = isChecked
                    }
                } else {
                    confirmationSwitch.hide()

                    deleteBtn.setOnClickListener {
                        // Reports the entity's id; the list itself is not changed here.
                        callback.onFareProfileIndexChanged(adapterItem.id)
                    }
                }
            }
        }
    }

    inner class SelectionNetworkChangeViewHolder(itemView: View) :
        BaseAdapter.ViewHolder(itemView) {
        override fun bind(adapterItem: AdapterItem) {
            // The whole row is clickable and calls onFormCleared, whatever item is bound.
            itemView.setOnClickListener {
                callback.onFormCleared()
            }
        }
    }
}

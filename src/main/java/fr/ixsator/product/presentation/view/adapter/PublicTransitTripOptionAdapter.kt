/*
 * Shows one row per public transit mode, each with an icon and a switch, and saves the set of
 * checked modes whenever a switch changes. The adapter holds a PlanTripPreference that its view
 * holders write into; updateElements swaps that preference before handing the new list to
 * BaseAdapter.updateItems. Toggling a switch sets the item's checked flag, gathers the apiName of
 * every checked item into a set, stores the set under TRANSPORT_MODE, then passes the set's size
 * to onPublicModeSelected.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat

import fr.ixsator.product.R
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreferenceType
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.plantrip.PublicTransitTripOptionItemModel
import fr.ixsator.product.presentation.view.custom.extension.inflateView

class PublicTransitTripOptionAdapter(
    elements: List<AdapterItem>,
    private var planTripPreference: PlanTripPreference,
    val onPublicModeSelected: (selectedTransportMode: Int) -> Unit,

    ) : BaseAdapter(elements.toMutableList()) {

    fun updateElements(
        planTripNetworkEntities: List<AdapterItem>,
        planTripPreference: PlanTripPreference,
        moveToTop: Boolean = false
    ): Boolean {
        // The preference is replaced before the items, so any toggle after this call saves into
        // the new preference.
        this.planTripPreference = planTripPreference
        return super.updateItems(planTripNetworkEntities, moveToTop, null)
    }

    inner class PublicTransitOptionViewHolder(itemView: View) : ViewHolder(itemView) {

        override fun bind(adapterItem: AdapterItem) {
            // The cast assumes every element of this adapter is a
            // PublicTransitTripOptionItemModel; any other type throws ClassCastException here.
            val item = adapterItem as PublicTransitTripOptionItemModel
            bindTransportMode(item)

        }

        fun bindTransportMode(item: PublicTransitTripOptionItemModel) =
            with(itemView) {
                val imageView = findViewById<AppCompatImageView>(R.id.transit_mode_image)
                imageView.setImageResource(item.transportModeDrawableType.iconRes)

                val transportSwitch = findViewById<SwitchCompat>(R.id.publicTransportEditSwitch)
                // The old listener is removed before isChecked is set, so restoring a recycled
                // row's state does not fire the callback and rewrite the saved modes.
                transportSwitch.setOnCheckedChangeListener(null)
                transportSwitch.isChecked = item.checked
                transportSwitch.text = item.transportModeDrawableType.transportMode.displayName
                transportSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                    onTransportModeChecked(item, this@PublicTransitTripOptionAdapter, this@PublicTransitOptionViewHolder, buttonView, isChecked)
                }
            }

        // Stores the transport modes of every checked item and reports how many are selected
        private fun onTransportModeChecked(
            item: PublicTransitTripOptionItemModel,
            adapter: PublicTransitTripOptionAdapter,
            holder: PublicTransitOptionViewHolder,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {

            // Writing the state back into the model lets the filter below count this item and
            // keeps later rebinds in step with the switch.
            item.checked = isChecked
            // The set drops duplicate mode names, so two checked items of one mode count as one
            // selected mode. The names are aliases, which the plan trip options read back.
            val selectedTransportMode = adapter.adapterItemList
                .filter { (it as PublicTransitTripOptionItemModel).checked }
                .map { (it as PublicTransitTripOptionItemModel).transportModeDrawableType.transportMode.apiName }
                .toHashSet()

            holder.saveSelectedModes(selectedTransportMode)
            adapter.onPublicModeSelected(selectedTransportMode.size)
        }

        /**
         * The set is stored as given under the TRANSPORT_MODE key of the adapter's current
         * preference.
         */
        fun saveSelectedModes(selectedTransportMode: HashSet<*>) =
            planTripPreference.put(PlanTripPreferenceType.TRANSPORT_MODE, selectedTransportMode)


    }

    /**
     * viewType is ignored, and every row is inflated from the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        PublicTransitOptionViewHolder(parent.inflateView(R.layout.item_public_transit_option))
}

package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import fr.ixsator.product.R
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreferenceType
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.PlanTripNetworkEntity
import fr.ixsator.product.presentation.view.callback.PlanTripNetworkCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView

/**
 * The transit networks a trip may use, each with a switch. A toggle stores the checked networks'
 * ids in the plan-trip preferences (with the "all networks" flag when every one is checked), then
 * tells the callback.
 */
class PlanTripOptionNetworkAdapter(
    planTripNetworkEntities: List<PlanTripNetworkEntity>,
    private val planTripPreference: PlanTripPreference,
    private val planTripNetworkCallback: PlanTripNetworkCallback
) : BaseAdapter(planTripNetworkEntities.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        NetworkViewHolder(parent.inflateView(R.layout.item_plan_trip_option_network))

    private fun saveCheckedNetworks() {
        val networks = adapterItemList.filterIsInstance<PlanTripNetworkEntity>()
        planTripPreference.put(PlanTripPreferenceType.TRANSIT_PROVIDER, networks.filter { it.isChecked }.map { it.severId.toString() }.toHashSet())
        planTripPreference.put(PlanTripPreferenceType.TRANSIT_PROVIDER_ALL, networks.all { it.isChecked })
        planTripNetworkCallback.onNetworkChanged()
    }

    inner class NetworkViewHolder(itemView: View) : ViewHolder(itemView) {

        override fun bind(adapterItem: AdapterItem) {
            val network = adapterItem as? PlanTripNetworkEntity ?: return
            itemView.findViewById<AppCompatTextView>(R.id.network_name).text = network.networkName
            itemView.findViewById<SwitchCompat>(R.id.network_switch).run {
                // Detached first so that restoring a recycled row's state writes into no item.
                setOnCheckedChangeListener(null)
                isChecked = network.isChecked
                setOnCheckedChangeListener { _, isChecked ->
                    network.isChecked = isChecked
                    saveCheckedNetworks()
                }
            }
        }
    }
}

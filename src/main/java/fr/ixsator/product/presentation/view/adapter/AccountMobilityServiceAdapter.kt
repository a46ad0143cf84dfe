/*
 * Lists mobility service entities in one data-bound row layout. The context given at construction
 * decides, for every row alike, whether the price view appears. Each row's card passes its service
 * to the click lambda.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import fr.ixsator.product.R
import fr.ixsator.product.databinding.ConsumptionPerServiceItemBinding
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.AccountMobilityServiceEntity
import kotlin.math.roundToInt

/**
 * The user's mobility services, each with its partner; in the consumption context the amount
 * spent on the service is shown too.
 */
class AccountMobilityServiceAdapter(
    accountMobilityServiceEntityList: List<AccountMobilityServiceEntity>,
    private val adapterContext: ServiceAdapterContext,
    private val onClickItem: (AccountMobilityServiceEntity) -> Unit
) : BaseAdapter(accountMobilityServiceEntityList.toMutableList<AdapterItem>()) {

    /**
     * SERVICE_LIST hides the amount; CONSUMPTION shows it.
     */
    enum class ServiceAdapterContext {
        SERVICE_LIST,
        CONSUMPTION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ConsumptionPerServiceItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.consumption_per_service_item, parent, false)
        return ServiceViewHolder(binding)
    }

    inner class ServiceViewHolder(private val binding: ConsumptionPerServiceItemBinding) : ViewHolder(binding.root) {
        override fun bind(adapterItem: AdapterItem) {
            val service = adapterItem as AccountMobilityServiceEntity
            binding.titleText.text = service.description
            binding.subtitleText.text = service.partnerDescription
            if (adapterContext == ServiceAdapterContext.CONSUMPTION) {
                binding.priceView.visibility = View.VISIBLE
                // The amount is multiplied by 100 and rounded to an Int before setAmount; for
                // example, 3.456 gives 345.6, which rounds to 346.
                binding.priceView.setAmount((service.consumptionAmount * 100).roundToInt())
            } else {
                binding.priceView.visibility = View.GONE
            }
            // The listener is set on every bind, so it captures the service of the row now shown
            // and not the row the holder first showed.
            binding.cardView.setOnClickListener { onClickItem(service) }
        }
    }
}

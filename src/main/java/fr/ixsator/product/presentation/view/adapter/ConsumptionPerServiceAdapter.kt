/*
 * Lists an account's mobility services with what each one cost. onCreateViewHolder inflates a
 * data-binding layout per row. ConsumptionViewHolder.bind writes the service's description,
 * partner, amount and remote icon, then sends a card tap to the navigation callback with that
 * service. The entity list is copied into a new list of AdapterItems for BaseAdapter, so later
 * changes to the caller's list don't reach the rows.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import fr.ixsator.product.R
import fr.ixsator.product.databinding.ConsumptionPerServiceItemBinding
import fr.ixsator.product.domain.repository.TicketingRepository
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.AccountMobilityServiceEntity
import fr.ixsator.product.presentation.view.callback.NavigateToConsumptionPerServiceCallback
import kotlin.math.roundToInt

/**
 * What each mobility service cost over the period; a tap opens that service's consumption details.
 */
class ConsumptionPerServiceAdapter(
    accountMobilityServiceEntityList: MutableList<AccountMobilityServiceEntity>,
    private val navigateToConsumptionPerServiceCallback: NavigateToConsumptionPerServiceCallback,
    private val drawableProvider: DrawableProvider,
    private val drawablePainter: DrawablePainter,
    private val colorProvider: ColorProvider,
    private val imageManager: ImageManager,
    private val ticketingRepository: TicketingRepository
) : BaseAdapter(accountMobilityServiceEntityList.toMutableList<AdapterItem>()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ConsumptionPerServiceItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.consumption_per_service_item, parent, false)
        return ConsumptionViewHolder(binding)
    }

    inner class ConsumptionViewHolder(private val binding: ConsumptionPerServiceItemBinding) : ViewHolder(binding.root) {
        override fun bind(adapterItem: AdapterItem) {
            val service = adapterItem as AccountMobilityServiceEntity
            binding.titleText.text = service.description
            binding.subtitleText.text = service.partnerDescription
            // Converts the amount to an integer count of hundredths, rounded to the nearest value.
            // For example, 4.5 becomes 450, and 2.999 gives 299.9, which rounds to 300.
            binding.priceView.setAmount((service.consumptionAmount * 100).roundToInt())
            imageManager.loadImage(service.iconUrl, binding.icon)
            // The listener is set again on every bind. After a holder is recycled, a tap therefore
            // reports the service bound last, not the one the holder first showed.
            binding.cardView.setOnClickListener {
                navigateToConsumptionPerServiceCallback.onNavigateToConsumption(service)
            }
        }
    }
}

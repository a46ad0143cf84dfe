/*
 * Lists ticket validations, one row each, and opens the ticket detail when a row is tapped. Each
 * bind looks up the validation's offer in the ticketing repository, both for its name and for the
 * logo of its first network. The validity dates and interchange count are formatted through string
 * resources. The "in progress" marker depends on both the remaining time and a second repository
 * query. Row views are looked up lazily and then kept for the life of the holder.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import fr.ixsator.product.presentation.R
import fr.ixsator.product.domain.repository.TicketingRepository
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.TicketValidationEntity
import fr.ixsator.product.presentation.model.type.NetworkType
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.setVisible

class TicketValidationsAdapter(
    private val ticketingRepository: TicketingRepository,
    private val imageManager: ImageManager,
    private val fragmentNavigator: FragmentNavigator,
    validations: List<TicketValidationEntity>
) : BaseAdapter(validations.toMutableList()) {

    /**
     * Each view reference is looked up once, on first access, and then reused whenever this holder
     * is bound again.
     */
    inner class ItemViewHolder(itemView: View) : BaseAdapter.ViewHolder(itemView) {
        val validationLabel: TextView by lazy { itemView.findViewById<TextView>(R.id.validationLabel) }
        val validationStartDate: TextView by lazy { itemView.findViewById<TextView>(R.id.validationStartDate) }
        val validationEndDate: TextView by lazy { itemView.findViewById<TextView>(R.id.validationEndDate) }
        val validationInterchanges: TextView by lazy { itemView.findViewById<TextView>(R.id.validationInterchanges) }
        val validationInProgress: TextView by lazy { itemView.findViewById<TextView>(R.id.validationInProgress) }
        val validationNetworkLogo: ImageView by lazy { itemView.findViewById<ImageView>(R.id.validationNetworkLogo) }

        override fun bind(adapterItem: AdapterItem) {
            // Throws ClassCastException if the adapter holds any item that is not a
            // TicketValidationEntity.
            bindValidation((adapterItem as TicketValidationEntity))
        }

        fun bindValidation(item: TicketValidationEntity) {
            // The offer is fetched from the repository on every bind, and its offerName and
            // offerNetworks are used without any null check.
            val offer = ticketingRepository.getOffer(item.offerId)
            with(validationLabel) {
                text = offer.offerName
            }
            // Start and end dates share the same format string
            with(validationStartDate) {
                text = itemView.resources.getString(
                    R.string.ticketing_ticket_detail_validation_date_format,
                    item.validityStartLabel
                )
            }
            with(validationEndDate) {
                text = itemView.resources.getString(
                    R.string.ticketing_ticket_detail_validation_date_format,
                    item.validityEndLabel
                )
            }
            with(validationInterchanges) {
                text = itemView.resources.getString(
                    R.string.ticketing_offer_line_interchanges_format,
                    item.interchangeCount.toString()
                )
            }
            // The marker is shown only when the remaining time is strictly positive and hasOffer
            // reports true for the validation's own id, not its offerId. A remaining time of 0
            // hides it.
            validationInProgress.setVisible(
                (item.remainingTimesInMilliSeconde() > 0) && ticketingRepository.hasOffer(
                    item.id,
                    false
                )
            )
            // An image is loaded only when the first network has a logo URL. With no networks or
            // no URL, the layout's placeholder is shown again.
            val logoUrl = offer.offerNetworks.firstOrNull()?.networkLogo?.takeIf { it.isNotEmpty() }
            // Rows are recycled, so without this reset a row with no logo would keep the image
            // left by the item bound before it.
            if (logoUrl == null) validationNetworkLogo.setImageResource(R.drawable.ticketing_placeholder_image)
            // The fallback icon comes from the first network's name. A null name becomes the text
            // "null" through toString() before it is passed to getIconFromNetworkName.
            logoUrl?.let { url ->
                imageManager.loadImage(
                    url, validationNetworkLogo, NetworkType.getIconFromNetworkName(
                        offer.offerNetworks.firstOrNull()?.networkName.toString()
                    ),
                    false
                )
            }
            // The listener is replaced on every bind, so a tap always refers to the item currently
            // shown in this row.
            itemView.setOnClickListener { view -> onValidationClick(item, view) }
        }

        private fun onValidationClick(entity: TicketValidationEntity, view: View) {
            // The detail screen is opened with the validation's id, not its offer id.
            fragmentNavigator.showTicketDetail(entity.id, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        return ItemViewHolder(parent.inflateView(R.layout.item_validation_ticket))
    }
}

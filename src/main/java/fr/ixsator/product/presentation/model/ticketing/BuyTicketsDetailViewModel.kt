/*
 * Immutable state for the ticket purchase detail screen: chosen offer, total price, purchase id
 * and partner payment options. DEFAULT has zero price and id, an unknown payment type and no
 * shopping basket.
 */
package fr.ixsator.product.presentation.model.ticketing

import fr.ixsator.product.domain.model.PartnerPaymentType
import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.TicketOfferEntity

data class BuyTicketsDetailViewModel(
    val offer: TicketOfferEntity = TicketOfferEntity.DEFAULT,
    val totalPrice: Double = 0.0,
    val purchaseId: Int = 0,
    val partnerPaymentType: PartnerPaymentType = PartnerPaymentType.UNKNOWN,
    val useShoppingBasket: Boolean = false
) : ViewModel {
    companion object {
        val DEFAULT = BuyTicketsDetailViewModel()
    }
}

/*
 * Builds each new BuyTicketsDetailViewModel state from the stored current model, copying it so
 * that earlier fields are kept. initModel sets the offer. Passenger changes, partner info and the
 * purchase id then update separate parts of the model independently.
 */
package fr.ixsator.product.presentation.model.ticketing

import fr.ixsator.product.domain.model.AccountMobilityPartner
import fr.ixsator.product.domain.model.PartnerPaymentType
import fr.ixsator.product.presentation.model.entity.TicketOfferEntity

import javax.inject.Inject

class BuyTicketsDetailViewModelBuilder @Inject constructor() {

    var currentModel: BuyTicketsDetailViewModel = BuyTicketsDetailViewModel.DEFAULT
        private set

    private fun updateOffer(offer: TicketOfferEntity): BuyTicketsDetailViewModel {
        currentModel = currentModel.copy(
            offer = offer,
            totalPrice = offer.priceTaxIncluded * offer.product.passengers
        )

        return currentModel
    }

    fun addPartnerInfo(partner: AccountMobilityPartner?): BuyTicketsDetailViewModel {
        currentModel = currentModel.copy(
            partnerPaymentType = partner?.partnerPaymentType ?: PartnerPaymentType.UNKNOWN,
            useShoppingBasket = partner?.useShoppingBasket ?: false
        )

        return currentModel
    }

    fun changePassengersCount(passengers: Int): BuyTicketsDetailViewModel {
        with(currentModel.offer) {
            val updatedOffer = this.copy(
                product = product.copy(
                    passengers = passengers
                )
            )

            // Going through updateOffer keeps the total price in step with the new passenger
            // count.
            updateOffer(updatedOffer)
        }

        return currentModel
    }

    fun initModel(offer: TicketOfferEntity): BuyTicketsDetailViewModel =
        updateOffer(offer)

    /**
     * Returns nothing; callers read currentModel to get the updated state.
     */
    fun updatePurchaseId(purchaseId: Int) {
        currentModel = currentModel.copy(
            purchaseId = purchaseId
        )
    }

}

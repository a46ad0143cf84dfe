/*
 * Holds everything the ticket detail screen shows: validation, offer, account mobility info and
 * screen state, each defaulting to its DEFAULT value, with InProgress as the state.
 */
package fr.ixsator.product.presentation.model.ticketing

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.AccountMobilityInfoEntity
import fr.ixsator.product.presentation.model.entity.TicketOfferEntity
import fr.ixsator.product.presentation.model.entity.TicketValidationEntity

data class TicketDetailModel(
    val validationEntity: TicketValidationEntity = TicketValidationEntity.DEFAULT,
    val ticketOfferEntity: TicketOfferEntity = TicketOfferEntity.DEFAULT,
    val accountMobilityInfoEntity: AccountMobilityInfoEntity = AccountMobilityInfoEntity.DEFAULT,
    val state: TicketDetailState = TicketDetailState.InProgress
) : ViewModel {
    companion object {
        /**
         * Equal to a no-argument construction; the builder starts from it.
         */
        val DEFAULT = TicketDetailModel()
    }
}

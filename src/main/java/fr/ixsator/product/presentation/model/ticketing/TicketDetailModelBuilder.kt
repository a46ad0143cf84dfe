/*
 * Turns domain ticket data into the immutable TicketDetailModel for the detail screen and keeps
 * the latest result. buildInitialModel maps the validation, offer and account info through the
 * injected mappers, derives a state with getState, and stores the full model. buildErrorModel
 * later swaps in an Error state built from a ValidationStatusType while keeping the mapped data.
 */
package fr.ixsator.product.presentation.model.ticketing

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.model.ticketing.TicketOffer
import fr.ixsator.product.domain.model.ticketing.TicketValidation
import fr.ixsator.product.domain.repository.response.type.ValidationStatusType
import fr.ixsator.product.presentation.model.entity.AccountMobilityInfoEntity
import fr.ixsator.product.presentation.model.entity.TicketOfferEntity
import fr.ixsator.product.presentation.model.entity.TicketValidationEntity
import fr.ixsator.product.presentation.model.mapper.CustomersMapper
import fr.ixsator.product.presentation.model.mapper.TicketingEntityMapper
import fr.ixsator.product.presentation.model.message.ValidationStatusMessage
import javax.inject.Inject

class TicketDetailModelBuilder @Inject constructor(
    private val ticketingEntityMapper: TicketingEntityMapper,
    private val dateTimeManager: DateTimeManager,
    private val customersMapper: CustomersMapper
) {

    /**
     * Shared by both build methods. Each call copies from it, stores the copy and returns it, so
     * results depend on earlier calls. Outside code can read it but not replace it.
     */
    var currentModel: TicketDetailModel = TicketDetailModel.DEFAULT
        private set

    // An offer id of 0 means the offer is unknown
    private fun getState(
        validationEntity: TicketValidationEntity,
        ticketOfferEntity: TicketOfferEntity,
        isLastValidation: Boolean
    ): TicketDetailState {
        // Checks run in order, so an offer with id 0 yields an Error even when the end date would
        // count as expired. Only a known offer with a negative getTimestamp result gives
        // ValidationExpired, carrying isLastValidation, and anything else gives InProgress.
        return when {
            ticketOfferEntity.id == 0 -> TicketDetailState.Error(ValidationStatusMessage.DENIED_UNKNOWN_OFFER)
            dateTimeManager.getTimestamp(validationEntity.validationEndDate) < 0L -> TicketDetailState.ValidationExpired(
                isLastValidation
            )
            else -> TicketDetailState.InProgress
        }
    }

    fun buildErrorModel(validationStatusType: ValidationStatusType): TicketDetailModel {
        // Only the state changes. The three entities from the last buildInitialModel call stay, or
        // remain the DEFAULT ones if it has not run yet.
        currentModel = currentModel.copy(
            state = TicketDetailState.Error(ValidationStatusMessage.fromValidationStatus(validationStatusType))
        )
        return currentModel
    }

    fun buildInitialModel(
        ticketValidation: TicketValidation,
        ticketOffer: TicketOffer,
        isLastValidation: Boolean,
        accountMobilityInfo: AccountMobilityInfo
    ): TicketDetailModel {
        val validationEntity =
            ticketingEntityMapper.toValidationTicketEntity(ticketValidation = ticketValidation)
        val ticketOfferEntity =
            ticketingEntityMapper.toTicketOfferEntity(ticketOffer = ticketOffer)
        val accountMobilityInfoEntity =
            customersMapper.toAccountMobilityInfoEntity(accountMobilityInfo = accountMobilityInfo)
        // The state is derived from the mapped entities, not the domain objects, so the mappers
        // must run first.
        val state = getState(validationEntity, ticketOfferEntity, isLastValidation)

        currentModel = currentModel.copy(
            validationEntity = validationEntity,
            ticketOfferEntity = ticketOfferEntity,
            accountMobilityInfoEntity = accountMobilityInfoEntity,
            state = state
        )
        return currentModel
    }
}

package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.ticketing.Tag
import fr.ixsator.product.domain.eventbus.answer.ticketing.TagContentTranslator
import fr.ixsator.product.domain.infrastructure.provider.TicketingProvider
import fr.ixsator.product.domain.model.AccountMobilityServiceType
import fr.ixsator.product.domain.model.ticketing.TagReaderType
import fr.ixsator.product.domain.model.ticketing.TicketOffer
import fr.ixsator.product.domain.model.ticketing.TicketValidation
import fr.ixsator.product.domain.model.ticketing.TicketValidationController
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository
import fr.ixsator.product.domain.repository.TicketingRepository
import fr.ixsator.product.domain.repository.response.ticketing.TicketValidationReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.repository.response.type.ValidationStatusType
import fr.ixsator.product.domain.usecase.UseCase

/**
 * Validates tickets of an offer on the tag read by the device (QR code or NFC). The validation is
 * asked to the server; without network it is made offline from the last stored validation and the
 * tickets bought on the tag's network. The outcome is posted as a TicketValidationAnswer.
 */
class TicketingValidationUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val ticketingProvider: TicketingProvider,
    private val ticketingRepository: TicketingRepository,
    private val accountMobilityServiceRepository: AccountMobilityServiceRepository,
    private val tagContentTranslator: TagContentTranslator,
    private val validationContent: String,
    private val tagReaderType: TagReaderType,
    private val ticketId: Int,
    private val ticketValidationController: TicketValidationController,
    private val ticketCount: Int
) : UseCase {

    override fun onError(errorReply: Exception) {
        post(TicketValidationReply(TicketValidation.DEFAULT, StatusCodeType.UNKNOWN_ERROR, ValidationStatusType.DENIED_UNKNOWN_ERROR))
    }

    override fun execute() {
        val tag = tagContentTranslator.translate(validationContent)
        when {
            tag == Tag.empty || tag.tagCode.isNullOrEmpty() ->
                post(TicketValidationReply(TicketValidation.DEFAULT, StatusCodeType.SUCCESS, ValidationStatusType.DENIED_INVALID_TAG))
            !ticketValidationController.isTickerNumberValid(ticketCount) ->
                post(TicketValidationReply(TicketValidation.DEFAULT, StatusCodeType.SUCCESS, ValidationStatusType.DENIED_GREATER_TICKET_COUNT))
            !ticketValidationController.isUserSolvent() ->
                post(TicketValidationReply(TicketValidation.DEFAULT, StatusCodeType.SUCCESS, ValidationStatusType.DENIED_INSUFFISANT_FOUND))
            else -> validate(tag)
        }
    }

    private fun validate(tag: Tag) {
        // ticketId is the validation that a connection continues (0 for a new validation); the request names it by its signature
        val connection = ticketingRepository.getValidation(ticketId)
        val offer = ticketingRepository.getOffer(connection.offerId)
        val purchase = ticketingRepository.getRelevantPurchaseForUnitOfferType(ticketCount, tag.networkCode)
        val reply = ticketingProvider.createValidation(ticketCount, tag, tagReaderType, offer.offerType, offer.id, purchase.purchaseId, connection.signature.ifEmpty { null })
        if (reply.statusCodeType == StatusCodeType.NETWORK_ISSUE) {
            post(validateOffline(tag, offer, purchase.purchaseId))
        } else {
            if (reply.statusCodeType.isSuccess() && reply.validationStatusType.isSuccess()) {
                ticketingRepository.saveValidation(reply.ticketValidation)
            }
            post(reply)
        }
    }

    /**
     * A second validation on the same trip is an interchange of the last stored one; otherwise the
     * tag is checked against the stored tickets. Only one offline validation can wait for the
     * network at a time.
     */
    private fun validateOffline(tag: Tag, offer: TicketOffer, purchaseId: Int): TicketValidationReply {
        if (ticketValidationController.hasAlreadyOfflineValidation()) {
            return TicketValidationReply(TicketValidation.DEFAULT, StatusCodeType.NETWORK_ISSUE, ValidationStatusType.DENIED_TEMP_VALIDATION_ALREADY_EXISTS)
        }
        val networkId = ticketingRepository.getNetwork(tag.networkCode).networkId
        val lastValidation = ticketingRepository.getLastValidation()
        val reply = if (lastValidation != TicketValidation.DEFAULT && !lastValidation.isExpired()) {
            ticketingRepository.validateTag(tag, ticketCount, tagReaderType, purchaseId, offer, networkId)
        } else {
            ticketingRepository.checkTag(tag, ticketCount, tagReaderType, purchaseId, offer, networkId)
        }
        if (reply.validationStatusType.isSuccess()) {
            ticketingRepository.saveValidation(reply.ticketValidation)
            val hasMobilityPass = accountMobilityServiceRepository.findByType(AccountMobilityServiceType.TC) != null
            ticketingRepository.subtractPurchaseAvailableTicket(purchaseId, ticketCount, hasMobilityPass, tag.networkCode)
        }
        return reply
    }

    private fun post(reply: TicketValidationReply) {
        eventBus.post(answerFactory.createTicketValidationAnswer(reply.ticketValidation, reply.statusCodeType, reply.validationStatusType))
    }
}

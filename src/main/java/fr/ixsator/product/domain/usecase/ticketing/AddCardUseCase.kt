/*
 * Registers a card with the e-shop provider from a serial number and birth date, caches the
 * returned card when there is one, and posts an add-card answer on the event bus. That answer
 * carries the card, error message and status from the provider reply. execute makes the provider
 * call, and onError posts the same kind of answer with no card.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.EShopProvider
import fr.ixsator.product.domain.repository.eshop.EShopCardRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.usecase.UseCase

class AddCardUseCase(
        private val eventBus: EventBus,
        private val answerFactory: AnswerFactory,
        private val eShopCardRepository: EShopCardRepository,
        private val eShopProvider: EShopProvider,
        private val cardSerialNumber: String,
        private val birthDate: String
) : UseCase {
    override fun execute() {
        val addCardReply = eShopProvider.addCard(cardSerialNumber, birthDate)
        // A reply with a null card leaves the card cache untouched, but the null card is still
        // posted below.
        addCardReply.eShopCard?.let(eShopCardRepository::saveCard)
        eventBus.post(answerFactory.createAddEShopCardAnswer(
                addCardReply.eShopCard,
                addCardReply.errorMessage,
                addCardReply.statusCodeType))
    }

    override fun onError(e: Exception) {
        // The answer has no card and no message, only the unknown-error status.
        eventBus.post(answerFactory.createAddEShopCardAnswer(null, null, StatusCodeType.UNKNOWN_ERROR))
    }
}

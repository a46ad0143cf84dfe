/*
 * Asks the e-shop provider to send the receipt of an order for the connected user's email, then
 * posts the reply's error message and status as a SendReceiptAnswer.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.eshop.SendReceiptAnswer
import fr.ixsator.product.domain.infrastructure.provider.EShopProvider
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.usecase.UseCase

class SendReceiptUseCase(val eventBus: EventBus,
                            val answerFactory: AnswerFactory,
                            val EShopProvider: EShopProvider,
                            val userRepository: UserRepository,
                            val orderId: Int) : UseCase {

    override fun onError(e: Exception) {
        // An exception is reported as UNKNOWN_ERROR with an empty message.
        eventBus.post(SendReceiptAnswer("", StatusCodeType.UNKNOWN_ERROR))
    }

    override fun execute() {
        // The current user's email, read from userRepository, is passed to the provider together
        // with the order id.
        val connectedUser = userRepository.getUser().email
        val response = EShopProvider.sendReceipt(orderId, connectedUser)
        eventBus.post(SendReceiptAnswer(response.errorMessage, response.statusCodeType))
    }

}

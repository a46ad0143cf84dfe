/*
 * Starts payment of an e-shop order. It clears the cached order history, calls the provider with
 * the order id and the connected user's email, and posts the provider's web view setup, error
 * message and status as a ProcessPaymentAnswer.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.eshop.ProcessPaymentAnswer
import fr.ixsator.product.domain.infrastructure.provider.EShopProvider
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.eshop.OrderHistoryRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.usecase.UseCase

class ProcessPaymentUseCase(val eventBus: EventBus,
                            val answerFactory: AnswerFactory,
                            val EShopProvider: EShopProvider,
                            val userRepository: UserRepository,
                            val orderId: Int,
                            val orderHistoryRepository: OrderHistoryRepository) : UseCase {

    override fun onError(e: Exception) {
        // On an exception both the web view setup and the message are null, so listeners must
        // handle a missing setup.
        eventBus.post(ProcessPaymentAnswer(null, null, StatusCodeType.UNKNOWN_ERROR))
    }

    override fun execute() {
        // Cleared first, so the cache is empty even if the provider call throws.
        orderHistoryRepository.clear()
        val connectedUser = userRepository.getUser().email
        val response = EShopProvider.processPayment(orderId, connectedUser)
        eventBus.post(ProcessPaymentAnswer(response.webViewSetup, response.errorMessage, response.statusCodeType))
    }

}

/*
 * Removes a saved card through the e-shop provider and posts a remove-card answer with the reply's
 * status and message. When removal succeeds, it first clears the cached cards along with the CEB,
 * basket, order history and available offer repositories.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.EShopProvider
import fr.ixsator.product.domain.repository.eshop.AvailableOfferRepository
import fr.ixsator.product.domain.repository.eshop.BasketRepository
import fr.ixsator.product.domain.repository.eshop.CEBRepository
import fr.ixsator.product.domain.repository.eshop.EShopCardRepository
import fr.ixsator.product.domain.repository.eshop.OrderHistoryRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.usecase.UseCase

class RemoveCardUseCase(val eventBus: EventBus,
                        val answerFactory: AnswerFactory,
                        val EShopCardRepository: EShopCardRepository,
                        val EShopProvider: EShopProvider,
                        val cardId: String,
                        val cebRepository: CEBRepository,
                        val basketRepository: BasketRepository,
                        val orderHistoryRepository: OrderHistoryRepository,
                        val availableOfferRepository: AvailableOfferRepository): UseCase {

    /**
     * Exceptions are reported as UNKNOWN_ERROR with an empty message.
     */
    override fun onError(e: Exception) {
        eventBus.post(answerFactory.createRemoveCardAnswer(StatusCodeType.UNKNOWN_ERROR, ""))
    }

    override fun execute() {
        val removeCardResponse = EShopProvider.removeCard(cardId)

        // Only the exact SUCCESS status clears the repositories. Any other status leaves them
        // untouched but is still reported below.
        if (removeCardResponse.statusCodeType == StatusCodeType.SUCCESS) {
            EShopCardRepository.clear()
            cebRepository.clear()
            basketRepository.clear()
            orderHistoryRepository.clear()
            availableOfferRepository.clear()
        }

        // Posted for every status the provider returns, and after any clearing, so listeners that
        // read the repositories see the cleared state.
        eventBus.post(answerFactory.createRemoveCardAnswer(removeCardResponse.statusCodeType, removeCardResponse.errorMessage))
    }
}

/*
 * Empties the in-memory basket cache and, when persistent is false, posts an e-shop card answer on
 * the event bus with the currently cached card and a success status. When persistent is true
 * nothing is posted, so listeners get no answer from this clear.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.EShopProvider
import fr.ixsator.product.domain.repository.eshop.BasketRepository
import fr.ixsator.product.domain.repository.eshop.EShopCardRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.usecase.UseCase

class ClearPersistentBasketUseCase(
        private val eventBus: EventBus,
        private val answerFactory: AnswerFactory,
        private val basketMemoryCache: BasketRepository,
        private val eShopCardRepository: EShopCardRepository,
        private val eShopProvider: EShopProvider,
        private val persistent: Boolean
) : UseCase {
    override fun execute() {
        basketMemoryCache.clear()
        if (!persistent) {
            eventBus.post(answerFactory.createEShopCardAnswer(
                    true,
                    eShopCardRepository.card,
                    false,
                    StatusCodeType.SUCCESS))
        }
    }

    /**
     * Failures are swallowed and no answer is posted, so a listener waiting on a non-persistent
     * clear receives nothing.
     */
    override fun onError(e: Exception) {
    }
}

/*
 * Fetches the e-shop basket for a card and posts it on the event bus as a basket answer. The
 * cached basket from the repository is used when present; otherwise the provider is asked. onError
 * posts an empty BasketEShop with UNKNOWN_ERROR and a null message.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.EShopProvider
import fr.ixsator.product.domain.model.eshop.BasketEShop
import fr.ixsator.product.domain.repository.eshop.BasketRepository
import fr.ixsator.product.domain.repository.response.ticketing.BasketReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.usecase.UseCase

class GetBasketUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val basketRepository: BasketRepository,
    private val eShopProvider: EShopProvider,
    private val cardId : String
) : UseCase {

    override fun onError(e : Exception){
        eventBus.post(answerFactory.createBasketEShopAnswer(BasketEShop(), null, StatusCodeType.UNKNOWN_ERROR))
    }

    override fun execute() {
        val basketEShop = basketRepository.getBasket()
        // A cached basket is reported as SUCCESS with an empty error message; only a null cache
        // leads to the provider call.
        val reply = basketEShop?.let { BasketReply(it, "", StatusCodeType.SUCCESS) } ?: run {
            eShopProvider.getBasketContents(cardId).also {
                // Saved only on a successful reply; a null basket is stored as an empty
                // BasketEShop.
                if (it.statusCodeType.isSuccess()) basketRepository.saveBasket(it.basketEShop ?: BasketEShop())
            }
        }
        // On provider failure, the reply's own basket and status are posted unchanged, and nothing
        // is cached.
        eventBus.post(answerFactory.createBasketEShopAnswer(reply.basketEShop,reply.errorMessage, reply.statusCodeType))
    }
}

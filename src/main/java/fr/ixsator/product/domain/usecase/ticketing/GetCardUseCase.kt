/*
 * Reports whether a user is logged in and, if so, their e-shop card. Each outcome posts an e-shop
 * card answer carrying a logged flag, the card, the forceRefresh value and a status. Login is
 * judged by a non-empty user id. A cached card is returned as is; otherwise the provider is asked.
 * forceRefresh is only passed through to the answer and does not bypass the cache here.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.EShopProvider
import fr.ixsator.product.domain.model.eshop.EShopCard
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.eshop.EShopCardRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.usecase.UseCase

class GetCardUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val userRepository: UserRepository,
    private val eShopCardRepository: EShopCardRepository,
    private val eShopProvider: EShopProvider,
    private val forceRefresh : Boolean
) : UseCase {

    override fun onError(e : Exception){
        // Errors report the user as logged in with no card.
        eventBus.post(answerFactory.createEShopCardAnswer(true,null,forceRefresh, StatusCodeType.UNKNOWN_ERROR))
    }

    override fun execute() {
        val isLogged = userRepository.getUser().userId != ""
        if (isLogged) {
            val card: EShopCard? = eShopCardRepository.getCard()
            if (card == null) {
                val reply = eShopProvider.getCard()
                // This save runs whatever the status, so a card in a failed reply is still cached,
                // even though the answer posted carries no card.
                reply.eShopCard?.let { eShopCardRepository.saveCard(it) }
                if(reply.statusCodeType == StatusCodeType.SUCCESS) {
                    reply.eShopCard?.let { eShopCardRepository.saveCard(it) }
                    eventBus.post(answerFactory.createEShopCardAnswer(true, reply.eShopCard, forceRefresh,
                        StatusCodeType.SUCCESS))
                } else {
                    eventBus.post(answerFactory.createEShopCardAnswer(true, null,forceRefresh,reply.statusCodeType))
                }
            } else {
                eventBus.post(answerFactory.createEShopCardAnswer(true, card, forceRefresh, StatusCodeType.SUCCESS))
            }
        } else {
            eventBus.post(answerFactory.createEShopCardAnswer(false, null,forceRefresh,StatusCodeType.SUCCESS))
        }
    }

}

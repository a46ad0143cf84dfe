/*
 * Loads the available e-shop offers for the given card and cebId and posts them on the event bus
 * as an available-offers answer. The repository is read first, and the provider is called only
 * when that read returns null. Setting refresh clears the repository before the read, which forces
 * the provider call.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.EShopProvider
import fr.ixsator.product.domain.repository.eshop.AvailableOfferRepository
import fr.ixsator.product.domain.repository.response.ticketing.GetAvailableOffersReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.usecase.UseCase

class GetAvailableOffersUseCase(
    private val eventBus: EventBus,
    private val answerFactory : AnswerFactory,
    private val availableOfferRepository: AvailableOfferRepository,
    private val eShopProvider: EShopProvider,
    private val cardId : String,
    private val cebId : String,
    private val refresh : Boolean
) : UseCase {

    override fun onError(e : Exception){
        eventBus.post(answerFactory.createAvailableOffersAnswer(emptyList(), null, StatusCodeType.UNKNOWN_ERROR))
    }

    override fun execute() {
        if(refresh){
            availableOfferRepository.clear()
        }
        val availableOfferList = availableOfferRepository.getAvailableOffers()
        // Only a null cache falls through to the provider; a cached list, even an empty one, is
        // reported as SUCCESS with an empty error message.
        val reply = availableOfferList?.let { GetAvailableOffersReply(it, "", StatusCodeType.SUCCESS) } ?: run {
            eShopProvider.getAvailableOffers(cardId, cebId).also {
                // A failed reply is posted but not cached, so the next run calls the provider
                // again.
                if(it.statusCodeType == StatusCodeType.SUCCESS){
                    availableOfferRepository.saveOffers(it.eShopOfferList)
                }
            }
        }
        eventBus.post(answerFactory.createAvailableOffersAnswer(reply.eShopOfferList,reply.errorMessage, reply.statusCodeType))
    }
}

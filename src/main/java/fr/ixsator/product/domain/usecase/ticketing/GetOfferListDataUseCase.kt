/*
 * Loads the basket, the CEB list and the available offers in that order, posting a separate event
 * bus answer after each step. Each step reads its repository first, calls the provider only on
 * null, and saves the provider's reply whatever its status. The offers step depends on the first
 * two: a basket of 8 items skips the offers lookup, and otherwise a CEB must be picked from the
 * list.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.EShopProvider
import fr.ixsator.product.domain.model.eshop.BasketEShop
import fr.ixsator.product.domain.repository.eshop.AvailableOfferRepository
import fr.ixsator.product.domain.repository.eshop.BasketRepository
import fr.ixsator.product.domain.repository.eshop.CEBRepository
import fr.ixsator.product.domain.repository.response.ticketing.BasketReply
import fr.ixsator.product.domain.repository.response.ticketing.GetAvailableOffersReply
import fr.ixsator.product.domain.repository.response.ticketing.GetCEBReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.usecase.UseCase

class GetOfferListDataUseCase(
    private val eventBus: EventBus,
    private val answerFactory : AnswerFactory,
    private val basketRepository: BasketRepository,
    private val cebRepository: CEBRepository,
    private val availableOfferRepository: AvailableOfferRepository,
    private val eShopProvider: EShopProvider,
    private val cardId : String,
    private val cebId : String,
    private val requestedCebId : String?
) : UseCase {

    /**
     * Only an offers answer is posted here, so basket or CEB answers posted before the failure
     * stay as they were.
     */
    override fun onError(e : Exception){
        eventBus.post(answerFactory.createAvailableOffersAnswer(emptyList(),null, StatusCodeType.UNKNOWN_ERROR))
    }

    override fun execute() {
        val basketEShop = basketRepository.getBasket()
        val basketReply = basketEShop?.let { BasketReply(it, "", StatusCodeType.SUCCESS) } ?: run {
            eShopProvider.getBasketContents(cardId).also {
                basketRepository.saveBasket(it.basketEShop ?: BasketEShop())
            }
        }
        eventBus.post(answerFactory.createBasketEShopAnswer(basketReply.basketEShop,basketReply.errorMessage, basketReply.statusCodeType))

        val cebList = cebRepository.getCEB()
        val cebReply = cebList?.let { GetCEBReply(it, "", StatusCodeType.SUCCESS) } ?: run {
            eShopProvider.getCEB().also {
                cebRepository.saveCEB(it.cebList)
            }
        }
        eventBus.post(answerFactory.createCEBAnswer(cebReply.cebList,cebReply.errorMessage, cebReply.statusCodeType))

        // With 8 items in the basket, no offers are listed
        val offersReply = (if(basketReply.statusCodeType.isSuccess() && basketReply.basketEShop?.offerItemList?.size == 8){
            availableOfferRepository.saveOffers(emptyList())
            GetAvailableOffersReply(emptyList(), "", StatusCodeType.SUCCESS)
        } else cebReply.cebList.firstOrNull {cebItem-> !(requestedCebId != null && requestedCebId != "") || cebItem.id == requestedCebId }?.let { ceb->
            val availableOfferList = availableOfferRepository.getAvailableOffers()
            // Cached offers are returned as they are, whichever CEB was picked, because the
            // repository read takes no CEB id.
            availableOfferList?.let { GetAvailableOffersReply(it, "", StatusCodeType.SUCCESS) } ?: run {
                // An empty cebId falls back to the picked CEB's id. Any other cebId is sent as
                // given, even if it differs from the picked CEB.
                eShopProvider.getAvailableOffers(cardId, if(cebId != "") cebId else ceb.id).also {
                    availableOfferRepository.saveOffers(it.eShopOfferList)
                }
            }
        } )

        // Null here means no CEB matched, or the list was empty, and then no offers answer is
        // posted.
        offersReply?.let {
            (eventBus.post(answerFactory.createAvailableOffersAnswer(it.eShopOfferList,it.errorMessage, it.statusCodeType)))

        }
    }
}

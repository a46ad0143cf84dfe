/*
 * Adds an item to the e-shop basket, then refreshes the offers still available, posting two
 * answers in order on the event bus. The provider's basket reply is cached and posted first. The
 * offer cache is then reset and refilled, either with an empty list or with a fresh provider
 * lookup keyed by the item id and cebId, and that result is posted second. onError posts only a
 * basket answer with an empty basket.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.EShopProvider
import fr.ixsator.product.domain.model.eshop.BasketEShop
import fr.ixsator.product.domain.repository.eshop.AvailableOfferRepository
import fr.ixsator.product.domain.repository.eshop.BasketRepository
import fr.ixsator.product.domain.repository.response.ticketing.GetAvailableOffersReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.usecase.UseCase

class AddItemToBasketUseCase(
        private val eventBus: EventBus,
        private val answerFactory: AnswerFactory,
        private val basketRepository: BasketRepository,
        private val availableOfferRepository: AvailableOfferRepository,
        private val eShopProvider: EShopProvider,
        private val itemId: Int,
        private val quantity: Int,
        private val cebId: String
) : UseCase {
    override fun execute() {
        val addItemToBasketReply = eShopProvider.addItemToBasket(itemId, quantity, cebId)
        // A null basket in the reply is cached as an empty BasketEShop, while the posted answer
        // still carries the null.
        basketRepository.saveBasket(addItemToBasketReply.basketEShop ?: BasketEShop())
        // Offers computed for the previous basket are dropped before either answer is posted.
        availableOfferRepository.clear()
        eventBus.post(answerFactory.createBasketEShopAnswer(
                addItemToBasketReply.basketEShop,
                addItemToBasketReply.errorMessage,
                addItemToBasketReply.statusCodeType))

        // A full basket (8 offers) gets no further offers
        val availableOffersReply = if (addItemToBasketReply.statusCodeType.isSuccess()
                && (addItemToBasketReply.basketEShop?.offerItemList?.size ?: 0) ==
                8
        ) {
            availableOfferRepository.saveOffers(listOf())
            GetAvailableOffersReply(listOf(), "", StatusCodeType.SUCCESS)
        } else {
            // Taken when the add failed or the basket holds any count other than 8, including a
            // null basket. For example, with 7 items and itemId 12 the lookup is sent "12".
            eShopProvider.getAvailableOffers(itemId.toString(), cebId).also {
                availableOfferRepository.saveOffers(it.eShopOfferList)
            }
        }

        eventBus.post(answerFactory.createAvailableOffersAnswer(
                availableOffersReply.eShopOfferList,
                availableOffersReply.errorMessage,
                availableOffersReply.statusCodeType))
    }

    override fun onError(e: Exception) {
        // On failure only a basket answer is posted; no available-offers answer follows.
        eventBus.post(answerFactory.createBasketEShopAnswer(BasketEShop(), null, StatusCodeType.UNKNOWN_ERROR))
    }
}

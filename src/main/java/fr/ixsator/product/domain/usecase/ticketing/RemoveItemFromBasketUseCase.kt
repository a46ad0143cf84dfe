/*
 * Deletes a basket item by index through the e-shop provider. It stores the basket the provider
 * returns, drops the cached available offers and posts the reply's basket, message and status.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.EShopProvider
import fr.ixsator.product.domain.model.eshop.BasketEShop
import fr.ixsator.product.domain.repository.eshop.AvailableOfferRepository
import fr.ixsator.product.domain.repository.eshop.BasketRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.usecase.UseCase

class RemoveItemFromBasketUseCase(val eventBus: EventBus,
                                  val answerFactory: AnswerFactory,
                                  val basketRepository: BasketRepository,
                                  val availableOfferRepository: AvailableOfferRepository,
                                  val EShopProvider: EShopProvider,
                                  val itemIndex: Int): UseCase {

    override fun onError(e: Exception) {
        // On an exception an empty basket is sent with UNKNOWN_ERROR and an empty message.
        eventBus.post(answerFactory.createRemoveItemFromBasketAnswer(BasketEShop(), "", StatusCodeType.UNKNOWN_ERROR))
    }

    override fun execute() {
        val deleteResponse = EShopProvider.deleteItemFromBasket(itemIndex)

        // Saved whatever the status. A null basket is stored as an empty BasketEShop, while the
        // answer below carries the raw, possibly null, basket.
        basketRepository.saveBasket(deleteResponse.basketEShop ?: BasketEShop())
        // Cleared on every call that returns, whatever its status.
        availableOfferRepository.clear()

        eventBus.post(answerFactory.createRemoveItemFromBasketAnswer(deleteResponse.basketEShop, deleteResponse.errorMessage, deleteResponse.statusCodeType))
    }

}

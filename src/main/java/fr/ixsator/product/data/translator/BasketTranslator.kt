package fr.ixsator.product.data.translator

import android.content.Context
import fr.ixsator.product.data.R
import fr.ixsator.product.data.http.response.basket.BasketReferenceResponse
import fr.ixsator.product.data.http.response.basket.BasketResponse
import fr.ixsator.product.data.http.response.basket.BasketStatePartnerResponse
import fr.ixsator.product.data.http.response.basket.BasketStateResponse
import fr.ixsator.product.data.http.response.basket.ProductBasketResponse
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.basket.Basket
import fr.ixsator.product.domain.model.basket.BasketReference
import fr.ixsator.product.domain.model.basket.BasketState
import fr.ixsator.product.domain.model.basket.BasketStatePartner
import fr.ixsator.product.domain.model.basket.BasketStateStatus
import fr.ixsator.product.domain.model.basket.ProductBasket

import javax.inject.Inject

class BasketTranslator @Inject constructor(
    private val dateTimeManager: DateTimeManager,
    private val context: Context
) {
    /**
     * Status goes through the same fromServer mapping as toBasketState, so both models use one
     * status vocabulary. The product lines are delegated to toProductBaskets.
     */
    fun toBasket(basketResponse: BasketResponse) = Basket(
        itemsCount = basketResponse.itemsCount.toInt(),
        amount = basketResponse.amount.toDouble(),
        elements = toProductBaskets(basketResponse.elements),
        id = basketResponse.id,
        status = BasketStateStatus.fromServer(basketResponse.status)
    )

    /**
     * parseIsoDateTime is treated as nullable in CarSharingTranslator, so date may be null here
     * when the string cannot be parsed.
     */
    fun toProductBaskets(productBasketResponse: List<ProductBasketResponse>) =
        productBasketResponse.map {
            // Only the first customData entry is kept. A null or empty list gives null.
            ProductBasket(
                service = it.service,
                serviceCode = it.serviceCode,
                partner = it.partner,
                type = it.type,
                id = it.id,
                label = it.label,
                quantity = it.quantity.toInt(),
                amount = it.amount.toDouble(),
                status = it.status,
                date = dateTimeManager.parseIsoDateTime(it.date),
                customData = it.customData?.firstOrNull()
            )
        }

    fun toBasketReference(basketReferenceResponse: BasketReferenceResponse) = BasketReference(
        basketReference = basketReferenceResponse.basketReference
    )

    fun toBasketState(basketStateResponse: BasketStateResponse): BasketState {
        val itemsAmountInBasket = basketStateResponse.itemsInBasket
        val basketStatus = BasketStateStatus.fromServer(basketStateResponse.status)
        val basketStatePartners = basketStateResponse.partnerBaskets.map {
            toBasketStatePartner(it)
        }
        // The basket-wide limit comes from a resource, while each partner's limit comes from the
        // server in toBasketStatePartner; the two are not reconciled here.
        val maxItemsAccepted = context.resources.getInteger(R.integer.default_max_items_accepted_in_basket)
        return BasketState(
            itemsInBasket = itemsAmountInBasket,
            status = basketStatus,
            partnersBasketStateItems = basketStatePartners,
            totalItemAcceptedInBasket = maxItemsAccepted
        )
    }

    /**
     * Copies the three partner fields unchanged, with no defaults or conversion.
     */
    fun toBasketStatePartner(basketStatePartnerResponse: BasketStatePartnerResponse) = BasketStatePartner(
        partnerCode = basketStatePartnerResponse.partnerCode,
        itemsInBasket = basketStatePartnerResponse.itemsInBasket,
        maxItemsAccepted = basketStatePartnerResponse.maxItemsAccepted
    )
}

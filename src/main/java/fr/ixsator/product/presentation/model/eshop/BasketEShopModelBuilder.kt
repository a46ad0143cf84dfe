/*
 * Keeps one BasketEShopModel as builder state and replaces it with a changed copy on each call,
 * returning that copy. currentModel starts from a shared default and can only be reassigned inside
 * this class, so callers read the latest result through it.
 */
package fr.ixsator.product.presentation.model.eshop

import fr.ixsator.product.domain.model.eshop.BasketEShop
import fr.ixsator.product.presentation.model.entity.ticketing.BasketEntity
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity
import fr.ixsator.product.presentation.model.mapper.EShopMapper
import javax.inject.Inject

class BasketEShopModelBuilder @Inject constructor(
    private val EShopMapper: EShopMapper
) {

    var currentModel: BasketEShopModel = DEFAULT_MODEL
        private set

    fun initModel(EShopCardEntity: EShopCardEntity, basketEntity: BasketEntity) : BasketEShopModel {
        // The two arguments go positionally to the first two parameters of copy, so their order
        // must match BasketEShopModel's constructor.
        currentModel = currentModel.copy(EShopCardEntity, basketEntity)
        return currentModel
    }

    fun removeItemFromBasket(shop: BasketEShop?): BasketEShopModel {
        currentModel =
            currentModel.copy(basketEntity = shop?.let { EShopMapper.toBasketEntity(it) } ?: BasketEntity())
        return currentModel
    }


    companion object Factory {
        private val DEFAULT_MODEL = BasketEShopModel()
    }
}

/*
 * Immutable basket screen state: an optional card entity that is null by default, and a freshly
 * constructed BasketEntity.
 */
package fr.ixsator.product.presentation.model.eshop

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.ticketing.BasketEntity
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity

data class BasketEShopModel(
    val EShopCardEntity: EShopCardEntity?= null,
    val basketEntity: BasketEntity = BasketEntity()
) : ViewModel

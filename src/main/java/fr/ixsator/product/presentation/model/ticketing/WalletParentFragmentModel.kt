/*
 * Wraps a basket state entity as a ViewModel, so the wallet parent screen receives it as a single
 * value.
 */
package fr.ixsator.product.presentation.model.ticketing

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.basket.BasketStateEntity

data class WalletParentFragmentModel(
    val basketStateEntity: BasketStateEntity
) : ViewModel

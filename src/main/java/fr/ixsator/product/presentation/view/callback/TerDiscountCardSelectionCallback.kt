package fr.ixsator.product.presentation.view.callback

import fr.ixsator.product.presentation.model.entity.ter.DiscountCardEntity

/**
 * Told when the user taps a discount card in the TER discount card list.
 */
interface TerDiscountCardSelectionCallback {
    fun onDiscountCardSelected(discountCard: DiscountCardEntity)
}

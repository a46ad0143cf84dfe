package fr.ixsator.product.presentation.view.callback

import fr.ixsator.product.presentation.model.entity.ter.TerProductEntity

/**
 * Told when the user taps a product in the TER product list.
 */
interface TerProductSelectionCallback {
    fun onProductSelected(product: TerProductEntity)
}

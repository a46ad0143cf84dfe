/*
 * Groups the basket entries that share one service code, as BasketModelBuilder produces them;
 * DEFAULT has an empty code and no entries.
 */
package fr.ixsator.product.presentation.model.basket

import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.ViewModel

data class BasketFragmentModel(
    val serviceCode: String = "",
    val basketList: List<ProductBasketEntity> = emptyList(),
) : ViewModel, AdapterItem {
    companion object {
        val DEFAULT: BasketFragmentModel = BasketFragmentModel()
    }
}

/*
 * Holds a list of TER product entities with their family type as a view model, and offers an
 * empty, UNKNOWN-family DEFAULT instance.
 */
package fr.ixsator.product.presentation.model.ter

import fr.ixsator.product.domain.type.TerProductFamilyType
import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.ter.TerProductEntity

data class TerProductListModel(
    val productList: List<TerProductEntity> = emptyList(),
    val familyType: TerProductFamilyType = TerProductFamilyType.UNKNOWN
) : ViewModel {

    companion object {
        val DEFAULT = TerProductListModel()
    }
}

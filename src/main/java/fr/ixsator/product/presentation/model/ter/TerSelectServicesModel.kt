/*
 * Holds the services offered for one search context and those selected. The selected list is
 * mutable, and copy() shares that same list unless a new one is passed.
 */
package fr.ixsator.product.presentation.model.ter

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.ter.TerServiceEntity
import fr.ixsator.product.presentation.view.type.SearchContextType

data class TerSelectServicesModel(
    val terServices: List<TerServiceEntity> = emptyList(),
    val terServicesSelected: MutableList<TerServiceEntity> = mutableListOf(),
    val searchContextType: SearchContextType = SearchContextType.TER_DEPARTURE,
) : ViewModel

package fr.ixsator.product.presentation.model.ter

import fr.ixsator.product.domain.model.ter.TerSearch
import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.ter.TerResultEntity
import fr.ixsator.product.presentation.model.type.VisualState

/**
 * Model for trip detail UI display
 * @param terSearch selected trip
 * @param terResultEntity selected trip details
 */
data class TerByTripResultModel(
    val terResultEntity: TerResultEntity = TerResultEntity.DEFAULT,
    val terSearch: TerSearch = TerSearch.DEFAULT,
    val visualState: VisualState = VisualState.Loading
) : ViewModel

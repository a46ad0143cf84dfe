package fr.ixsator.product.presentation.model.ter

import fr.ixsator.product.domain.model.ter.TerSearch
import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.ter.TerLocationEntity
import fr.ixsator.product.presentation.model.type.VisualState
import fr.ixsator.product.presentation.view.type.SearchContextType

/**
 * Model class for the TER location search
 * @param wholeTerLocations available locations
 * @param autoCompleteLocationList filtered list of locations automatically
 * displayed during location choice
 * @param searchContextType see [SearchContextType], [SearchContextType.TER_DEPARTURE] by default
 * @param visualState see [VisualState]
 */
data class TerLocationSearchModel(
        val wholeTerLocations: List<TerLocationEntity> = emptyList(),
        val autoCompleteLocationList: List<TerLocationEntity> = emptyList(),
        val searchContextType : SearchContextType = SearchContextType.TER_DEPARTURE,
        val visualState: VisualState = VisualState.Loading,
        val terSearch: TerSearch = TerSearch.DEFAULT
) : ViewModel

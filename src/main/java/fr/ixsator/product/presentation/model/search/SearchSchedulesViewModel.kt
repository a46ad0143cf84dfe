package fr.ixsator.product.presentation.model.search

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.type.SearchVisualState

/**
 * View model that describes the display of  the search screen of Schedules.
 */

data class SearchSchedulesViewModel(
    val schedulesSearchItems: List<SearchSchedulesItem>,
    val searchVisualState: SearchVisualState,
    val searchedTerms: String,
    val hasSearchFocus: Boolean,
    val pagerPosition: Int
) : ViewModel

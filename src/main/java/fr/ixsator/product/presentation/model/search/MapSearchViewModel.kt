/*
 * Immutable state for a map search screen, covering the remote trip-point results, the recent and
 * favorite list, the visual state, and an optional local search with its own result and recent
 * lists. Equality and hashing are written by hand, so two instances that differ only in
 * localRecentItemList count as equal and hash alike.
 */
package fr.ixsator.product.presentation.model.search

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.type.SearchVisualState

data class MapSearchViewModel(
        val searchTripPointListResult: List<SearchTripPointListItem>,
        val recentAndFavoriteItemList: List<SearchTripPointListItem>,
        val searchVisualState: SearchVisualState,
        val isLocalSearch: Boolean = false,
        val localSearchList: List<SearchItem> = emptyList(),
        val localRecentItemList: List<SearchItem> = emptyList(),
        val searchedTerms: String = EMPTY_TERMS,
) : ViewModel {

    // localRecentItemList is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and any other class, so the cast below cannot
        // fail.
        if (javaClass != other?.javaClass) return false

        other as MapSearchViewModel

        if (searchTripPointListResult != other.searchTripPointListResult) return false
        if (recentAndFavoriteItemList != other.recentAndFavoriteItemList) return false
        if (searchVisualState != other.searchVisualState) return false
        if (isLocalSearch != other.isLocalSearch) return false
        if (localSearchList != other.localSearchList) return false
        if (searchedTerms != other.searchedTerms) return false

        return true
    }

    override fun hashCode(): Int {
        // The standard 31-multiplier combine over the same six fields that equals compares, which
        // keeps hashCode consistent with equals.
        var result = searchTripPointListResult.hashCode()
        result = 31 * result + recentAndFavoriteItemList.hashCode()
        result = 31 * result + searchVisualState.hashCode()
        result = 31 * result + isLocalSearch.hashCode()
        result = 31 * result + localSearchList.hashCode()
        result = 31 * result + searchedTerms.hashCode()
        return result
    }

    companion object {
        /**
         * Default for searchedTerms when no search text has been entered.
         */
        const val EMPTY_TERMS = ""
    }
}

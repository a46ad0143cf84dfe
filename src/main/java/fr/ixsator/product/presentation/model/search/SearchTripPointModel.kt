/*
 * Holds the search screen's state as an immutable data class, with equality and hash written out
 * by hand over the same six properties.
 */
package fr.ixsator.product.presentation.model.search

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.type.SearchVisualState

/**
 * View model that describes the display of  the search screen.
 */

data class SearchTripPointModel(
    val screenTitleLabel: String,
    val searchTripPointListItem: List<SearchTripPointListItem>,
    val recentAndFavoriteListItem: List<SearchTripPointListItem>,
    val searchVisualState: SearchVisualState,
    val searchedTerms: String,
    val myPositionEntity: SearchItem = TripPointEntity()
) : ViewModel {

    // Equality requires the exact same class, not a subclass
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other also fails here, since other?.javaClass is then null.
        if (javaClass != other?.javaClass) return false

        // The class check above guarantees this cast succeeds.
        other as SearchTripPointModel

        if (screenTitleLabel != other.screenTitleLabel) return false
        if (searchTripPointListItem != other.searchTripPointListItem) return false
        if (recentAndFavoriteListItem != other.recentAndFavoriteListItem) return false
        if (searchVisualState != other.searchVisualState) return false
        if (searchedTerms != other.searchedTerms) return false
        // The position entity takes part too, so models that differ only in it are unequal.
        if (myPositionEntity != other.myPositionEntity) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same six properties as equals with multiplier 31, so equal models get equal
        // hashes; a property added to equals must be added here too.
        var result = screenTitleLabel.hashCode()
        result = 31 * result + searchTripPointListItem.hashCode()
        result = 31 * result + recentAndFavoriteListItem.hashCode()
        result = 31 * result + searchVisualState.hashCode()
        result = 31 * result + searchedTerms.hashCode()
        result = 31 * result + myPositionEntity.hashCode()
        return result
    }
}

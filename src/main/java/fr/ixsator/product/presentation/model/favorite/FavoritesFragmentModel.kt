/*
 * Immutable state for the favorites screen. It holds the selected pager position, one list of
 * favorite items per category, and flags for real-time and data refresh handling. The defaults
 * give an empty model positioned on ADDRESS.
 */
package fr.ixsator.product.presentation.model.favorite

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.view.adapter.pager.FavoritePagerPositionType

data class FavoritesFragmentModel(
    val positionType: FavoritePagerPositionType = FavoritePagerPositionType.ADDRESS,
    val transportFavoriteItemList: List<FavoriteItemList> = ArrayList(),
    val addressFavoriteItemList: List<FavoriteItemList> = ArrayList(),
    val tripFavoriteItemList: List<FavoriteItemList> = ArrayList(),
    val linesFavouriteItemList: List<FavoriteItemList> = ArrayList(),
    val hasRealTime: Boolean = false,
    val hasToUpdateData: Boolean = false,
    val hasToRefresh: Boolean = false
) : ViewModel {
    // Equality ignores linesFavouriteItemList and hasToRefresh
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing the exact runtime class means a null or a subclass instance never equals this
        // model.
        if (javaClass != other?.javaClass) return false
        other as FavoritesFragmentModel
        if (positionType != other.positionType) return false
        if (transportFavoriteItemList != other.transportFavoriteItemList) return false
        if (addressFavoriteItemList != other.addressFavoriteItemList) return false
        if (tripFavoriteItemList != other.tripFavoriteItemList) return false
        if (hasRealTime != other.hasRealTime) return false
        return hasToUpdateData == other.hasToUpdateData
    }

    /**
     * Hashes exactly the six fields that equals compares, so models that are equal also share a
     * hash. Changing one method without the other breaks hash-based collections.
     */
    override fun hashCode(): Int {
        var result = positionType.hashCode()
        // Each step folds in one field as result * 31 + hash, so the order of the fields changes
        // the final value.
        result = result * 31 + transportFavoriteItemList.hashCode()
        result = result * 31 + addressFavoriteItemList.hashCode()
        result = result * 31 + tripFavoriteItemList.hashCode()
        result = result * 31 + hasRealTime.hashCode()
        result = result * 31 + hasToUpdateData.hashCode()
        return result
    }
}

/*
 * Parcelable list entry that wraps a trip point as an address favorite, with an optional home/work
 * visual state and distance display.
 */
package fr.ixsator.product.presentation.model.favorite

import kotlinx.parcelize.Parcelize

import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.view.type.HomeWorkFavoriteVisualState

@Parcelize
data class AddressFavoriteItem(
    val tripPointEntity: TripPointEntity,
    val homeWorkFavoriteVisualState: HomeWorkFavoriteVisualState = HomeWorkFavoriteVisualState.DEFAULT,
    val isShowDistance: Boolean = false
) : FavoriteItemList {
    /**
     * Returns the wrapped point as is, so callers can read it through FavoriteItemList.
     */
    override fun obtainTripPointEntity(): TripPointEntity {
        return tripPointEntity
    }

}

/*
 * Parcelable bike station favorite entry holding a trip point, preformatted free-spot and
 * free-bike labels, and a distance flag that is off by default.
 */
package fr.ixsator.product.presentation.model.favorite

import kotlinx.parcelize.Parcelize

import fr.ixsator.product.presentation.model.entity.TripPointEntity

@Parcelize
data class BikeStationFavoriteItem(
    val tripPointEntity: TripPointEntity,
    val freeSpotsLabel: String,
    val freeBikeLabels: String,
    val isShowDistance : Boolean = false
) : FavoriteItemList {
    override fun obtainTripPointEntity(): TripPointEntity {
        return tripPointEntity
    }

}

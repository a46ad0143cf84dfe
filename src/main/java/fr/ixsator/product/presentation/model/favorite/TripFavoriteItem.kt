package fr.ixsator.product.presentation.model.favorite

import fr.ixsator.product.presentation.model.entity.TripEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import kotlinx.parcelize.Parcelize

/**
 * A favorite trip row. Its trip point is the departure, carrying the trip id, so rows of the same
 * trip match by id.
 */
@Parcelize
data class TripFavoriteItem(val tripEntity: TripEntity) : FavoriteItemList {
    override fun obtainTripPointEntity(): TripPointEntity =
        (tripEntity.departure as? TripPointEntity ?: TripPointEntity()).copy(id = tripEntity.id, favorizableEntity = tripEntity.favorizableEntity)
}

/*
 * Holds the trip point shown in a map info window, with equality and hash code both based only on
 * that entity, the same rule the data class would apply to its single property.
 */
package fr.ixsator.product.presentation.model.map

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.TripPointEntity

data class InfoWindowModel(
    val tripPointEntity: TripPointEntity = TripPointEntity()
) : ViewModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InfoWindowModel

        if (tripPointEntity != other.tripPointEntity) return false

        return true
    }

    override fun hashCode(): Int {
        return tripPointEntity.hashCode()
    }
}

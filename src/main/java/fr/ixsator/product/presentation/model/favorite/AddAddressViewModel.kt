/*
 * Holds the add-address screen state: the address entity, the chosen favorite icon, a name and the
 * add button label. Each property has a default that fits an empty screen. Its equals and hashCode
 * are written out by hand but compare the same four properties the data class would use.
 */
package fr.ixsator.product.presentation.model.favorite

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.TripPointEntity

data class AddAddressViewModel(
    val tripPointEntity: TripPointEntity = TripPointEntity(),
    val selectedFavoriteType: SpecificFavoriteDrawableType = SpecificFavoriteDrawableType.STAR,
    val favoriteSpecificName: String = "",
    val addButtonLabel: String = ""
) : ViewModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AddAddressViewModel

        if (tripPointEntity != other.tripPointEntity) return false
        if (selectedFavoriteType != other.selectedFavoriteType) return false
        if (favoriteSpecificName != other.favoriteSpecificName) return false
        if (addButtonLabel != other.addButtonLabel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tripPointEntity.hashCode()
        // Combines the properties in declaration order with the multiplier 31, so equal models
        // always give equal hashes.
        result = 31 * result + selectedFavoriteType.hashCode()
        result = 31 * result + favoriteSpecificName.hashCode()
        result = 31 * result + addButtonLabel.hashCode()
        return result
    }
}

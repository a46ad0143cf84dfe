/*
 * List row that holds a vehicle category title; two headers are equal, and hash alike, exactly
 * when their titles match.
 */
package fr.ixsator.product.presentation.model.carSharing

data class CarSharingVehicleCategoryHeaderItem(
    val categoryTitle: String,
) : CarSharingVehicleCategoryListItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CarSharingVehicleCategoryHeaderItem

        if (categoryTitle != other.categoryTitle) return false

        return true
    }

    override fun hashCode(): Int {
        return categoryTitle.hashCode()
    }
}

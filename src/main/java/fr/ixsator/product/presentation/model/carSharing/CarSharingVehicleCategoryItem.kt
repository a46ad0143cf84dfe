/*
 * List row for one vehicle category, with its short name and info lines; two rows are equal only
 * when the names match and the info lists hold the same elements in the same order.
 */
package fr.ixsator.product.presentation.model.carSharing

data class CarSharingVehicleCategoryItem(
    val categoryShortName: String,
    val categoryInfo: List<String>,
) : CarSharingVehicleCategoryListItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CarSharingVehicleCategoryItem

        if (categoryShortName != other.categoryShortName) return false
        if (categoryInfo != other.categoryInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categoryShortName.hashCode()
        result = 31 * result + categoryInfo.hashCode()
        return result
    }
}

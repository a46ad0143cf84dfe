/*
 * Plain vehicle description whose DEFAULT instance has every field set to an empty string.
 */
package fr.ixsator.product.presentation.model.entity

data class CarpoolingVehicleEntity(
    val brand: String = "",
    val numberPlate: String = "",
    val model: String = "",
    val color: String = ""
) {
    companion object {
        val DEFAULT = CarpoolingVehicleEntity()
    }
}

/*
 * Parcelable form state for vehicle plate and brand, initially empty.
 */
package fr.ixsator.product.presentation.model.signin

import kotlinx.parcelize.Parcelize

@Parcelize
data class PrivateVehicleFormModel(
    val licensePlate: String = "",
    val brand: String = "",
): FormModel

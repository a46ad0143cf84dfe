/*
 * Parcelable form state holding the entered PIN, empty by default.
 */
package fr.ixsator.product.presentation.model.signin

import kotlinx.parcelize.Parcelize

@Parcelize
data class PinCodeFormModel(
        val pinCode: String = ""
): FormModel

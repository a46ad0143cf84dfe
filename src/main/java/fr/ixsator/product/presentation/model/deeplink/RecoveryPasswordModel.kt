/*
 * Immutable pair of a provided email and token, compared by value.
 */
package fr.ixsator.product.presentation.model.deeplink

data class RecoveryPasswordModel(
    val providedEmail: String,
    val providedToken: String
)

/*
 * Holds the four texts one permission dialog shows.
 */
package fr.ixsator.product.presentation.infrastructure.permissions

data class PermissionDialogDescription(
    val title: CharSequence,
    val description: CharSequence,
    val applyTitle: CharSequence,
    val cancelTitle: CharSequence,
)

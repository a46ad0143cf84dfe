package fr.ixsator.product.presentation.infrastructure.dialog

import fr.ixsator.product.R

/**
 * The look of a message snack bar: its icon and its background, the same resources as the
 * error and success snack bars of [InfoSnackBarType].
 */
enum class MessageDesignType(val iconRes: Int, val backgroundRes: Int) {
    ERROR(R.drawable.error, R.drawable.snack_bar_error_background),
    SUCCESS(R.drawable.success, R.drawable.snack_bar_success_background)
}

package fr.ixsator.product.presentation.infrastructure.dialog

/**
 * The look of a message snack bar: its icon and its background, the same resources as the
 * error and success snack bars of [InfoSnackBarType].
 */
enum class MessageDesignType(val iconRes: Int, val backgroundRes: Int) {
    ERROR(2131231857, 2131232535),
    SUCCESS(2131232304, 2131232536)
}

package fr.ixsator.product.presentation.infrastructure.dialog

/**
 * Whether a dialog box can be dismissed without answering it: by Back or a touch outside
 * (cancelable) and by its close icon (closable). The name tells the buttons the dialog offers.
 */
enum class DialogBoxCancelableType(val cancelable: Boolean, val closable: Boolean) {
    OK_CANCEL_DISMISSIBLE(true, true),
    OK_CANCEL_NOT_DISMISSIBLE(false, false),
    OK_NOT_DISMISSIBLE(false, false)
}

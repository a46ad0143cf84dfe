/*
 * Holds an InfoSnackBar's optional action button: its listener, label and dismiss-after-click
 * flag.
 */
package fr.ixsator.product.presentation.infrastructure.dialog

import android.view.View

data class InfoSnackBarAction(
    val actionClickListener: View.OnClickListener? = null,
    val labelActionButton: String = "",
    val actionNeedDismiss : Boolean = false
)

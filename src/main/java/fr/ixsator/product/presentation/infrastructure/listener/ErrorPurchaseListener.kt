/*
 * Ends the purchase flow through EndPurchaseCallback.onPurchaseEnded when the attached error
 * dialog is dismissed.
 */
package fr.ixsator.product.presentation.infrastructure.listener

import android.content.DialogInterface

import fr.ixsator.product.presentation.view.callback.EndPurchaseCallback

class ErrorPurchaseListener(private val callback: EndPurchaseCallback): DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        callback.onPurchaseEnded()
    }
}

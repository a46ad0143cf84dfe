/*
 * Calls EndBookingCallback.onEndBooking whenever the dialog it is attached to is dismissed, for
 * any reason.
 */
package fr.ixsator.product.presentation.infrastructure.listener

import android.content.DialogInterface

import fr.ixsator.product.presentation.view.callback.EndBookingCallback

class EndBookingSuccessListener(private val callback: EndBookingCallback): DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        callback.onEndBooking()
    }
}

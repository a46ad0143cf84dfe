/*
 * Dialog button handler that reports confirmation of the traffic color dialog to its callback,
 * then dismisses the dialog when one is given.
 */
package fr.ixsator.product.presentation.listener

import android.content.DialogInterface

import fr.ixsator.product.presentation.view.callback.TrafficColorDialogCallback

class ActivateTrafficColorClickListener(private val callback: TrafficColorDialogCallback) :
    DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        callback.onColorDialogConfirmed()
        di?.dismiss()
    }

}

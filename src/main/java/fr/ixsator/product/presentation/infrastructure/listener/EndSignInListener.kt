/*
 * Notifies EndSignInCallback that sign-in ended whenever the attached dialog is dismissed,
 * whatever the way of dismissal.
 */
package fr.ixsator.product.presentation.infrastructure.listener

import android.content.DialogInterface

import fr.ixsator.product.presentation.view.callback.EndSignInCallback

class EndSignInListener(private val callback: EndSignInCallback): DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        callback.onSignInEnded()
    }
}

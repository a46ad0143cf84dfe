/*
 * Click listener that ignores the clicked view and calls refresh on the stored callback on every
 * click.
 */
package fr.ixsator.product.presentation.listener

import android.view.View
import fr.ixsator.product.presentation.view.callback.RefreshAfterErrorCallback

class RefreshAfterErrorClickListener(
    private val refreshAfterError: RefreshAfterErrorCallback
): View.OnClickListener {

    override fun onClick(view: View?) {
        refreshAfterError.refresh()
    }
}

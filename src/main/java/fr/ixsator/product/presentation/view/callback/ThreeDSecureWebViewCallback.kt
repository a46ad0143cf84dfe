package fr.ixsator.product.presentation.view.callback

/**
 * Told by the 3-D Secure web view client how the page goes: loaded, accepted (forwarded to the
 * return address), cancelled or refused, or failed to load.
 */
interface ThreeDSecureWebViewCallback {
    fun scrollToTop()
    fun notifyForward()
    fun goBack()
    fun dismiss()
}

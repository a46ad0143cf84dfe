package fr.ixsator.product.presentation.view.callback

/**
 * Told by a ThreeDSecureFragment child how the 3-D Secure page ended: the page asked to go back
 * (cancelled, refused or failed), it forwarded to the return address (accepted), or the user left it.
 */
interface ThreeDSecureCallback {
    fun onGoBack()
    fun onForwardRequested()
    fun onContentUpdated()

    companion object {
        // Used when the parent fragment does not listen.
        fun empty(): ThreeDSecureCallback = object : ThreeDSecureCallback {
            override fun onGoBack() = Unit
            override fun onForwardRequested() = Unit
            override fun onContentUpdated() = Unit
        }
    }
}

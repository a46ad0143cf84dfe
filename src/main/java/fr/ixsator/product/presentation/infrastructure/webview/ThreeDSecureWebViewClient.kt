/*
 * Drives a 3-D Secure page in a WebView. Navigation to an http(s) URL ending in the success marker
 * calls notifyForward, and one ending in the cancel, refused or failed marker calls goBack. The
 * four markers are string resources read once at construction. After each page loads, its body
 * HTML is sent to a JavaScript interface and the view is scrolled to the top, and load errors can
 * dismiss the view.
 */
package fr.ixsator.product.presentation.infrastructure.webview

import android.content.Context
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import fr.ixsator.product.R
import fr.ixsator.product.presentation.view.callback.ThreeDSecureWebViewCallback

class ThreeDSecureWebViewClient(context: Context, private val callback: ThreeDSecureWebViewCallback) : WebViewClient() {

    companion object {
        private val tag = ThreeDSecureWebViewClient::class.java.simpleName
    }

    private val successMarker: String = context.getString(R.string.threeds_webview_success_marker)
    private val cancelMarker: String = context.getString(R.string.threeds_webview_cancel_marker)
    private val refusedMarker: String = context.getString(R.string.threeds_webview_refused_marker)
    private val failedMarker: String = context.getString(R.string.threeds_webview_failed_marker)

    fun isHttpUrl(url: String): Boolean {
        return url.startsWith("http://") || url.startsWith("https://")
    }

    override fun onPageFinished(webView: WebView, url: String) {
        // The page must have an object named WebViewActions injected, or the script throws inside
        // the page and no body is delivered.
        val js = "javascript:" +
                "window.WebViewActions.retrieveBody('<html>'+" +
                "document.getElementsByTagName('body')[0].innerHTML+" +
                "'</html>');"

        webView.loadUrl(js)
        callback.scrollToTop()
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        callback.dismiss()
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (isHttpUrl(url)) {
            when {
                url.endsWith(successMarker) -> {
                    callback.notifyForward()
                    return true
                }
                url.endsWith(cancelMarker) || url.endsWith(refusedMarker) || url.endsWith(failedMarker) -> {
                    callback.goBack()
                    return true
                }
            }
        } else if (url.startsWith("hipay://")) {
            // For a URL with this custom scheme, only a last path segment starting with accept
            // moves forward; any other value falls through, and the WebView handles it.
            val lastSegment = url.substringAfterLast("/")
            if (lastSegment.startsWith("accept")) {
                callback.notifyForward()
                return true
            }
        }
        return false
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Only connection failures of subresources dismiss the view here, while the legacy
        // overload above dismisses on any error.
        if (error.errorCode == WebViewClient.ERROR_CONNECT && !request.isForMainFrame) {
            callback.dismiss()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // This defers to the framework default; the marker matching is in the string overload
        // above.
        return super.shouldOverrideUrlLoading(view, request)
    }

}

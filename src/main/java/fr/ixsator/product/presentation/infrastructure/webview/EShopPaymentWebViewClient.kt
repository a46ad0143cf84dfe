/*
 * Watches navigation in a payment WebView and turns it into success, error or cancel callbacks.
 * setUrls stores lowercased URL suffixes. Both shouldOverrideUrlLoading overloads lowercase the
 * requested URL and pass it to handleUrl, which checks http(s) URLs against those suffixes and
 * consumes the navigation when one matches. Connection failures, HTTP errors other than for a
 * favicon, and SSL errors are also reported through onError.
 */
package fr.ixsator.product.presentation.infrastructure.webview

import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class EShopPaymentWebViewClient(private val callback: EShopPaymentWebViewCallback) : WebViewClient() {

    companion object {
        private val tag = "MaaS${EShopPaymentWebViewClient::class.java.simpleName}"
    }

    private var successUrl: String? = null
    private var errorUrl: String? = null
    private var cancelUrl: String? = null

    /**
     * setUrls must have stored a non-null successUrl before any http URL arrives, because the
     * success check uses !!. Success is tested first, so a URL that ends with both the success and
     * error suffixes reports success.
     */
    fun handleUrl(url: String): Boolean {
        if (isHttpUrl(url)) {
            if (url.endsWith(successUrl!!)) {
                callback.onSuccess()
                return true
            }
            if (errorUrl != null && url.endsWith(errorUrl!!)) {
                callback.onError()
                return true
            }
            if (cancelUrl != null && url.endsWith(cancelUrl!!)) {
                callback.onCancel()
                return true
            }
        }
        return false
    }

    fun isHttpUrl(url: String): Boolean {
        return url.startsWith("http://") || url.startsWith("https://")
    }

    fun setUrls(successUrl: String?, errorUrl: String?, cancelUrl: String?) {
        this.successUrl = successUrl?.toLowerCase()
        this.errorUrl = errorUrl?.toLowerCase()
        this.cancelUrl = cancelUrl?.toLowerCase()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (error.errorCode == WebViewClient.ERROR_CONNECT) {
            callback.onError()
        }
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, response: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, response)
        // HTTP errors for favicon.ico are ignored, so a missing page icon does not end the
        // payment.
        val resource = request?.url?.lastPathSegment
        if (resource != "favicon.ico") {
            callback.onError()
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        callback.onError()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request falls back to a non-http string, so handleUrl returns false and the
        // WebView loads normally.
        val url = request?.url?.toString()?.toLowerCase() ?: "chocolatine"

        return handleUrl(url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, rawUrl: String?): Boolean {
        val url = rawUrl?.toLowerCase() ?: "chocolatine"

        // From API N on, the WebView calls the request overload instead, so suffix matching here
        // only runs on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return handleUrl(url)
        }
        return super.shouldOverrideUrlLoading(view, rawUrl)
    }

}

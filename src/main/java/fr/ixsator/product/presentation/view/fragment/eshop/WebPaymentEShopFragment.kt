/*
 * Shows an order's payment page in a web view and reports each page start to the presenter, which
 * drives the screen back through the view interface. The fragment attaches itself to the presenter
 * in onViewCreated (set the view, register, then start with the payment id) and undoes this in
 * reverse in onDestroyView before destroying the web view. updateModel applies the state's three
 * visibilities, then shows an error text or loads the page, and loadedUrl stops one address being
 * loaded twice for the same view. The presenter's other calls hide the page, open the account tab,
 * report a failure or leave the screen.
 */
package fr.ixsator.product.presentation.view.fragment.eshop

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity
import fr.ixsator.product.presentation.model.eshop.WebPaymentEShopState
import fr.ixsator.product.presentation.model.eshop.WebPaymentEShopViewModel
import fr.ixsator.product.presentation.presenter.WebPaymentEShopPresenter
import fr.ixsator.product.presentation.view.WebPaymentEShopView
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.EShopFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import javax.inject.Inject

/**
 * The payment provider's page for an order, in a web view. Every address the page loads goes to
 * the presenter, which recognises the success, error and cancel addresses.
 */
class WebPaymentEShopFragment : BaseFragment(), WebPaymentEShopView {

    companion object {
        private const val ARG_PAYMENT_ID = "WebPaymentEShopFragment.paymentId"
        private const val VERB_POST = "POST"

        /**
         * The payment id goes in the arguments bundle, which the framework keeps when it recreates
         * the fragment.
         */
        fun newInstance(paymentId: Int) = WebPaymentEShopFragment().apply {
            arguments = Bundle().apply { putInt(ARG_PAYMENT_ID, paymentId) }
        }
    }

    @Inject lateinit var eShopPresenter: WebPaymentEShopPresenter
    @Inject lateinit var clickListenerFactory: ClickListenerFactory
    @Inject lateinit var drawableProvider: DrawableProvider

    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    private lateinit var errorText: TextView
    /**
     * Address last handed to the web view, or null when nothing has been loaded for the current
     * view.
     */
    private var loadedUrl: String? = null

    override val fragmentType: FragmentType
        get() = EShopFragmentType.WEB_PAYMENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate so the lateinit presenter and factories are set before any
        // view callback reads them; injecting later would make onViewCreated throw
        // UninitializedPropertyAccessException.
        initFragmentComponent()
        fragmentComponent.injectWebPaymentEShopFragment(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_web_payment_e_shop, container, false)
        webView = root.findViewById(R.id.web_payment_web_view)
        progressBar = root.findViewById(R.id.web_payment_progress_bar)
        errorText = root.findViewById(R.id.web_payment_error_text)
        // The method's lint suppression covers this line, which lets the payment page run its
        // scripts.
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Runs at the start of each page load, so the presenter sees the address before
                // the page content is drawn.
                eShopPresenter.onUrlLoaded(url)
            }
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eShopPresenter.setView(this)
        eShopPresenter.register()
        // A missing arguments bundle or a missing key both give -1 as the payment id.
        eShopPresenter.start(arguments?.getInt(ARG_PAYMENT_ID, -1) ?: -1)
    }

    override fun onDestroyView() {
        // The presenter is unregistered and its view cleared before the web view is destroyed, so
        // by then it holds no reference to this fragment.
        eShopPresenter.unregister()
        eShopPresenter.setView(null)
        webView.destroy()
        // Reset so a recreated view, which has a new web view, does not skip the page as already
        // loaded.
        loadedUrl = null
        super.onDestroyView()
    }

    override fun updateContent() {
        fragmentNavigator.navigateUp(requireActivity())
    }

    override fun updateModel(model: WebPaymentEShopViewModel) {
        // Updates can arrive after onDestroyView; without a view the lateinit widgets belong to a
        // discarded layout, so they are left untouched.
        if (view == null) return
        // A null visual state leaves the screen exactly as it is.
        val state = model.visualState ?: return
        progressBar.visibility = state.progressBarVisibility
        webView.visibility = state.webViewVisibility
        errorText.visibility = state.errorContainerVisibility
        when (state) {
            is WebPaymentEShopState.Error -> showErrorText(state.errorElement)
            is WebPaymentEShopState.NoData -> showErrorText(state.errorElement)
            // Any other state only sets the three visibilities above.
            WebPaymentEShopState.Data -> loadPaymentPage(model)
            else -> Unit
        }
    }

    // The server's own message when it gave one, else the element's message
    private fun showErrorText(errorElement: GenericErrorElement) {
        // An empty string counts as no server message; the fallback errorMessage is read as a
        // string resource id.
        errorText.text = errorElement.errorMessageAsString.takeUnless { it.isEmpty() } ?: getString(errorElement.errorMessage)
    }

    private fun loadPaymentPage(model: WebPaymentEShopViewModel) {
        // Data can be delivered several times; without this check each delivery would load the
        // payment page again. An empty address is never loaded.
        if (model.serviceUrl.isEmpty() || model.serviceUrl == loadedUrl) return
        // Recorded before loading, so a Data update that arrives while the page loads sees the
        // address as already handled.
        loadedUrl = model.serviceUrl
        // The verb is compared case-insensitively, so "post" also posts; any other verb, empty
        // included, loads with a plain GET.
        if (model.verb.equals(VERB_POST, ignoreCase = true)) {
            // The body is the model's load string as bytes, in UTF-8, the default charset of
            // Kotlin's toByteArray.
            webView.postUrl(model.serviceUrl, model.load.toByteArray())
        } else {
            webView.loadUrl(model.serviceUrl)
        }
    }

    /**
     * Paid: the card, read again with its new products, is shown in the e-shop account.
     */
    override fun showPaymentCard(eShopCardEntity: EShopCardEntity) {
        fragmentNavigator.showEShopAccountTab(eShopCardEntity)
    }

    override fun showPaymentPending() {
        // Hides the page behind the progress bar; the next updateModel sets these visibilities
        // again from its state.
        webView.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
    }

    override fun showError(error: GenericErrorElement) {
        // Only the progress bar is hidden here; the web view and error text keep their visibility
        // while the base fragment shows the generic error.
        progressBar.visibility = View.GONE
        showGenericError(error)
    }
}

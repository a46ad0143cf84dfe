/*
 * Shows a web page inside a scroll container and forwards its navigation events to the parent
 * fragment. The page URL comes from the fragment arguments. onCreate injects dependencies, reads
 * the URL, and attaches, starts and loads the presenter. onCreateView binds the views and chooses
 * the callback, then onActivityCreated configures the WebView and loads the URL, so the bound
 * WebView and the URL are both in place before loading. The web client from the factory gets this
 * fragment as its ThreeDSecureWebViewCallback, and back, forward and content events all end as
 * calls on the callback; onDestroy stops the presenter.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.product.presentation.R;
import fr.ixsator.product.presentation.infrastructure.webview.ThreeDSecureWebViewClient;
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.model.ViewModel;
import fr.ixsator.product.presentation.presenter.ThreeDSecurePresenter;
import fr.ixsator.product.presentation.view.ThreeDSecureView;
import fr.ixsator.product.presentation.view.callback.ThreeDSecureCallback;
import fr.ixsator.product.presentation.view.callback.ThreeDSecureWebViewCallback;
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType;
import fr.ixsator.product.presentation.view.fragment.fragmentType.PaymentFragmentType;

import javax.inject.Inject;

public class ThreeDSecureFragment extends BaseFragment implements ThreeDSecureView, ThreeDSecureWebViewCallback {

    @Inject
    ThreeDSecurePresenter presenter;

    @Inject
    WebViewKlientFactory webViewClientFactory;

    @Inject
    ClickListenerFactory listenerFactory;

    @BindView(R.id.webview)
    WebView webView;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Null until onCreateView runs, so goBack, dismiss, notifyForward and updateContent need the
     * view to have been created first.
     */
    public ThreeDSecureCallback callback;

    /**
     * Read from the FORWARD_URL argument in onCreate; it stays null when the fragment has no
     * arguments.
     */
    public String forwardUrl;

    /**
     * Starts false for each instance and is never reset, so at most one forward request reaches
     * the callback per fragment.
     */
    public boolean forwardRequested;

    /**
     * Values go in the arguments Bundle because the framework restores it when it recreates the
     * fragment, which plain fields would not survive.
     */
    public static ThreeDSecureFragment newInstance(final String forwardUrl, final String fromFragmentTag) {
        Bundle args = new Bundle();
        ThreeDSecureFragment fragment = new ThreeDSecureFragment();
        args.putString("FORWARD_URL", forwardUrl);
        args.putString("FROM_FRAGMENT_TAG", fromFragmentTag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void goBack() {
        callback.onGoBack();
    }

    @Override
    public FragmentType getFragmentType() {
        return PaymentFragmentType.THREE_D_SECURE;
    }

    @Override
    public void dismiss() {
        // Ends in the same callback.onGoBack call as goBack.
        goBack();
    }

    @Override
    public void notifyForward() {
        // The callback is notified only once
        if (!forwardRequested) {
            forwardRequested = true;
            callback.onForwardRequested();
        }
    }

    @Override
    public void scrollToTop() {
        // Both are reset because the page can be scrolled by the outer container and also inside
        // the WebView itself.
        scrollView.scrollTo(0, 0);
        webView.scrollTo(0, 0);
    }

    @Override
    public void updateModel(ViewModel model) {
        // The page itself is the content: a new model only brings it back to its top.
        scrollToTop();
    }

    @Override
    public void updateContent() {
        callback.onContentUpdated();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so webView is bound, and after onCreate, so forwardUrl is
        // already set.
        loadForwardUrl();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragmentComponent();
        // The component must exist before injection, and injection must come before the presenter
        // is used below.
        getFragmentComponent().injectThreeDSecureFragment(this);
        Bundle bundle = getArguments();
        forwardUrl = bundle != null ? bundle.getString("FORWARD_URL") : null;
        // Attaching first gives the presenter its view before start and load run.
        presenter.attachView(this);
        presenter.start();
        presenter.load();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_3d_secure, container, false);
        ButterKnife.bind(this, root);
        Fragment parentFragment = getParentFragment();
        // Falls back to a default callback when the parent does not listen
        callback = parentFragment instanceof ThreeDSecureCallback ? (ThreeDSecureCallback)parentFragment : ThreeDSecureCallback.Companion.empty();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the start call in onCreate.
        presenter.stop();
    }

    public final void loadForwardUrl() {
        // Configured first so the client and settings apply to this load.
        configureWebView();
        webView.loadUrl(forwardUrl);
    }

    public final void configureWebView() {
        ThreeDSecureWebViewClient webViewClient = webViewClientFactory.createThreeDSecureClient(this);
        webView.setWebChromeClient(new WebChromeClient());
        // Clears the cache including disk files, then form data, history, SSL choices and find
        // matches, so nothing from an earlier page carries over into this one.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.clearSslPreferences();
        webView.clearMatches();
        WebSettings webSettings = webView.getSettings();
        // Page scripts may run, open windows without a user gesture, and use DOM storage.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        // Page scripts reach this object under the name WebViewActions, and can call only its
        // methods marked @JavascriptInterface.
        webView.addJavascriptInterface(new CardRegistrationJavascriptInterface(), "WebViewActions");
        webView.setWebViewClient(webViewClient);
    }

    public static class CardRegistrationJavascriptInterface {

        /**
         * Private, so only the enclosing fragment creates instances.
         */
        private CardRegistrationJavascriptInterface() {
        }

        @JavascriptInterface
        public void retrieveBody(String html) {
        }
    }
}

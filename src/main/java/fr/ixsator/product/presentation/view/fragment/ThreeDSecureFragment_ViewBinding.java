/*
 * Binds the WebView and NestedScrollView of the fragment layout to the fragment fields, and clears
 * both fields again on unbind.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public class ThreeDSecureFragment_ViewBinding implements Unbinder {
  public ThreeDSecureFragment target;

  public ThreeDSecureFragment_ViewBinding(ThreeDSecureFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field when source has no view with this id or the view is
    // of another type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ThreeDSecureFragment target = this.target;
    // The local copy lets target be cleared before the fragment fields, so any later unbind throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.scrollView = null;
  }
}

/*
 * Holds final references to a layout's web view and the binding of its included toolbar layout,
 * both set once by a subclass through the constructor.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentServiceCguAndCgvBinding extends ViewDataBinding {
    public final WebView webView;
    public final ToolbarContentLayoutBinding toolbarContent;
    public FragmentServiceCguAndCgvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView, ToolbarContentLayoutBinding toolbarContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.toolbarContent = toolbarContent;
    }
}

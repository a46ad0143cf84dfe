/*
 * Declares typed handles for the e-shop order history screen. Alongside a progress bar, a content
 * layout, a RecyclerView and a title, it holds two nested bindings, one for an error container and
 * one for toolbar content. The concrete subclass supplies every value from its mapped array, and
 * the base ViewDataBinding receives the root and local field count.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOrderHistoryEShopBinding extends ViewDataBinding {

    /**
     * A child binding rather than a view, so its own views are reached through it.
     */
    public final ErrorContainerBinding errorContainer;

    public final ProgressBar progressBar;

    public final ConstraintLayout contentLayout;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final AppCompatTextView titleView;

    public final ToolbarContentLayoutBinding toolbarContent;

    public FragmentOrderHistoryEShopBinding(Object _bindingComponent, View _root, int _localFieldCount, ErrorContainerBinding errorContainer, ProgressBar progressBar, ConstraintLayout contentLayout, androidx.recyclerview.widget.RecyclerView recyclerView, AppCompatTextView titleView, ToolbarContentLayoutBinding toolbarContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorContainer = errorContainer;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.toolbarContent = toolbarContent;
    }
}

/*
 * Declares the typed view references for the all-event fragment layout, with the button,
 * coordinator, progress bar, list, swipe-refresh container and the toolbar and error-container
 * child bindings. An implementing subclass resolves each reference from the inflated view tree and
 * passes it to the constructor, which stores it in a final field.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAllEventBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final fr.ixsator.product.databinding.ErrorContainerBinding errorContainer;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final fr.ixsator.product.databinding.ToolbarContentLayoutBinding toolbarContent;

    /**
     * Parameters are positional. A subclass must pass the views in this order, because each one is
     * assigned to the field of the same name.
     */
    public FragmentAllEventBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , fr.ixsator.product.databinding.ErrorContainerBinding errorContainer
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , fr.ixsator.product.databinding.ToolbarContentLayoutBinding toolbarContent
    ) {
        // ViewDataBinding keeps the binding component, the root and the local field count before
        // the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.coordinatorLayout = coordinatorLayout;
        this.errorContainer = errorContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbarContent = toolbarContent;
    }

}

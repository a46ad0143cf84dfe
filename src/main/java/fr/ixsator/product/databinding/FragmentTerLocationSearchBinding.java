/*
 * Holds typed references to a search screen's list, search view, progress bar, container and two
 * included-layout bindings. The constructor sets each one once, and a subclass supplies them.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTerLocationSearchBinding extends ViewDataBinding {

    /**
     * An included-layout binding, like toolbarContent, rather than a view.
     */
    public final fr.ixsator.product.databinding.ErrorContainerBinding errorContainer;
    public final RecyclerView recyclerView;
    public final androidx.appcompat.widget.SearchView searchView;

    public final ProgressBar progressBar;
    public final RelativeLayout relativeLayout;
    public final fr.ixsator.product.databinding.ToolbarContentLayoutBinding toolbarContent;

    /**
     * recyclerView comes first here although it is declared second above; callers must follow this
     * parameter order.
     */
    public FragmentTerLocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.SearchView searchView
            , fr.ixsator.product.databinding.ErrorContainerBinding errorContainer, ProgressBar progressBar, RelativeLayout relativeLayout
            , fr.ixsator.product.databinding.ToolbarContentLayoutBinding toolbarContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;

        this.searchView = searchView;
        this.errorContainer = errorContainer;
        this.progressBar = progressBar;
        this.relativeLayout = relativeLayout;
        this.toolbarContent = toolbarContent;
    }

}

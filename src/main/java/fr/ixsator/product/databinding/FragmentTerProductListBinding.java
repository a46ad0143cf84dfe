/*
 * Holds typed references to a list screen's progress bar, list and two included-layout bindings,
 * each set once by the constructor for a subclass to supply.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTerProductListBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final fr.ixsator.product.databinding.ErrorContainerBinding errorContainer;
    public final RecyclerView recyclerView;
    public final fr.ixsator.product.databinding.ToolbarContentLayoutBinding toolbarContent;

    /**
     * The subclass passes these in exactly this order: progress bar, list, error binding, toolbar
     * binding. The last two have different binding classes, so swapping them fails to compile.
     */
    public FragmentTerProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView
            , fr.ixsator.product.databinding.ErrorContainerBinding errorContainer
            , fr.ixsator.product.databinding.ToolbarContentLayoutBinding toolbarContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.errorContainer = errorContainer;
        this.toolbarContent = toolbarContent;
    }

}

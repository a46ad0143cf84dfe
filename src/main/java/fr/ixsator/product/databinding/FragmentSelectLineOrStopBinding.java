/*
 * Holds final references to a layout's root, its recycler view and an included toolbar's binding,
 * set once by a subclass through the constructor.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSelectLineOrStopBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final RecyclerView recyclerView;
    public final ToolbarContentLayoutBinding toolbarContent;

    /**
     * The constraint layout arrives first; the subclass passes the root, slot 0, in that position.
     */
    public FragmentSelectLineOrStopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout, RecyclerView recyclerView, ToolbarContentLayoutBinding toolbarContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.toolbarContent = toolbarContent;
    }
}

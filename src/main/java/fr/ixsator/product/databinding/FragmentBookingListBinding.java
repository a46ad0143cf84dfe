/*
 * Holds public final references to three views and to an included error container binding, each
 * set once by the constructor from values a subclass located. The parameter order differs from the
 * field order, and the local field count goes straight to ViewDataBinding.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBookingListBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final ErrorContainerBinding errorContainer;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public FragmentBookingListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ErrorContainerBinding errorContainer
            , ProgressBar progressBar
            , RecyclerView recyclerView
            , AppCompatButton actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorContainer = errorContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }
}

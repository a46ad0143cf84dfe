/*
 * Declares the view references of the invoices screen. These are the root coordinator, a toolbar
 * and an error panel held as nested bindings, a loading indicator, and a content layout with the
 * invoice list. They also include an empty-state layout with its message and a page progress bar.
 * The constructor hands the base class the binding component, the root and the local field count,
 * then stores each reference once.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMyInvoicesBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    public final ErrorContainerBinding errorContainer;
    public final ProgressBar loadingIndicator;
    public final ConstraintLayout contentLayout;
    public final RecyclerView invoicesList;
    public final ConstraintLayout emptyLayout;
    public final AppCompatTextView messageText;
    public final ProgressBar pageProgress;
    @NonNull
    public final ToolbarContentLayoutBinding toolbar;

    // Constructor
    public FragmentMyInvoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull CoordinatorLayout coordinatorLayout,
            ErrorContainerBinding errorContainer,
            ProgressBar loadingIndicator,
            ConstraintLayout contentLayout,
            RecyclerView invoicesList,
            ConstraintLayout emptyLayout,
            AppCompatTextView messageText,
            ProgressBar pageProgress,
            @NonNull ToolbarContentLayoutBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);

        // Assignment follows parameter order. The two ProgressBar and the two ConstraintLayout
        // parameters share a type, so a swapped argument would still compile.
        this.coordinatorLayout = coordinatorLayout;
        this.errorContainer = errorContainer;
        this.loadingIndicator = loadingIndicator;
        this.contentLayout = contentLayout;
        this.invoicesList = invoicesList;
        this.emptyLayout = emptyLayout;
        this.messageText = messageText;
        this.pageProgress = pageProgress;
        this.toolbar = toolbar;

    }

}

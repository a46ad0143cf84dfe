/*
 * Holds public final references to a layout's widgets and to two included bindings, the toolbar
 * content and a ticketing error container, each set once by the constructor. A subclass locates
 * the views and passes them in. The parameter order differs from the field order, so a caller must
 * follow the parameter list, not the fields. The local field count is forwarded unchanged to
 * ViewDataBinding.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.product.presentation.view.custom.PriceView;

public abstract class FragmentBasketBinding extends ViewDataBinding {
    public final AppCompatButton checkoutButton;
    public final CardView cardView;
    public final ConstraintLayout contentLayout;
    public final TextView emptyTextView;
    /**
     * Unlike the plain views, this and toolbarContent are bindings with their own pending state,
     * which the subclass forwards to.
     */
    public final TicketingErrorContainerBinding errorContainer;
    public final RecyclerView ticketListRecyclerView;
    public final ProgressBar progressBar;
    public final PriceView priceView;
    public final TextView totalTextView;
    public final TextView totalTitleTextView;
    public final ToolbarContentLayoutBinding toolbarContent;

    /**
     * Views are taken by position, and several neighbours share a type, such as emptyTextView,
     * totalTextView and totalTitleTextView. A swap would still compile but would wire the wrong
     * view into each field.
     */
    public FragmentBasketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView ticketListRecyclerView
        , ProgressBar progressBar
        , PriceView priceView
        , TextView emptyTextView
        , CardView cardView
        , AppCompatButton checkoutButton
        , ConstraintLayout contentLayout
        , TicketingErrorContainerBinding errorContainer
        , TextView totalTextView
        , TextView totalTitleTextView
        , ToolbarContentLayoutBinding toolbarContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ticketListRecyclerView = ticketListRecyclerView;
        this.progressBar = progressBar;
        this.priceView = priceView;
        this.emptyTextView = emptyTextView;
        this.cardView = cardView;
        this.checkoutButton = checkoutButton;
        this.contentLayout = contentLayout;
        this.errorContainer = errorContainer;
        this.totalTextView = totalTextView;
        this.totalTitleTextView = totalTitleTextView;
        this.toolbarContent = toolbarContent;
    }
}

/*
 * Holds public final references to the 22 bound parts of a layout: a root CoordinatorLayout, two
 * CardViews, two LinearLayouts, text and image views, two PriceViews, a separator View, a
 * ProgressBar, a ConstraintLayout, a button, an AddPaymentComponent, a TicketCounterView and the
 * bindings of two included layouts. The constructor passes the binding component, root and
 * watched-field count to ViewDataBinding, then stores each argument in the field of the same name.
 * FragmentBuyTicketsDetailBindingImpl fills those arguments from its slot array.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.PriceView;
import fr.ixsator.product.presentation.view.custom.TicketCounterView;
import fr.ixsator.product.presentation.view.custom.component.AddPaymentComponent;

public abstract class FragmentBuyTicketsDetailBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;

    public final CardView cardView1;

    public final LinearLayout linearLayout1;

    public final TextView textView1;

    public final ImageView imageView1;

    public final TextView textView2;

    public final ImageView imageView2;

    public final TextView textView3;

    public final PriceView priceView1;

    public final View topSeparator;

    public final ProgressBar progressBar;

    public final ConstraintLayout constraintLayout;

    public final PriceView priceView2;

    public final TextView textView4;

    public final CardView cardView2;

    /**
     * Filled from the view whose id is basketCardView, slot 14.
     */
    public final LinearLayout linearLayout2;

    public final AppCompatButton button;

    /**
     * Filled from the view whose id is buyTicketsDetailValidityText, slot 13.
     */
    public final AppCompatTextView appCompatTextView;

    public final AddPaymentComponent addPaymentComponent;

    public final TicketCounterView ticketCounterView;

    /**
     * Binding of the include inside linearLayout2, slot 4. The Impl passes invalidation, pending
     * checks and execution on to it, together with toolbarContent.
     */
    public final TicketValidityDateLayoutBinding ticketValidityDate;

    /**
     * Binding of the toolbar include inside linearLayout1, slot 3.
     */
    public final ToolbarContentLayoutBinding toolbarContent;

    /**
     * Parameter order must match the Impl's casts; for example, progressBar is the eleventh view
     * argument but comes from slot 21.
     */
    public FragmentBuyTicketsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout,
            CardView cardView1, LinearLayout linearLayout1, TextView textView1, ImageView imageView1, TextView textView2,
            ImageView imageView2, TextView textView3, PriceView priceView1, View topSeparator, ProgressBar progressBar,
            ConstraintLayout constraintLayout, PriceView priceView2, TextView textView4, CardView cardView2, LinearLayout linearLayout2,
            AppCompatButton button, AppCompatTextView appCompatTextView, AddPaymentComponent addPaymentComponent,
            TicketCounterView ticketCounterView, TicketValidityDateLayoutBinding ticketValidityDate,
            ToolbarContentLayoutBinding toolbarContent) {
        // The Impl passes 2, one watched field for each included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.cardView1 = cardView1;
        this.linearLayout1 = linearLayout1;
        this.textView1 = textView1;
        this.imageView1 = imageView1;
        this.textView2 = textView2;
        this.imageView2 = imageView2;
        this.textView3 = textView3;
        this.priceView1 = priceView1;
        this.topSeparator = topSeparator;
        this.progressBar = progressBar;
        this.constraintLayout = constraintLayout;
        this.priceView2 = priceView2;
        this.textView4 = textView4;
        this.cardView2 = cardView2;
        this.linearLayout2 = linearLayout2;
        this.button = button;
        this.appCompatTextView = appCompatTextView;
        this.addPaymentComponent = addPaymentComponent;
        this.ticketCounterView = ticketCounterView;
        this.ticketValidityDate = ticketValidityDate;
        this.toolbarContent = toolbarContent;
    }
}

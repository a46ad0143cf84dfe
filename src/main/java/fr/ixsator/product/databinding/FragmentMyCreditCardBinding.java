/*
 * Declares the view references of the credit card screen: a payment form, an ongoing-payment
 * panel, a pay button, a progress bar, an error panel, a scroll view and a toolbar. Nested layouts
 * are held as their own binding objects. The constructor only stores what a subclass passes in,
 * after handing the base class the binding component, the root view and the local field count.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyCreditCardBinding extends ViewDataBinding {

    public final ErrorContainerBinding errorContainer;
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CreditCardFormContentBinding creditCardForm;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ToolbarContentLayoutBinding toolbar;
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayoutCompat paymentLayout;
    @NonNull
    public final OngoingPaymentBinding ongoingPayment;
    @NonNull
    public final AppCompatButton payButton;

    // Constructor
    public FragmentMyCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ErrorContainerBinding errorContainer,
            ConstraintLayout contentLayout,
            @NonNull CreditCardFormContentBinding creditCardForm,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull NestedScrollView scrollView,
            @NonNull ToolbarContentLayoutBinding toolbar,
            ProgressBar progressBar,
            @NonNull LinearLayoutCompat paymentLayout,
            @NonNull OngoingPaymentBinding ongoingPayment,
            @NonNull AppCompatButton payButton) {
        // The local field count tells the base class how many observable fields it tracks for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);

        // Each field is final and set only here, so the subclass has to supply every view when it
        // calls this constructor.
        this.errorContainer = errorContainer;
        this.contentLayout = contentLayout;
        this.creditCardForm = creditCardForm;
        this.coordinatorLayout = coordinatorLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.paymentLayout = paymentLayout;
        this.ongoingPayment = ongoingPayment;
        this.payButton = payButton;

    }

}

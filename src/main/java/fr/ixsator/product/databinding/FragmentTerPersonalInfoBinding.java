/*
 * Holds typed references to a personal-info form screen: nested layouts, a card, an email field
 * inside a text input layout, a progress bar, a submit button and three included-layout bindings.
 * The constructor sets each one once. A subclass locates them in the inflated tree and passes them
 * in, and this class does no binding work of its own.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentTerPersonalInfoBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView;
    /**
     * Typed as ClearFocusEditText from this app's view package, so the subclass must cast its slot
     * to that class.
     */
    public final fr.ixsator.product.presentation.view.custom.ClearFocusEditText emailAccountSearch;
    public final CoordinatorLayout coordinatorLayout;

    public final TextInputLayout textField;
    public final ProgressBar progressBar;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * An included-layout binding, as are informativeLayout and toolbarContent; their views are
     * reached through them.
     */
    public final fr.ixsator.product.databinding.PersonalInfoContainerLayoutBinding containerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.appcompat.widget.AppCompatButton submitButton;

    public final fr.ixsator.product.databinding.InformativeLayoutBinding informativeLayout;
    public final fr.ixsator.product.databinding.ToolbarContentLayoutBinding toolbarContent;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The parameter order differs from the field order, with coordinatorLayout coming after
     * submitButton. The three ConstraintLayout parameters are told apart only by position, so
     * swapping two of them still compiles.
     */
    public FragmentTerPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cardView, fr.ixsator.product.presentation.view.custom.ClearFocusEditText 
            emailAccountSearch,
              TextInputLayout textField, ProgressBar progressBar,
                                             androidx.constraintlayout.widget.ConstraintLayout contentLayout,
                                             fr.ixsator.product.databinding.PersonalInfoContainerLayoutBinding containerLayout
            , androidx.constraintlayout.widget.ConstraintLayout formLayout, androidx.core.widget.NestedScrollView scrollView
            , androidx.appcompat.widget.AppCompatButton submitButton, CoordinatorLayout coordinatorLayout,
                                             androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                                             fr.ixsator.product.databinding.InformativeLayoutBinding informativeLayout,
                                             fr.ixsator.product.databinding.ToolbarContentLayoutBinding toolbarContent) {
        // _localFieldCount sizes the parent's table of observed fields; the subclass passes 3, one
        // per included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.emailAccountSearch = emailAccountSearch;
        this.coordinatorLayout=coordinatorLayout;
        this.textField = textField;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.containerLayout = containerLayout;
        this.formLayout = formLayout;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.informativeLayout = informativeLayout;
        this.toolbarContent = toolbarContent;
        this.rootLayout = rootLayout;
    }

}

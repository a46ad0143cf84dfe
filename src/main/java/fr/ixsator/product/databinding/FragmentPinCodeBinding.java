/*
 * Declares typed handles for a PIN code entry screen: a PIN edit text inside a TextInputLayout, a
 * card, a scroll view and two constraint layouts. It also holds child bindings for an informative
 * layout and a sign-in step counter. The concrete subclass supplies each value from its mapped
 * array, and the base ViewDataBinding takes the root and local field count.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixsator.product.presentation.view.custom.ClearFocusEditText;

public abstract class FragmentPinCodeBinding extends ViewDataBinding {

    public final CardView cardView;

    /**
     * A child binding for an included layout, so its views are reached through it.
     */
    public final InformativeLayoutBinding informativeLayout;

    public final ClearFocusEditText pinCodeEditText;

    public final TextInputLayout pinCodeLayout;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout buttonLayout;

    public final NestedScrollView scrollView;

    /**
     * Also a child binding, for the step counter include.
     */
    public final SignInStepCounterBinding stepCounter;

    public FragmentPinCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, InformativeLayoutBinding informativeLayout, ClearFocusEditText pinCodeEditText, TextInputLayout pinCodeLayout, ConstraintLayout contentLayout, ConstraintLayout buttonLayout, NestedScrollView scrollView, SignInStepCounterBinding stepCounter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.informativeLayout = informativeLayout;
        this.pinCodeEditText = pinCodeEditText;
        this.pinCodeLayout = pinCodeLayout;
        this.contentLayout = contentLayout;
        this.buttonLayout = buttonLayout;
        this.scrollView = scrollView;
        this.stepCounter = stepCounter;
    }
}

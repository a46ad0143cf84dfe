/*
 * Declares typed handles for a private vehicle form screen: a ConstraintLayout, a scroll view, and
 * child bindings for the form content and a sign-in step counter. The constructor stores each one
 * once from values the concrete subclass supplies.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPrivateVehicleFormBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final PrivateVehicleFormContentBinding formContent;

    public final NestedScrollView scrollView;

    public final SignInStepCounterBinding stepCounter;

    public FragmentPrivateVehicleFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, PrivateVehicleFormContentBinding formContent, NestedScrollView scrollView, SignInStepCounterBinding stepCounter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.formContent = formContent;
        this.scrollView = scrollView;
        this.stepCounter = stepCounter;
    }
}

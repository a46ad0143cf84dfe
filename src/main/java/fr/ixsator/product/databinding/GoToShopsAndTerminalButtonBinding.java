package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Root of the button that leads to the shops and terminals, included in the ticketing bottom sheet; it has no view read by id.
 */
public abstract class GoToShopsAndTerminalButtonBinding extends ViewDataBinding {

    public GoToShopsAndTerminalButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

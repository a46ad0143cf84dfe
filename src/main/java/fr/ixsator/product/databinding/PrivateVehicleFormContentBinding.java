/*
 * Gives callers typed, final references to two text inputs with their edit texts, a card view and
 * a nested binding for an included layout. A subclass locates these and passes them to the
 * constructor, which stores each one once.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixsator.product.presentation.view.custom.ClearFocusEditText;

public abstract class PrivateVehicleFormContentBinding extends ViewDataBinding {

    public final ClearFocusEditText primaryEditText;
    public final TextInputLayout primaryInputLayout;
    public final ClearFocusEditText secondaryEditText;
    public final TextInputLayout secondaryInputLayout;
    public final CardView cardView;
    /**
     * This is a binding rather than a view, so the subclass handles its pending state and
     * execution together with this one's.
     */
    public final InformativeLayoutBinding informativeLayoutBinding;

    /**
     * Subclasses must pass views in this parameter order, which puts each edit text before its
     * input layout.
     */
    public PrivateVehicleFormContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearFocusEditText primaryEditText
        , TextInputLayout primaryInputLayout
        , ClearFocusEditText secondaryEditText
        , TextInputLayout secondaryInputLayout
        , CardView cardView
        , InformativeLayoutBinding informativeLayoutBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryEditText = primaryEditText;
        this.primaryInputLayout = primaryInputLayout;
        this.secondaryEditText = secondaryEditText;
        this.secondaryInputLayout = secondaryInputLayout;
        this.cardView = cardView;
        this.informativeLayoutBinding = informativeLayoutBinding;
    }

}

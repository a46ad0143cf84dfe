/*
 * Exposes a counter text view and a constraint layout as final fields, which a subclass fills
 * through the constructor after it locates the views.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShoppingCartWithCounterBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView counterText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Builds the base binding first, then stores both views as given, with no null checks.
     */
    public ShoppingCartWithCounterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView counterText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.counterText = counterText;
        this.rootLayout = rootLayout;
    }

}

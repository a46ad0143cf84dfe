/*
 * Exposes one counter text view as a final field, which the constructor stores after the base
 * binding is set up with the component, root and field count.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SignInStepCounterBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView counterText;

    public SignInStepCounterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView counterText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.counterText = counterText;
    }

}

/*
 * Exposes a single message text view as a final field, which the constructor sets once after the
 * base binding receives the component, root and field count.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TaxiNoBookingContentBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView messageText;

    public TaxiNoBookingContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

}

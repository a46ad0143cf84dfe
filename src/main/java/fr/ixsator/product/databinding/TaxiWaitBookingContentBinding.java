/*
 * Exposes two icons, a message text and a constraint layout as final fields. The constructor takes
 * them in first icon, second icon, message, root order and stores each once after setting up the
 * base binding.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TaxiWaitBookingContentBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView firstIcon;
    public final androidx.appcompat.widget.AppCompatImageView secondIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView messageText;

    public TaxiWaitBookingContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView firstIcon
        , androidx.appcompat.widget.AppCompatImageView secondIcon
        , androidx.appcompat.widget.AppCompatTextView messageText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ) {
        // The root layout is the last parameter, though it is declared third among the fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.messageText = messageText;
        this.rootLayout = rootLayout;
    }

}

/*
 * Gives typed, final access to a constraint layout and four text views of one layout. A concrete
 * subclass supplies the views through the constructor, which stores them unchanged. Dirty tracking
 * and rebinding come from ViewDataBinding.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TicketValidityDateLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView startDateText;
    public final AppCompatTextView endDateText;
    public final AppCompatTextView validityText;
    /**
     * Views must be supplied in declaration order. _localFieldCount goes to the base class as the
     * number of observed fields.
     */
    public TicketValidityDateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatTextView startDateText
        , AppCompatTextView endDateText, AppCompatTextView validityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.validityText = validityText;
    }
}

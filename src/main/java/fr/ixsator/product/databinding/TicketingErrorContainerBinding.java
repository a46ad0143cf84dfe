/*
 * Keeps typed, final references to five views of one layout: a button, a linear root, an image
 * view and two text views. A concrete subclass finds them and passes them to the constructor for
 * storage. Rebind and dirty handling come from ViewDataBinding.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TicketingErrorContainerBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final LinearLayout rootLayout;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView messageText;
    /**
     * Each argument is stored as given, so the subclass must keep this order; _localFieldCount,
     * passed to the base class, is the number of observed fields to track.
     */
    public TicketingErrorContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton, LinearLayout rootLayout, AppCompatImageView iconView
        , AppCompatTextView titleText, AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}

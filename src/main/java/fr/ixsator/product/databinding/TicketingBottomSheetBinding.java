/*
 * Holds the views of a layout that embeds another binding. The nested
 * GoToShopsAndTerminalButtonBinding sits alongside two linear layouts. The concrete subclass
 * passes them in, and they are stored as final public fields.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TicketingBottomSheetBinding extends ViewDataBinding {
    public final GoToShopsAndTerminalButtonBinding goToShopsButton;
    public final LinearLayout contentLayout;
    public final LinearLayout rootLayout;
    /**
     * The nested binding is stored as a field so the subclass can register it and forward
     * invalidation and execution to it.
     */
    public TicketingBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GoToShopsAndTerminalButtonBinding goToShopsButton, LinearLayout contentLayout, LinearLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goToShopsButton = goToShopsButton;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
    }
}

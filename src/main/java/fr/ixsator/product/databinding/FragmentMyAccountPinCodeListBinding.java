/*
 * Holds a PIN code list screen's list container view and three bindings of included layouts. The
 * included layouts are a bike item, a car sharing item and a toolbar. All four are set once by the
 * subclass constructor.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyAccountPinCodeListBinding extends ViewDataBinding {

    /**
     * A nested binding, like carSharingItem and toolbarContent; their views are reached through
     * them.
     */
    public final AccountPinCodeBikeItemBinding bikeItem;
    public final AccountPinCodeCarSharingItemBinding carSharingItem;
    public final LinearLayout listContainer;
    public final ToolbarContentLayoutBinding toolbarContent;

    public FragmentMyAccountPinCodeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AccountPinCodeBikeItemBinding bikeItem, AccountPinCodeCarSharingItemBinding carSharingItem
        , LinearLayout listContainer, ToolbarContentLayoutBinding toolbarContent) {
        // The local field count passed up sizes the parent's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bikeItem = bikeItem;
        this.carSharingItem = carSharingItem;
        this.listContainer = listContainer;
        this.toolbarContent = toolbarContent;
    }

}

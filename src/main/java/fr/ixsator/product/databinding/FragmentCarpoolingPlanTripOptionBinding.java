/*
 * Holds the typed references for the carpooling trip option screen: seven views, a scroll
 * container and the included toolbar binding. The constructor sets all of them once, from values a
 * subclass supplies.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCarpoolingPlanTripOptionBinding extends ViewDataBinding {

    public final AppCompatEditText noteEditText;

    public final AppCompatTextView departureText;

    public final AppCompatTextView arrivalText;

    public final AppCompatTextView dateText;

    /**
     * Declared as SwitchCompat, so whatever view the subclass casts into this slot must be of that
     * type.
     */
    public final SwitchCompat sharingSwitch;

    public final AppCompatTextView priceText;

    public final NestedScrollView scrollContainer;

    /**
     * A child binding, not a view; the toolbar's views are reached through its own fields.
     */
    public final ToolbarContentLayoutBinding toolbarContent;

    /**
     * Stores each argument unchecked; _localFieldCount goes only to the parent.
     */
    public FragmentCarpoolingPlanTripOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText noteEditText, AppCompatTextView departureText, AppCompatTextView arrivalText, AppCompatTextView dateText, SwitchCompat sharingSwitch, AppCompatTextView priceText, NestedScrollView scrollContainer, ToolbarContentLayoutBinding toolbarContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noteEditText = noteEditText;
        this.departureText = departureText;
        this.arrivalText = arrivalText;
        this.dateText = dateText;
        this.sharingSwitch = sharingSwitch;
        this.priceText = priceText;
        this.scrollContainer = scrollContainer;
        this.toolbarContent = toolbarContent;
    }

}

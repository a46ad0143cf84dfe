/*
 * Gives typed, final access to a pre-selected station layout's container and its two text views; a
 * concrete subclass finds the views and passes them in.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CarSharingStationPreSelectedLayoutBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    /**
     * Callers must pass views already found in the inflated tree; nothing here looks them up or
     * checks them for null.
     */
    public CarSharingStationPreSelectedLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout container, AppCompatTextView primaryText,
            AppCompatTextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}

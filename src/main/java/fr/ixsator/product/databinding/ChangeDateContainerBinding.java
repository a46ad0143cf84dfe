/*
 * Gives typed, final access to a date change container's RelativeLayout, icon image and date text;
 * a concrete subclass locates the views and passes them in.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ChangeDateContainerBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView dateText;

    /**
     * Nothing here looks the views up or checks them for null; callers pass views already found.
     */
    public ChangeDateContainerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout container, AppCompatImageView iconImage,
            AppCompatTextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconImage = iconImage;
        this.dateText = dateText;
    }
}

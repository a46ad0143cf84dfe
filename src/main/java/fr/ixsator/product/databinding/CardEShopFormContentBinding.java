/*
 * Gives typed, final access to an e-shop form card's icon image, divider and label text; a
 * concrete subclass locates them and passes them in, and the root is not among them.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CardEShopFormContentBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final View divider;
    public final AppCompatTextView labelText;

    public CardEShopFormContentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView iconImage, View divider,
            AppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.divider = divider;
        this.labelText = labelText;
    }
}

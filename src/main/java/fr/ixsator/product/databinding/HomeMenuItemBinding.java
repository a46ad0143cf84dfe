package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Root of the menu entry that the home and account menus include; the entry has no view read by id.
 */
public abstract class HomeMenuItemBinding extends ViewDataBinding {

    public HomeMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

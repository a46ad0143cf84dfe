/*
 * Declares the preferences screen's two references, a switch and the toolbar's nested binding,
 * both marked @NonNull. The constructor stores them once, after the base class receives the
 * binding component, the root and the local field count.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyPreferencesBinding extends ViewDataBinding {

    @NonNull
    public final Switch preferenceSwitch;
    @NonNull
    public final ToolbarContentLayoutBinding toolbar;

    // Constructor
    public FragmentMyPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull Switch preferenceSwitch,
            @NonNull ToolbarContentLayoutBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.preferenceSwitch = preferenceSwitch;
        this.toolbar = toolbar;

    }

}

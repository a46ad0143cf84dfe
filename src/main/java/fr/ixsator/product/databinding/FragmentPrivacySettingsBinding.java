/*
 * Declares typed handles for a privacy settings screen: a title, an on/off Switch and a toolbar
 * content child binding. The constructor sets each one once from values the concrete subclass
 * supplies.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPrivacySettingsBinding extends ViewDataBinding {

    public final TextView titleView;

    public final Switch privacySwitch;

    public final ToolbarContentLayoutBinding toolbarContent;

    public FragmentPrivacySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, Switch privacySwitch, ToolbarContentLayoutBinding toolbarContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.privacySwitch = privacySwitch;
        this.toolbarContent = toolbarContent;
    }
}

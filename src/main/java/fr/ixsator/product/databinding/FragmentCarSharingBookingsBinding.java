/*
 * Base type for the bookings screen binding, holding the root coordinator, a tab strip, a
 * ViewPager and the toolbar include binding, each set once by the constructor.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCarSharingBookingsBinding extends ViewDataBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final com.google.android.material.tabs.TabLayout tabs;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final fr.ixsator.product.databinding.ToolbarContentLayoutBinding toolbarLayout;

    /**
     * The subclass passes these in this order; toolbarLayout is a nested binding, not a view.
     */
    public FragmentCarSharingBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , com.google.android.material.tabs.TabLayout tabs
        , androidx.viewpager.widget.ViewPager viewPager
        , fr.ixsator.product.databinding.ToolbarContentLayoutBinding toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.tabs = tabs;
        this.viewPager = viewPager;
        this.toolbarLayout = toolbarLayout;
    }

}

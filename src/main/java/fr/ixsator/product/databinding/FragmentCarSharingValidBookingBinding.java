/*
 * Declares the typed view and child-binding references for the car sharing valid booking screen. A
 * subclass fills them from its slot array by passing them to the constructor, and nothing here
 * reads or changes them afterwards.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The fields are final and public, so every reference is fixed once the constructor returns and
 * callers reach views directly through them.
 */
public abstract class FragmentCarSharingValidBookingBinding extends ViewDataBinding {

    /**
     * Binding of an included layout, not a view; the views inside that include are reached through
     * its own fields.
     */
    public final CarSharingBookingSummaryLayoutBinding bookingSummaryLayout;

    public final LinearLayout contentLayout;

    public final CoordinatorLayout rootLayout;

    public final AppCompatTextView headerText;

    public final ToolbarContentLayoutBinding toolbar;

    public final AppCompatButton confirmButton;

    public final ProgressBar progressBar;

    public final CarSharingVehicleInfoLayoutBinding vehicleInfoLayout;

    public final AppCompatTextView footerText;

    /**
     * Passes the count of observed local fields to the parent and stores each remaining parameter
     * as given, with no null checks.
     */
    public FragmentCarSharingValidBookingBinding(Object _bindingComponent, View _root, int _localFieldCount, CarSharingBookingSummaryLayoutBinding bookingSummaryLayout, LinearLayout contentLayout, CoordinatorLayout rootLayout, AppCompatTextView headerText, ToolbarContentLayoutBinding toolbar, AppCompatButton confirmButton, ProgressBar progressBar, CarSharingVehicleInfoLayoutBinding vehicleInfoLayout, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingSummaryLayout = bookingSummaryLayout;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.headerText = headerText;
        this.toolbar = toolbar;
        this.confirmButton = confirmButton;
        this.progressBar = progressBar;
        this.vehicleInfoLayout = vehicleInfoLayout;
        this.footerText = footerText;
    }

}

/*
 * Gives typed, final access to a station selection layout's progress bar, spinner, container and
 * title text; a concrete subclass finds the views and passes them in.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CarSharingStationSelectLayoutBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final AppCompatSpinner spinner;
    public final RelativeLayout container;
    public final AppCompatTextView titleText;

    /**
     * Arguments follow field order, not the slot order a subclass reads them from, so each must be
     * matched by type and name.
     */
    public CarSharingStationSelectLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ProgressBar progressBar, AppCompatSpinner spinner,
            RelativeLayout container, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.spinner = spinner;
        this.container = container;
        this.titleText = titleText;
    }
}

/*
 * Holds final references to the car sharing assessment screen's widgets and to the bindings of
 * three included layouts. A subclass constructor sets them once from the views it located, and the
 * class has no logic of its own.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmenCarSharingAssessmentBinding extends ViewDataBinding {

    public final AppCompatButton cancelButton;
    public final AppCompatButton submitButton;
    public final LinearLayout contentLayout;
    /**
     * This is a nested binding, not a view, and its widgets are reached through it.
     * FragmenCarSharingAssessmentBindingImpl registers it as a contained binding so that its
     * rebinding follows this one.
     */
    public final CarSharingPictureAssessmentLayoutBinding pictureAssessmentLayout;
    public final AppCompatTextView titleView;
    public final ProgressBar progressBar;
    public final ToolbarContentLayoutBinding toolbarContent;
    public final CarSharingVehicleInfoLayoutBinding vehicleInfoLayout;
    public final AppCompatTextView descriptionView;

    public FragmenCarSharingAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton cancelButton, AppCompatButton submitButton, LinearLayout contentLayout, CarSharingPictureAssessmentLayoutBinding pictureAssessmentLayout, AppCompatTextView titleView, ProgressBar progressBar, ToolbarContentLayoutBinding toolbarContent, CarSharingVehicleInfoLayoutBinding vehicleInfoLayout, AppCompatTextView descriptionView) {
        // _localFieldCount tells ViewDataBinding how many observable local fields to track;
        // FragmenCarSharingAssessmentBindingImpl passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.pictureAssessmentLayout = pictureAssessmentLayout;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.toolbarContent = toolbarContent;
        this.vehicleInfoLayout = vehicleInfoLayout;
        this.descriptionView = descriptionView;
    }
}

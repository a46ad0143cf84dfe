/*
 * Base type for the booking edit screen binding: it keeps final references to the editable booking
 * summary, toolbar and vehicle info include bindings, two action buttons, two progress bars, a
 * content container and two text views. A subclass supplies all of them once through the
 * constructor, and they never change afterwards.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCarSharingEditBookingBinding extends ViewDataBinding {
    /**
     * Nested binding for an included layout, not a view; its views are reached through its own
     * fields.
     */
    public final fr.ixsator.product.databinding.CarSharingBookingSummaryEditableLayoutBinding bookingSummaryEditableLayout;
    public final androidx.appcompat.widget.AppCompatButton btnPrimaryAction;
    public final android.widget.ProgressBar loadingIndicator;
    public final android.widget.LinearLayout contentContainer;
    public final androidx.appcompat.widget.AppCompatButton btnSecondaryAction;
    public final android.widget.ProgressBar progressIndeterminateHorizontal;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final fr.ixsator.product.databinding.ToolbarContentLayoutBinding toolbarLayout;
    public final fr.ixsator.product.databinding.CarSharingVehicleInfoLayoutBinding layoutVehicleInfo;
    public final androidx.appcompat.widget.AppCompatTextView txtInfoMessage;

    /**
     * Positional contract with the subclass; same-typed pairs such as the two buttons or two
     * progress bars compile in either order, so this order must be matched by hand.
     */
    public FragmentCarSharingEditBookingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , fr.ixsator.product.databinding.CarSharingBookingSummaryEditableLayoutBinding bookingSummaryEditableLayout
        , androidx.appcompat.widget.AppCompatButton btnPrimaryAction
        , android.widget.ProgressBar loadingIndicator
        , android.widget.LinearLayout contentContainer
        , androidx.appcompat.widget.AppCompatButton btnSecondaryAction
        , android.widget.ProgressBar progressIndeterminateHorizontal
        , androidx.appcompat.widget.AppCompatTextView title
        , fr.ixsator.product.databinding.ToolbarContentLayoutBinding toolbarLayout
        , fr.ixsator.product.databinding.CarSharingVehicleInfoLayoutBinding layoutVehicleInfo
        , androidx.appcompat.widget.AppCompatTextView txtInfoMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingSummaryEditableLayout = bookingSummaryEditableLayout;
        this.btnPrimaryAction = btnPrimaryAction;
        this.loadingIndicator = loadingIndicator;
        this.contentContainer = contentContainer;
        this.btnSecondaryAction = btnSecondaryAction;
        this.progressIndeterminateHorizontal = progressIndeterminateHorizontal;
        this.title = title;
        this.toolbarLayout = toolbarLayout;
        this.layoutVehicleInfo = layoutVehicleInfo;
        this.txtInfoMessage = txtInfoMessage;
    }

}

/*
 * Base type for the car-sharing booking detail screen binding: it holds one public final reference
 * for each view or include binding a subclass finds, set once in the constructor. Three of the
 * fields are nested bindings for included layouts; the rest are widgets. The subclass supplies
 * every value in the constructor's parameter order.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCarSharingBookingDetailBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton btnPrimaryAction;
    public final android.widget.LinearLayout contentContainer;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    /**
     * A binding object for an included layout, not a view; its own views are reached through its
     * fields.
     */
    public final fr.ixsator.product.databinding.CarSharingBookingSummaryLayoutBinding layoutBookingSummary;
    public final androidx.appcompat.widget.AppCompatButton btnSecondaryAction;
    public final android.widget.LinearLayout detailsContainer;
    public final android.widget.ProgressBar loadingIndicator;
    public final androidx.appcompat.widget.LinearLayoutCompat actionsContainer;
    public final androidx.appcompat.widget.AppCompatButton btnTertiaryAction;
    public final android.widget.ProgressBar progressIndeterminateHorizontal;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final fr.ixsator.product.databinding.ToolbarContentLayoutBinding toolbarLayout;
    public final fr.ixsator.product.databinding.CarSharingVehicleInfoLayoutBinding layoutVehicleInfo;
    public final androidx.appcompat.widget.AppCompatTextView txtCancelReservation;

    /**
     * Arguments are positional and several share a type, so swapping two buttons or two progress
     * bars still compiles; the subclass must follow exactly this order.
     */
    public FragmentCarSharingBookingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnPrimaryAction
        , android.widget.LinearLayout contentContainer
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , fr.ixsator.product.databinding.CarSharingBookingSummaryLayoutBinding layoutBookingSummary
        , androidx.appcompat.widget.AppCompatButton btnSecondaryAction
        , android.widget.LinearLayout detailsContainer
        , android.widget.ProgressBar loadingIndicator
        , androidx.appcompat.widget.LinearLayoutCompat actionsContainer
        , androidx.appcompat.widget.AppCompatButton btnTertiaryAction
        , android.widget.ProgressBar progressIndeterminateHorizontal
        , androidx.appcompat.widget.AppCompatTextView title
        , fr.ixsator.product.databinding.ToolbarContentLayoutBinding toolbarLayout
        , fr.ixsator.product.databinding.CarSharingVehicleInfoLayoutBinding layoutVehicleInfo
        , androidx.appcompat.widget.AppCompatTextView txtCancelReservation
    ) {
        // _localFieldCount sizes ViewDataBinding's table of observed local fields; the fields
        // below are assigned only after the base is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimaryAction = btnPrimaryAction;
        this.contentContainer = contentContainer;
        this.coordinator = coordinator;
        this.layoutBookingSummary = layoutBookingSummary;
        this.btnSecondaryAction = btnSecondaryAction;
        this.detailsContainer = detailsContainer;
        this.loadingIndicator = loadingIndicator;
        this.actionsContainer = actionsContainer;
        this.btnTertiaryAction = btnTertiaryAction;
        this.progressIndeterminateHorizontal = progressIndeterminateHorizontal;
        this.title = title;
        this.toolbarLayout = toolbarLayout;
        this.layoutVehicleInfo = layoutVehicleInfo;
        this.txtCancelReservation = txtCancelReservation;
    }

}

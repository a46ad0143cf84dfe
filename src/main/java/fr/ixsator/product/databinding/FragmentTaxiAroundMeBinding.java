/*
 * Holds typed references to the views and the seven included-layout bindings of one screen, each
 * set once by the constructor and exposed as a public final field. A subclass finds these objects
 * in the inflated tree and passes them in. Nothing here inflates or updates views, so the fields
 * are ready only once construction finishes.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTaxiAroundMeBinding extends ViewDataBinding {

    public final android.widget.LinearLayout actionLayout;
    /**
     * A binding of an included layout rather than a view, with its children reached through its
     * own fields; the same holds for the other Binding-typed fields here.
     */
    public final fr.ixsator.product.databinding.ErrorContainerBinding errorContainer;
    public final MapInfoFragmentContainerBinding mapInfoContainer;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final fr.ixsator.product.databinding.TaxiBookingHeaderBinding headerLayout;
    public final android.widget.LinearLayout linearLayout;
    public final fr.ixsator.product.databinding.TaxiTripDetailBinding taxiTripDetail;
    public final fr.ixsator.product.databinding.TaxiWaitBookingContentBinding waitingLayout;

    public final fr.ixsator.product.databinding.TaxiDetailDriverLayoutBinding taxiDetailDriverLayout;

    public final AppCompatImageView viewImgStatusDriver;
    public final AppCompatImageView imageView;
    public final AppCompatButton secondaryButton;
    public final AppCompatButton primaryButton;

    public final ProgressBar progressBar;
    /**
     * Declared as plain View, so the constructor accepts any view class for it.
     */
    public final View divider2;
    public final fr.ixsator.product.databinding.TaxiNoBookingContentBinding noBookingLayout;
    public final AppCompatTextView tvStatus;
    public final LinearLayoutCompat contentLinearLayout;
    public final RelativeLayout relativeLayout;

    /**
     * Parameters are positional and come in a different order from the fields above. Several share
     * a type (two LinearLayout, two AppCompatButton, two AppCompatImageView), so swapping two of
     * them at the call site still compiles and points a field at another view.
     */
    public FragmentTaxiAroundMeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout actionLayout, ErrorContainerBinding errorContainer
            , CoordinatorLayout coordinatorLayout, RelativeLayout relativeLayout, ProgressBar progressBar
            , AppCompatTextView tvStatus, LinearLayout linearLayout, TaxiBookingHeaderBinding headerLayout
            , MapInfoFragmentContainerBinding mapInfoContainer, AppCompatImageView viewImgStatusDriver
            , TaxiNoBookingContentBinding noBookingLayout, LinearLayoutCompat contentLinearLayout
            , AppCompatButton secondaryButton, TaxiDetailDriverLayoutBinding taxiDetailDriverLayout
            , AppCompatButton primaryButton, AppCompatImageView imageView, View divider2
            , TaxiTripDetailBinding taxiTripDetail, TaxiWaitBookingContentBinding waitingLayout) {
        // _localFieldCount sizes the parent's table of observed local fields; the subclass passes
        // 7, one per included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.errorContainer = errorContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.headerLayout = headerLayout;
        this.linearLayout = linearLayout;
        this.taxiTripDetail = taxiTripDetail;
        this.waitingLayout = waitingLayout;
        this.mapInfoContainer=mapInfoContainer;
        this.taxiDetailDriverLayout=taxiDetailDriverLayout;

        this.viewImgStatusDriver=viewImgStatusDriver;
        this.imageView=imageView;
        this.secondaryButton=secondaryButton;
        this.primaryButton=primaryButton;
        this.progressBar=progressBar;
        this.divider2=divider2;
        this.noBookingLayout=noBookingLayout;
        this.tvStatus=tvStatus;
        this.contentLinearLayout=contentLinearLayout;
        this.relativeLayout=relativeLayout;
    }

}

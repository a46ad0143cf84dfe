/*
 * Holds public final references to the 22 bound parts of a layout. Among them are a root
 * CoordinatorLayout, two RecyclerViews, a CircleOverlayView, a LeaveFromAndGoToComponent, a
 * ServiceBannerComponent, several image views, a FrameLayout and four fields typed as binding
 * classes rather than widgets. The constructor passes the binding component, root view and
 * watched-field count to ViewDataBinding, then copies each argument into the field of the same
 * name. Because every field is final, a subclass must supply every part through this constructor,
 * in parameter order.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.product.presentation.view.custom.CircleOverlayView;
import fr.ixsator.product.presentation.view.custom.ServiceBannerComponent;
import fr.ixsator.product.presentation.view.custom.component.LeaveFromAndGoToComponent;

/**
 * Abstract, so a subclass supplies the views and implements the rebind methods that
 * ViewDataBinding leaves open.
 */
public abstract class FragmentCarSharingAroundMeBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;

    public final RecyclerView recyclerView1;

    /**
     * Same type that FragmentByTripResultBindingImpl binds from its error_container include; here
     * it is only stored.
     */
    public final ErrorContainerBinding errorContainer;

    public final CoordinatorLayout coordinatorLayout;

    public final RelativeLayout relativeLayout;

    public final CircleOverlayView circleOverlayView;

    public final ProgressBar loadingLayout;

    public final AppCompatTextView textView;

    public final ConstraintLayout constraintLayout;

    /**
     * Like errorContainer, aroundMeItemTypeHeader and predictedTrafficLayout, this field has a
     * binding type rather than a View type.
     */
    public final MapInfoFragmentContainerBinding mapInfoFragmentContainer;

    public final LeaveFromAndGoToComponent leaveFromAndGoToComponent;

    public final AppCompatImageView toolbarPressBackButton;

    public final AppCompatImageView toolbarCloseButton;

    public final AppCompatImageView mapCrossHair;

    public final RecyclerView nearestTripPointList;

    public final AroundMeItemTypeHeaderBinding aroundMeItemTypeHeader;

    public final ServiceBannerComponent serviceBannerComponent;

    public final FrameLayout searchContainer;

    public final AppCompatImageView mapLocationButton;

    public final AppCompatImageView mapLayersButton;

    public final PredictedTrafficLayoutBinding predictedTrafficLayout;

    public final View view1;

    /**
     * Parameters come in the same order as the fields. Same-typed neighbours, such as
     * toolbarPressBackButton and toolbarCloseButton, or the two RecyclerViews, can be swapped by a
     * caller with no error.
     */
    public FragmentCarSharingAroundMeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout,
            RecyclerView recyclerView1, ErrorContainerBinding errorContainer, CoordinatorLayout coordinatorLayout,
            RelativeLayout relativeLayout, CircleOverlayView circleOverlayView, ProgressBar loadingLayout, AppCompatTextView textView,
            ConstraintLayout constraintLayout, MapInfoFragmentContainerBinding mapInfoFragmentContainer,
            LeaveFromAndGoToComponent leaveFromAndGoToComponent, AppCompatImageView toolbarPressBackButton, AppCompatImageView toolbarCloseButton,
            AppCompatImageView mapCrossHair, RecyclerView nearestTripPointList, AroundMeItemTypeHeaderBinding aroundMeItemTypeHeader,
            ServiceBannerComponent serviceBannerComponent, FrameLayout searchContainer, AppCompatImageView mapLocationButton,
            AppCompatImageView mapLayersButton, PredictedTrafficLayoutBinding predictedTrafficLayout, View view1) {
        // _localFieldCount sizes the base class's array of field observers and must be given
        // before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView1 = recyclerView1;
        this.errorContainer = errorContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.relativeLayout = relativeLayout;
        this.circleOverlayView = circleOverlayView;
        this.loadingLayout = loadingLayout;
        this.textView = textView;
        this.constraintLayout = constraintLayout;
        this.mapInfoFragmentContainer = mapInfoFragmentContainer;
        this.leaveFromAndGoToComponent = leaveFromAndGoToComponent;
        this.toolbarPressBackButton = toolbarPressBackButton;
        this.toolbarCloseButton = toolbarCloseButton;
        this.mapCrossHair = mapCrossHair;
        this.nearestTripPointList = nearestTripPointList;
        this.aroundMeItemTypeHeader = aroundMeItemTypeHeader;
        this.serviceBannerComponent = serviceBannerComponent;
        this.searchContainer = searchContainer;
        this.mapLocationButton = mapLocationButton;
        this.mapLayersButton = mapLayersButton;
        this.predictedTrafficLayout = predictedTrafficLayout;
        this.view1 = view1;
    }
}

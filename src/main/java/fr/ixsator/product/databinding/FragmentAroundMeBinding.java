/*
 * Declares the typed references for the around-me fragment layout. It holds twenty-one fields:
 * plain views such as the map container, overlay, progress bar, crowdsourcing and banner
 * components and six icons, plus four child bindings for the bottom sheet, the map-info container
 * and two predicted-traffic panels. A subclass resolves every reference from the inflated tree and
 * passes it positionally to the constructor, which stores each one in a final field. Callers reach
 * the views inside an included layout through its child binding rather than through this class.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAroundMeBinding extends ViewDataBinding {
    /**
     * Child binding for the included bottom sheet. Its own views, such as its lists and error
     * container, are reached through it.
     */
    @NonNull
    public final fr.ixsator.product.databinding.FragmentAroundMeBottomSheetBinding bottomSheet;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    /**
     * In the implementing subclass this is the layout root, slot 0.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final fr.ixsator.product.presentation.view.custom.CircleOverlayView circleOverlay;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final fr.ixsator.product.presentation.view.custom.crowdsourcing.CrowdsourcingComponent crowdsourcing;
    /**
     * In the implementing subclass this holds both predicted-traffic includes.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Child binding for the included map-info container.
     */
    @NonNull
    public final fr.ixsator.product.databinding.MapInfoFragmentContainerBinding mapInfoContainer;
    @NonNull
    public final fr.ixsator.product.presentation.view.custom.component.LeaveFromAndGoToComponent leaveFromAndGoTo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconThree;
    /**
     * One of two bindings of the same predicted-traffic layout. Each include keeps its own
     * instance, so updates to one do not reach the other.
     */
    @NonNull
    public final fr.ixsator.product.databinding.PredictedTrafficLayoutBinding predictedTraffic;
    @NonNull
    public final fr.ixsator.product.presentation.view.custom.ServiceBannerComponent serviceBanner;
    /**
     * Filled from the view with the aroundMeEShopMapContainer id.
     */
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconFour;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconFive;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconSix;
    /**
     * Second, independent binding of the predicted-traffic layout.
     */
    @NonNull
    public final fr.ixsator.product.databinding.PredictedTrafficLayoutBinding predictedTraffic2;

    /**
     * Twenty-one positional parameters. Each is assigned to the field of the same name, so a
     * caller must keep this exact order.
     */
    public FragmentAroundMeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , fr.ixsator.product.databinding.FragmentAroundMeBottomSheetBinding bottomSheet
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , fr.ixsator.product.presentation.view.custom.CircleOverlayView circleOverlay
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        , android.widget.ProgressBar progressBar
        , fr.ixsator.product.presentation.view.custom.crowdsourcing.CrowdsourcingComponent crowdsourcing
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , fr.ixsator.product.databinding.MapInfoFragmentContainerBinding mapInfoContainer
        , fr.ixsator.product.presentation.view.custom.component.LeaveFromAndGoToComponent leaveFromAndGoTo
        , androidx.appcompat.widget.AppCompatImageView iconOne
        , androidx.appcompat.widget.AppCompatImageView iconTwo
        , androidx.appcompat.widget.AppCompatImageView iconThree
        , fr.ixsator.product.databinding.PredictedTrafficLayoutBinding predictedTraffic
        , fr.ixsator.product.presentation.view.custom.ServiceBannerComponent serviceBanner
        , android.widget.FrameLayout frameLayout
        , androidx.appcompat.widget.AppCompatTextView textView
        , androidx.appcompat.widget.AppCompatImageView iconFour
        , androidx.appcompat.widget.AppCompatImageView iconFive
        , androidx.appcompat.widget.AppCompatImageView iconSix
        , fr.ixsator.product.databinding.PredictedTrafficLayoutBinding predictedTraffic2
    ) {
        // ViewDataBinding records the component, the root and the local field count before any
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.mainLayout = mainLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.circleOverlay = circleOverlay;
        this.fragmentContainer = fragmentContainer;
        this.progressBar = progressBar;
        this.crowdsourcing = crowdsourcing;
        this.contentLayout = contentLayout;
        this.mapInfoContainer = mapInfoContainer;
        this.leaveFromAndGoTo = leaveFromAndGoTo;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.predictedTraffic = predictedTraffic;
        this.serviceBanner = serviceBanner;
        this.frameLayout = frameLayout;
        this.textView = textView;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.predictedTraffic2 = predictedTraffic2;
    }

}

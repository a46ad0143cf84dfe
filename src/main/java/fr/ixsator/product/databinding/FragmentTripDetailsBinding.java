/*
 * Gives typed handles to the views of the trip details screen that the subclass finds in the
 * inflated tree, so code can read and change them directly. The concrete subclass passes them in
 * parameter order to the constructor. The constructor stores each in a public final field and
 * forwards bindingComponent, root and localFieldCount to ViewDataBinding. Four fields are bindings
 * of included layouts instead of plain views, and those layouts' views are reached through them.
 * Nothing is reassigned after construction.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.product.presentation.view.custom.component.ProfiledFareComponent;
import fr.ixsator.product.presentation.view.custom.crowdsourcing.CrowdsourcingBigComponent;

public abstract class FragmentTripDetailsBinding extends ViewDataBinding {

    /**
     * Typed as AppCompatTextView. The subclass casts its array slot to this type, so that slot
     * must hold such a view or construction fails.
     */
    public final AppCompatTextView frequencyText;

    public final AppCompatTextView summaryInformationText;

    public final AppCompatTextView postText;

    /**
     * Plain FrameLayout reference. The binding puts nothing into it and changes none of its state.
     */
    public final FrameLayout stepsContainer;

    /**
     * Custom view type from the presentation package. It is held like any other view, and no
     * binding logic touches it here.
     */
    public final CrowdsourcingBigComponent crowdsourcingComponent;

    public final AppCompatTextView stepsText;

    public final AppCompatTextView crowdsourcingText;

    public final AppCompatImageView favoriteIcon;

    public final AppCompatTextView shareText;

    public final CardView disruptionCard;

    /**
     * Nested binding of an included layout. The subclass registers it as a contained binding, so
     * its rebinds are routed through this binding.
     */
    public final MapInfoFragmentContainerBinding mapInfoContainer;

    public final AppCompatTextView stopNameText;

    /**
     * Typed as plain TextView, unlike the AppCompatTextView fields. The subclass's cast for this
     * slot must use the same type.
     */
    public final TextView bannerText;

    public final AppCompatImageView routeIcon;

    public final ConstraintLayout summaryLayout;

    public final AppCompatTextView frequencyTimeText;

    /**
     * Custom fare view from the presentation package, stored only as a reference.
     */
    public final ProfiledFareComponent profiledFareComponent;

    public final TextView userDetailsText;

    /**
     * Nested binding of the recalculation menu include. Its own fields expose that menu's root
     * layout and two option containers.
     */
    public final FragmentTripDetailsRecalculationMenuBinding recalculationMenu;

    public final AppCompatImageView timeInfoIcon;

    public final ConstraintLayout statusLayout;

    public final AppCompatImageView recalculationMenuIcon;

    public final AppCompatTextView stepsTitleText;

    public final AppCompatTextView distanceText;

    public final AppCompatImageView tripSummaryIcon;

    /**
     * Nested binding of the ticketing include. Like the other three nested bindings, it is
     * invalidated, checked and executed together with this binding.
     */
    public final TicketingBottomSheetBinding ticketingSheet;

    public final AppCompatImageView routeImage;

    public final TextView linkedModeText;

    public final TextView userDetailsTitle;

    public final LinearLayout locationLayout;

    /**
     * Nested binding of the error include. The same binding type also appears in the timetable
     * screen binding.
     */
    public final ErrorContainerBinding errorContainer;

    /**
     * The subclass fills this from slot 0, the root of the inflated layout.
     */
    public final CoordinatorLayout coordinatorLayout;

    public final ConstraintLayout timeSummaryLayout;

    /**
     * Host view for a fragment. The binding only holds the reference and attaches nothing to it.
     */
    public final FragmentContainerView fragmentContainer;

    public final NestedScrollView scrollView;

    /**
     * One of two separate progress bars. The binding itself never changes the visibility of
     * either.
     */
    public final ProgressBar informationProgressBar;

    /**
     * The subclass fills this from slot 1, the container under which the error include sits.
     */
    public final ConstraintLayout contentLayout;

    /**
     * List reference only. The binding sets no adapter or layout manager, so the caller must.
     */
    public final RecyclerView stepsRecycler;

    public final FrameLayout bottomSheetContainer;

    public final AppCompatTextView tripHeaderText;

    public final AppCompatImageView tripHeaderIcon;

    public final FrameLayout timeSummaryContainer;

    public final ProgressBar loadingBar;

    public final AppCompatImageView detailsIcon;

    public final AppCompatTextView placeText;

    /**
     * Forty-five views and bindings arrive in a fixed order that must match the subclass's
     * argument list. Many parameters share a type, so swapping two of them still compiles but puts
     * a view in the wrong field.
     */
    public FragmentTripDetailsBinding(Object bindingComponent, View root, int localFieldCount,
                                      AppCompatTextView frequencyText,
                                      AppCompatTextView summaryInformationText,
                                      AppCompatTextView postText,
                                      FrameLayout stepsContainer,
                                      CrowdsourcingBigComponent crowdsourcingComponent,
                                      AppCompatTextView stepsText,
                                      AppCompatTextView crowdsourcingText,
                                      AppCompatImageView favoriteIcon,
                                      AppCompatTextView shareText,
                                      CardView disruptionCard,
                                      MapInfoFragmentContainerBinding mapInfoContainer,
                                      AppCompatTextView stopNameText,
                                      TextView bannerText,
                                      AppCompatImageView routeIcon,
                                      ConstraintLayout summaryLayout,
                                      AppCompatTextView frequencyTimeText,
                                      ProfiledFareComponent profiledFareComponent,
                                      TextView userDetailsText,
                                      FragmentTripDetailsRecalculationMenuBinding recalculationMenu,
                                      AppCompatImageView timeInfoIcon,
                                      ConstraintLayout statusLayout,
                                      AppCompatImageView recalculationMenuIcon,
                                      AppCompatTextView stepsTitleText,
                                      AppCompatTextView distanceText,
                                      AppCompatImageView tripSummaryIcon,
                                      TicketingBottomSheetBinding ticketingSheet,
                                      AppCompatImageView routeImage,
                                      TextView linkedModeText,
                                      TextView userDetailsTitle,
                                      LinearLayout locationLayout,
                                      ErrorContainerBinding errorContainer,
                                      CoordinatorLayout coordinatorLayout,
                                      ConstraintLayout timeSummaryLayout,
                                      FragmentContainerView fragmentContainer,
                                      NestedScrollView scrollView,
                                      ProgressBar informationProgressBar,
                                      ConstraintLayout contentLayout,
                                      RecyclerView stepsRecycler,
                                      FrameLayout bottomSheetContainer,
                                      AppCompatTextView tripHeaderText,
                                      AppCompatImageView tripHeaderIcon,
                                      FrameLayout timeSummaryContainer,
                                      ProgressBar loadingBar,
                                      AppCompatImageView detailsIcon,
                                      AppCompatTextView placeText) {
        // localFieldCount arrives from the subclass as 4, one observer slot per nested binding.
        super(bindingComponent, root, localFieldCount);
        this.frequencyText = frequencyText;
        this.summaryInformationText = summaryInformationText;
        this.postText = postText;
        this.stepsContainer = stepsContainer;
        this.crowdsourcingComponent = crowdsourcingComponent;
        this.stepsText = stepsText;
        this.crowdsourcingText = crowdsourcingText;
        this.favoriteIcon = favoriteIcon;
        this.shareText = shareText;
        this.disruptionCard = disruptionCard;
        this.mapInfoContainer = mapInfoContainer;
        this.stopNameText = stopNameText;
        this.bannerText = bannerText;
        this.routeIcon = routeIcon;
        this.summaryLayout = summaryLayout;
        this.frequencyTimeText = frequencyTimeText;
        this.profiledFareComponent = profiledFareComponent;
        this.userDetailsText = userDetailsText;
        this.recalculationMenu = recalculationMenu;
        this.timeInfoIcon = timeInfoIcon;
        this.statusLayout = statusLayout;
        this.recalculationMenuIcon = recalculationMenuIcon;
        this.stepsTitleText = stepsTitleText;
        this.distanceText = distanceText;
        this.tripSummaryIcon = tripSummaryIcon;
        this.ticketingSheet = ticketingSheet;
        this.routeImage = routeImage;
        this.linkedModeText = linkedModeText;
        this.userDetailsTitle = userDetailsTitle;
        this.locationLayout = locationLayout;
        this.errorContainer = errorContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.timeSummaryLayout = timeSummaryLayout;
        this.fragmentContainer = fragmentContainer;
        this.scrollView = scrollView;
        this.informationProgressBar = informationProgressBar;
        this.contentLayout = contentLayout;
        this.stepsRecycler = stepsRecycler;
        this.bottomSheetContainer = bottomSheetContainer;
        this.tripHeaderText = tripHeaderText;
        this.tripHeaderIcon = tripHeaderIcon;
        this.timeSummaryContainer = timeSummaryContainer;
        this.loadingBar = loadingBar;
        this.detailsIcon = detailsIcon;
        this.placeText = placeText;
    }
}

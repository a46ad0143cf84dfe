/*
 * Holds final references to the timetable line layout's views and its six included-layout
 * bindings, all set once in the constructor. The six includes are change date, disruption, line
 * direction, error, ticketing bottom sheet and toolbar. FragmentTimeTableLineBindingImpl supplies
 * each reference from its mapped slot and passes 6 as the local field count, one per nested
 * binding. The class itself has no rebind logic.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTimeTableLineBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ChangeDateContainerBinding changeDateContainer;
    /**
     * Slot 14, the view with id timeTableTimePickerContainer.
     */
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final DisruptionViewBinding disruptionView;
    @NonNull
    public final LineDirectionInfosContainerBinding lineDirectionInfos;
    @NonNull
    public final ErrorContainerBinding errorContainer;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Slot 3, a container not looked up by id; it is the parent of the error_container include.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Slot 11, the view with id timeTableNextJourneyButton.
     */
    @NonNull
    public final AppCompatButton firstButton;
    /**
     * Slot 10, the view with id timeTablePreviousJourneyButton, so the two buttons run in reverse
     * slot order.
     */
    @NonNull
    public final AppCompatButton secondButton;
    @NonNull
    public final TicketingBottomSheetBinding ticketingBottomSheet;
    /**
     * Slot 0, the root; it also contains the ticketing_bottom_sheet include.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ToolbarContentLayoutBinding toolbarContent;

    public FragmentTimeTableLineBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , ChangeDateContainerBinding changeDateContainer
        , FrameLayout frameLayout
        , DisruptionViewBinding disruptionView
        , LineDirectionInfosContainerBinding lineDirectionInfos
        , ErrorContainerBinding errorContainer
        , ProgressBar progressBar
        , ConstraintLayout contentLayout
        , RecyclerView recyclerView
        , AppCompatButton firstButton
        , AppCompatButton secondButton
        , TicketingBottomSheetBinding ticketingBottomSheet
        , CoordinatorLayout coordinatorLayout
        , ToolbarContentLayoutBinding toolbarContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeDateContainer = changeDateContainer;
        this.frameLayout = frameLayout;
        this.disruptionView = disruptionView;
        this.lineDirectionInfos = lineDirectionInfos;
        this.errorContainer = errorContainer;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.ticketingBottomSheet = ticketingBottomSheet;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbarContent = toolbarContent;
    }

}

/*
 * Turns an inflated trip details root into the typed binding and keeps four nested bindings in
 * step with it. The static tables tell mapBindings which of 45 array slots each include and each
 * view with an id lands in. The constructor casts every slot into the superclass parameter list,
 * registers the nested bindings, clears the mapping tags and marks everything dirty. The three
 * overrides then pass each action on to all four nested bindings: execute, pending check and
 * invalidate.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.product.R;
import fr.ixsator.product.presentation.view.custom.component.ProfiledFareComponent;
import fr.ixsator.product.presentation.view.custom.crowdsourcing.CrowdsourcingBigComponent;

public class FragmentTripDetailsBindingImpl extends FragmentTripDetailsBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 45 slots: the root is 0, the content container is 1, the includes take 2 to 5, and the
        // 39 views with ids take 6 to 44.
        sIncludes = new IncludedLayouts(45);
        // Index 0 is the root. The map info, ticketing and recalculation menu layouts included
        // directly under it take slots 3, 4 and 5 in that order.
        sIncludes.setIncludes(
                0,
                new String[]{"map_info_fragment_container", "ticketing_bottom_sheet", "fragment_trip_details_recalculation_menu"},
                new int[]{3, 4, 5},
                new int[]{R.layout.map_info_fragment_container, R.layout.ticketing_bottom_sheet, R.layout.fragment_trip_details_recalculation_menu}
        );
        // Index 1 is the container holding the error include, which takes slot 2. Includes are
        // grouped by the slot of their parent, so this needs its own call.
        sIncludes.setIncludes(
                1,
                new String[]{"error_container"},
                new int[]{2},
                new int[]{R.layout.error_container}
        );
        // Each entry maps a view id to its slot. A view whose id has no entry here gets no slot
        // and no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_coordinator_steps, 6);
        sViewsWithIds.put(R.id.layout_coordinator, 7);
        sViewsWithIds.put(R.id.nested_scroll_view_summary, 8);
        sViewsWithIds.put(R.id.text_route_image, 9);
        sViewsWithIds.put(R.id.image_view_recalculation_menu, 10);
        sViewsWithIds.put(R.id.constrainLayout_route_summary, 11);
        sViewsWithIds.put(R.id.horizontal_layout_time_summary, 12);
        sViewsWithIds.put(R.id.horizontal_layout_time_summary_second, 13);
        sViewsWithIds.put(R.id.linear_layout_place_summary, 14);
        sViewsWithIds.put(R.id.linear_layout_location_summary, 15);
        sViewsWithIds.put(R.id.time_text_summary, 16);
        sViewsWithIds.put(R.id.layout_crowd_sourcing, 17);
        sViewsWithIds.put(R.id.steps_layout, 18);
        sViewsWithIds.put(R.id.text_view_favorite, 19);
        sViewsWithIds.put(R.id.text_view_share, 20);
        sViewsWithIds.put(R.id.text_view_post, 21);
        sViewsWithIds.put(R.id.image_view_trip_header, 22);
        sViewsWithIds.put(R.id.text_view_trip_header, 23);
        sViewsWithIds.put(R.id.image_view_trip_summary, 24);
        sViewsWithIds.put(R.id.distance_text, 25);
        sViewsWithIds.put(R.id.timetable_details, 26);
        sViewsWithIds.put(R.id.status_layout, 27);
        sViewsWithIds.put(R.id.image_view_delay, 28);
        sViewsWithIds.put(R.id.text_view_status, 29);
        sViewsWithIds.put(R.id.time_info_text, 30);
        sViewsWithIds.put(R.id.stop_point_location, 31);
        sViewsWithIds.put(R.id.list_steps, 32);
        sViewsWithIds.put(R.id.linear_display_informations_ter, 33);
        sViewsWithIds.put(R.id.text_view_informations_ter, 34);
        sViewsWithIds.put(R.id.bottom_sheet_ter, 35);
        sViewsWithIds.put(R.id.barrier_information, 36);
        sViewsWithIds.put(R.id.barrier_informations_summary, 37);
        sViewsWithIds.put(R.id.layout_frequency, 38);
        sViewsWithIds.put(R.id.time_text_frequency, 39);
        sViewsWithIds.put(R.id.layout_disruption, 40);
        sViewsWithIds.put(R.id.banner_container, 41);
        sViewsWithIds.put(R.id.text_view_linked_mode, 42);
        sViewsWithIds.put(R.id.user_details_layout, 43);
        sViewsWithIds.put(R.id.user_details_recyclerview, 44);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public FragmentTripDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree once and returns the 45-slot array the other constructor
        // expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    public FragmentTripDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed as localFieldCount equals the number of nested bindings. Every slot from 0
        // to 44 is cast into exactly one parameter, so this order must follow both the superclass
        // constructor and the tables above.
        super(bindingComponent, root, 4,
                (AppCompatTextView) bindings[38],
                (AppCompatTextView) bindings[37],
                (AppCompatTextView) bindings[21],
                (FrameLayout) bindings[6],
                (CrowdsourcingBigComponent) bindings[28],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[17],
                (AppCompatImageView) bindings[19],
                (AppCompatTextView) bindings[20],
                (CardView) bindings[40],
                (MapInfoFragmentContainerBinding) bindings[3],
                (AppCompatTextView) bindings[31],
                (TextView) bindings[41],
                (AppCompatImageView) bindings[11],
                (ConstraintLayout) bindings[8],
                (AppCompatTextView) bindings[39],
                (ProfiledFareComponent) bindings[33],
                (TextView) bindings[44],
                (FragmentTripDetailsRecalculationMenuBinding) bindings[5],
                (AppCompatImageView) bindings[30],
                (ConstraintLayout) bindings[29],
                (AppCompatImageView) bindings[10],
                (AppCompatTextView) bindings[32],
                (AppCompatTextView) bindings[25],
                (AppCompatImageView) bindings[24],
                (TicketingBottomSheetBinding) bindings[4],
                (AppCompatImageView) bindings[9],
                (TextView) bindings[42],
                (TextView) bindings[43],
                (LinearLayout) bindings[15],
                (ErrorContainerBinding) bindings[2],
                (CoordinatorLayout) bindings[0],
                (ConstraintLayout) bindings[16],
                (FragmentContainerView) bindings[7],
                (NestedScrollView) bindings[27],
                (ProgressBar) bindings[34],
                (ConstraintLayout) bindings[1],
                (RecyclerView) bindings[36],
                (FrameLayout) bindings[35],
                (AppCompatTextView) bindings[23],
                (AppCompatImageView) bindings[22],
                (FrameLayout) bindings[12],
                (ProgressBar) bindings[13],
                (AppCompatImageView) bindings[26],
                (AppCompatTextView) bindings[14]
        );
        // setContainedBinding links each nested binding to this one, so a rebind request from a
        // child is routed through this parent.
        setContainedBinding(mapInfoContainer);
        setContainedBinding(recalculationMenu);
        setContainedBinding(ticketingSheet);
        setContainedBinding(errorContainer);
        // The root and the content container carried the tags mapBindings used to find them. Both
        // tags are cleared now that the references are held.
        coordinatorLayout.setTag(null);
        contentLayout.setTag(null);
        setRootTag(root);
        // Called last, after the nested bindings are registered, so their invalidation joins this
        // binding's single pending rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(errorContainer);
        executeBindingsOn(mapInfoContainer);
        executeBindingsOn(ticketingSheet);
        executeBindingsOn(recalculationMenu);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        if (errorContainer.hasPendingBindings()) return true;
        if (mapInfoContainer.hasPendingBindings()) return true;
        if (ticketingSheet.hasPendingBindings()) return true;
        if (recalculationMenu.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is 1 << 4, the bit just above the four local-field bits 0 to 3. The nested
            // bindings are then invalidated, and one rebind is requested for the whole tree.
            mDirtyFlags = 0x10L;
        }
        errorContainer.invalidateAll();
        mapInfoContainer.invalidateAll();
        ticketingSheet.invalidateAll();
        recalculationMenu.invalidateAll();
        requestRebind();
    }
}

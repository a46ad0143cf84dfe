/*
 * Builds the booking detail binding from an inflated view tree: static tables make mapBindings
 * fill 15 slots, and the constructor casts those slots into the superclass fields, links the three
 * includes and starts a first binding pass. With no view values set by its own executeBindings,
 * its bind cycle only moves the dirty flag and forwards work to the vehicle info, booking summary
 * and toolbar includes, in that order.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.R;

public class FragmentCarSharingBookingDetailBindingImpl extends FragmentCarSharingBookingDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: 0 to 2 are tagged containers, 3 to 5 the include bindings, 6 to 14 views found
        // by id. Slot 0 holds the toolbar include in slot 5, slot 1 the vehicle info in slot 3,
        // slot 2 the booking summary in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            0, new String[] {"toolbar_content_layout"},
            new int[] {5}, new int[] {R.layout.toolbar_content_layout});
        sIncludes.setIncludes(
            1, new String[] {"car_sharing_vehicle_info_layout"},
            new int[] {3}, new int[] {R.layout.car_sharing_vehicle_info_layout});
        sIncludes.setIncludes(
            2, new String[] {"car_sharing_booking_summary_layout"},
            new int[] {4}, new int[] {R.layout.car_sharing_booking_summary_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-to-slot map for the nine views located by id, slots 6 to 14.
        sViewsWithIds.put(R.id.actionsContainer, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.btnPrimaryAction, 8);
        sViewsWithIds.put(R.id.progressIndeterminateHorizontal, 9);
        sViewsWithIds.put(R.id.btnSecondaryAction, 10);
        sViewsWithIds.put(R.id.btnTertiaryAction, 11);
        sViewsWithIds.put(R.id.txtCancelReservation, 12);
        sViewsWithIds.put(R.id.loadingIndicator, 13);
        sViewsWithIds.put(R.id.detailsContainer, 14);
    }
    // views
    public final android.widget.LinearLayout mboundView2;

    public FragmentCarSharingBookingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentCarSharingBookingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable fields; slots are cast and passed in the superclass parameter order,
        // which differs from slot order, e.g. slot 12 goes to the first parameter.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (fr.ixsator.product.databinding.CarSharingBookingSummaryLayoutBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[5]
            , (fr.ixsator.product.databinding.CarSharingVehicleInfoLayoutBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Tags on slots 0, 1 and 2 are cleared once mapBindings has used them to find those
        // containers.
        this.coordinator.setTag(null);
        setContainedBinding(this.layoutBookingSummary);
        this.detailsContainer.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.layoutVehicleInfo);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the value set by invalidateAll() is kept.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Cleared before the includes run, so a new invalidation arriving during them is
                // kept for the next pass.
                this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutVehicleInfo);
        ViewDataBinding.executeBindingsOn(layoutBookingSummary);
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this flag is set or any of the three includes still has work; the
            // includes are asked in order and the first true wins.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutVehicleInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutBookingSummary.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is 1 << 3, the bit just past the 3 local fields, so it marks a full rebind on a
            // bit of its own.
            this.mDirtyFlags = 8;
        }
        layoutVehicleInfo.invalidateAll();
        layoutBookingSummary.invalidateAll();
        toolbarLayout.invalidateAll();
        // Runs after every include is invalidated, so the one scheduled pass covers them all.
        requestRebind();
    }


    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the booking edit binding from the inflated tree: static tables make mapBindings fill 12
 * slots, and the constructor casts them into the superclass fields, links three includes and
 * schedules a first pass. Its bind cycle sets no view values itself; it moves one dirty flag and
 * forwards invalidation, execution and pending checks to the toolbar, vehicle info and editable
 * summary includes.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.R;

public class FragmentCarSharingEditBookingBindingImpl extends FragmentCarSharingEditBookingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots: 0 to 2 tagged containers, 3 to 5 include bindings, 6 to 11 views found by id.
        // Slot 0 holds the toolbar (slot 3), slot 1 the vehicle info (slot 4), slot 2 the editable
        // summary (slot 5).
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0, new String[] {"toolbar_content_layout"},
            new int[] {3}, new int[] {R.layout.toolbar_content_layout});
        sIncludes.setIncludes(
            1, new String[] {"car_sharing_vehicle_info_layout"},
            new int[] {4}, new int[] {R.layout.car_sharing_vehicle_info_layout});
        sIncludes.setIncludes(
            2, new String[] {"car_sharing_booking_summary_editable_layout"},
            new int[] {5}, new int[] {R.layout.car_sharing_booking_summary_editable_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views located by id fill slots 6 to 11.
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.progressIndeterminateHorizontal, 7);
        sViewsWithIds.put(R.id.canceledLayout, 8);
        sViewsWithIds.put(R.id.txtInfoMessage, 9);
        sViewsWithIds.put(R.id.editBookingProgress, 10);
        sViewsWithIds.put(R.id.btnEditBookingAction, 11);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout mboundView2;

    public FragmentCarSharingEditBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentCarSharingEditBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable fields; each slot is cast to the superclass parameter type, and a
        // view of another type at that slot throws ClassCastException.
        super(bindingComponent, root, 3
            , (fr.ixsator.product.databinding.CarSharingBookingSummaryEditableLayoutBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[3]
            , (fr.ixsator.product.databinding.CarSharingVehicleInfoLayoutBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        setContainedBinding(this.bookingSummaryEditableLayout);
        // Slots 0, 1 and 2 were found by tag; each tag is cleared once its view is held.
        this.contentContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.layoutVehicleInfo);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the value set by invalidateAll() stays.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Zeroed before the includes run so an invalidation arriving meanwhile survives to
                // the next pass.
                this.mDirtyFlags = 0;
        }
        // Includes are flushed toolbar first, then vehicle info, then the editable summary.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        ViewDataBinding.executeBindingsOn(layoutVehicleInfo);
        ViewDataBinding.executeBindingsOn(bookingSummaryEditableLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flag is read under the lock; then the includes are asked in the same order as
        // above, stopping at the first true.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutVehicleInfo.hasPendingBindings()) {
            return true;
        }
        if (bookingSummaryEditableLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is 1 << 3, one bit above the 3 local fields, and means rebind everything.
            this.mDirtyFlags = 8;
        }
        toolbarLayout.invalidateAll();
        layoutVehicleInfo.invalidateAll();
        bookingSummaryEditableLayout.invalidateAll();
        // A single rebind request after all three includes are invalidated.
        requestRebind();
    }


    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the car sharing valid booking binding from an inflated root. mapBindings collects the
 * root, three tagged containers, three included child bindings and four id-matched views into an
 * 11-slot array. The second constructor casts these into the parent's fields, then links the
 * toolbar, vehicle info and booking summary children so they are invalidated along with this
 * binding. With no variables or observed fields, a rebind only resets this object's flags and runs
 * the three children in the order toolbar, vehicle info, booking summary.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

public class FragmentCarSharingValidBookingBindingImpl extends FragmentCarSharingValidBookingBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each include sits in its own parent slot: slot 1 holds the toolbar, stored at slot 4;
        // slot 2 holds the vehicle info, at slot 5; slot 3 holds the booking summary, at slot 6.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(
            1,
            new String[] {"toolbar_content_layout"},
            new int[] {4},
            new int[] {fr.ixsator.product.R.layout.toolbar_content_layout});
        sIncludes.setIncludes(
            2,
            new String[] {"car_sharing_vehicle_info_layout"},
            new int[] {5},
            new int[] {fr.ixsator.product.R.layout.car_sharing_vehicle_info_layout});
        sIncludes.setIncludes(
            3,
            new String[] {"car_sharing_booking_summary_layout"},
            new int[] {6},
            new int[] {fr.ixsator.product.R.layout.car_sharing_booking_summary_layout});
        // Ids matched to slots 7 to 10. All four are views that the parent constructor receives
        // directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmenCarSharingAssessmentFooterText, 7);
        sViewsWithIds.put(R.id.headerText, 8);
        sViewsWithIds.put(R.id.carSharingValidBookingProgressBar, 9);
        sViewsWithIds.put(R.id.carSharingValidBookingConfirmButton, 10);
    }
    /**
     * Begins as all ones, so it reads as pending until invalidateAll sets 0x8. That is 1 << 3, the
     * bit just above the three local fields passed to super.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 1, the parent of the toolbar include, held only in this subclass.
     */
    public final LinearLayoutCompat formLayout;
    /**
     * Slot 3, the container of the booking summary include.
     */
    public final LinearLayout footerLayout;

    public FragmentCarSharingValidBookingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentCarSharingValidBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. Slot 2, which holds the
        // vehicle info include, becomes contentLayout.
        super(bindingComponent, root, 3
            , (fr.ixsator.product.databinding.CarSharingBookingSummaryLayoutBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (fr.ixsator.product.databinding.CarSharingVehicleInfoLayoutBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Linking each child makes its rebind requests go through this binding.
        setContainedBinding(this.bookingSummaryLayout);
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.formLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.formLayout.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[3];
        this.footerLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.vehicleInfoLayout);
        setRootTag(root);
        // Called after every field is assigned, since it dereferences all three children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        vehicleInfoLayout.invalidateAll();
        bookingSummaryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (vehicleInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (bookingSummaryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.vehicleInfoLayout);
        executeBindingsOn(this.bookingSummaryLayout);
    }

}

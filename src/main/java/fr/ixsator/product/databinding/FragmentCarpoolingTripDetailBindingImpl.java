/*
 * Turns an inflated trip detail root into a binding by letting mapBindings fill a 22-slot array,
 * then casting each slot into the parent's fields. All three includes (error container, driver
 * layout and trip layout) sit in the view at slot 1 and land in slots 2 to 4; slots 5 to 21 come
 * from view ids. The constructor links the three children and invalidates everything. Later calls
 * to invalidateAll, hasPendingBindings and executeBindings walk the children in the order error
 * container, driver, trip.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentCarpoolingTripDetailBindingImpl extends FragmentCarpoolingTripDetailBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // One setIncludes call covers all three includes because they share the parent view at
        // slot 1. The arrays pair each layout name with its slot and layout id by position.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(
            1,
            new String[] {"error_container", "carpooling_detail_driver_layout", "carpooling_detail_trip_layout"},
            new int[] {2, 3, 4},
            new int[] {fr.ixsator.product.R.layout.error_container,
                fr.ixsator.product.R.layout.carpooling_detail_driver_layout,
                fr.ixsator.product.R.layout.carpooling_detail_trip_layout});
        // Seventeen ids mapped to slots 5 to 21; each of these views gets a field in the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBackPressView, 5);
        sViewsWithIds.put(R.id.carpoolingTripDetailContentLayout, 6);
        sViewsWithIds.put(R.id.carpoolingTripDetailActionLayout, 7);
        sViewsWithIds.put(R.id.driverInfoLayout, 8);
        sViewsWithIds.put(R.id.driverName, 9);
        sViewsWithIds.put(R.id.driverAvatar, 10);
        sViewsWithIds.put(R.id.driverRating, 11);
        sViewsWithIds.put(R.id.tripInfoLayout, 12);
        sViewsWithIds.put(R.id.originText, 13);
        sViewsWithIds.put(R.id.destinationText, 14);
        sViewsWithIds.put(R.id.secondaryLayout, 15);
        sViewsWithIds.put(R.id.carpoolingTripDetailDateText, 16);
        sViewsWithIds.put(R.id.carpoolingTripDetailTimeText, 17);
        sViewsWithIds.put(R.id.mapLayout, 18);
        sViewsWithIds.put(R.id.seatsText, 19);
        sViewsWithIds.put(R.id.carpoolingTripDetailPriceText, 20);
        sViewsWithIds.put(R.id.loadingBar, 21);
    }
    /**
     * All bits are on until the constructor's invalidateAll sets 0x8, which is 1 << 3 for the
     * three local fields passed to super.
     */
    public long mDirtyFlags = -1L;

    public FragmentCarpoolingTripDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 22 is the highest slot used, 21, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentCarpoolingTripDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter list. Slot 1, the parent of the includes, becomes
        // bottomLayout, and slot 0 becomes rootLayout.
        super(bindingComponent, root, 3
            , (fr.ixsator.product.databinding.CarpoolingDetailTripLayoutBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (fr.ixsator.product.databinding.CarpoolingDetailDriverLayoutBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Children are linked before invalidateAll runs, so their rebinds are routed to this
        // binding.
        setContainedBinding(this.tripLayout);
        setContainedBinding(this.driverLayout);
        setContainedBinding(this.errorContainer);
        // Clears the lookup tags mapBindings relied on for the root and for slot 1.
        this.rootLayout.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // This is the last step, since it dereferences all three child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        errorContainer.invalidateAll();
        driverLayout.invalidateAll();
        tripLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        if (driverLayout.hasPendingBindings()) {
            return true;
        }
        if (tripLayout.hasPendingBindings()) {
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
        executeBindingsOn(this.errorContainer);
        executeBindingsOn(this.driverLayout);
        executeBindingsOn(this.tripLayout);
    }

}

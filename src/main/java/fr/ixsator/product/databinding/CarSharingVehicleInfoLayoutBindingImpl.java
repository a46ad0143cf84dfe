/*
 * Binds the vehicle info layout. mapBindings spreads the root's views over eleven slots, and the
 * long constructor casts slots 1 to 10 into the ten inherited fields and keeps slot 0 as the
 * ConstraintLayout root, then tags the root and marks itself dirty. No variables are bound, so
 * executeBindings just resets mDirtyFlags, and hasPendingBindings reports whether a rebind is
 * still owed.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.view.View;

public class CarSharingVehicleInfoLayoutBindingImpl extends CarSharingVehicleInfoLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.carSharingVehicleInfoLayoutAvatarImage, 1);
        sViewsWithIds.put(R.id.carSharingVehicleInfoLayoutStatusText, 2);
        sViewsWithIds.put(R.id.detailText, 3);
        sViewsWithIds.put(R.id.carSharingVehicleInfoDivider, 4);
        sViewsWithIds.put(R.id.carSharingVehicleInfoLayoutSecondIcon, 5);
        sViewsWithIds.put(R.id.carSharingVehicleInfoLayoutTitleText, 6);
        sViewsWithIds.put(R.id.priceText, 7);
        sViewsWithIds.put(R.id.carSharingVehicleInfoLayoutFirstIcon, 8);
        sViewsWithIds.put(R.id.infoContainer, 9);
        sViewsWithIds.put(R.id.carSharingVehicleInfoLayoutDurationText, 10);
    }
    /**
     * Root ConstraintLayout from slot 0, held here because the abstract parent has no field for
     * the root.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CarSharingVehicleInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots hold the root plus the ten ids from sViewsWithIds; the count must exceed
        // the highest index used there, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CarSharingVehicleInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, not index order: the title comes from slot 6, the price
        // from 7, the duration from 10 and the divider from slot 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules executeBindings through
        // requestRebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

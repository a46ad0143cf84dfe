/*
 * Binds the pre-selected station layout. The short constructor runs mapBindings over the root into
 * a three-slot array, and the long one casts the slots into the inherited fields, tags the root
 * and marks the binding dirty. The layout has no bound variables, so executeBindings only resets
 * mDirtyFlags, and the flag serves only hasPendingBindings.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.view.View;

public class CarSharingStationPreSelectedLayoutBindingImpl extends CarSharingStationPreSelectedLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.carSharingStationPreSelectedLayoutSecondaryText, 1);
        sViewsWithIds.put(R.id.carSharingStationPreSelectedLayoutPrimaryText, 2);
    }

    public CarSharingStationPreSelectedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 receives the root container, which needs no entry in sViewsWithIds; the secondary
        // text goes to slot 1 and the primary text to slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CarSharingStationPreSelectedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones before this body runs;
        // invalidateAll narrows it to 0x1 and schedules a rebind.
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

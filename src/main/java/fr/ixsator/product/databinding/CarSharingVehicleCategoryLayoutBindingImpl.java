/*
 * Binds the vehicle category layout. mapBindings fills four slots from the root, and the long
 * constructor casts slots 1 to 3 into the inherited title, list and icon fields and keeps slot 0
 * itself, then tags the root and marks itself dirty. With no bound variables, executeBindings only
 * clears mDirtyFlags.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.view.View;

public class CarSharingVehicleCategoryLayoutBindingImpl extends CarSharingVehicleCategoryLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.carSharingVehicleCategoryLayoutTitleText, 1);
        sViewsWithIds.put(R.id.carSharingVehicleCategoryLayoutIconImage, 2);
        sViewsWithIds.put(R.id.categoryList, 3);
    }
    /**
     * Root RelativeLayout taken from slot 0; the abstract parent declares no field for it, so it
     * is held here.
     */
    public final android.widget.RelativeLayout rootLayout;

    public CarSharingVehicleCategoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the title, 2 the icon and 3 the category list, with the
        // last three placed by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CarSharingVehicleCategoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After this call hasPendingBindings returns true until the scheduled executeBindings
        // resets the flag to 0.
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

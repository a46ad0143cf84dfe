/*
 * Binds the station selection layout. mapBindings fills four slots from the root, and the long
 * constructor casts them into the progress bar, spinner, container and title fields, then tags the
 * root and marks itself dirty. No variables are bound, so executeBindings just clears mDirtyFlags.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.view.View;

public class CarSharingStationSelectLayoutBindingImpl extends CarSharingStationSelectLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.carSharingStationSelectLayoutTitleText, 1);
        sViewsWithIds.put(R.id.spinner, 2);
        sViewsWithIds.put(R.id.carSharingStationSelectLayoutProgressBar, 3);
    }

    public CarSharingStationSelectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Each slot's view must match its cast below: slot 0 is the RelativeLayout container, 1
        // the title, 2 the spinner and 3 the progress bar; a view of another type there throws
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CarSharingStationSelectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 gives the base class no observable fields to track for this
        // layout.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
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
            // Any nonzero flag counts as pending, whether it is the all-ones initial value or the
            // 0x1 set by invalidateAll.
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

/*
 * Binds the change-date container layout to its three views: a root RelativeLayout, an icon image
 * and a date text. The views are found by id and cast out of fixed slots of a mapped array. No
 * variables are bound, so executeBindings changes no view. The dirty flag only records whether a
 * rebind is pending: invalidateAll sets it and schedules one, and executeBindings clears it.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChangeDateContainerBindingImpl extends ChangeDateContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, the icon id fills slot 1 and the date text id fills slot 2, matching
        // the casts in the three-argument constructor.
        sViewsWithIds.put(R.id.changeDateContainerIconImage, 1);
        sViewsWithIds.put(R.id.changeDateContainerDateText, 2);
    }
    /**
     * Starts as -1L, with all bits set, so hasPendingBindings is true even before invalidateAll
     * first runs.
     */
    public long dirtyFlags = -1L;

    public ChangeDateContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ChangeDateContainerBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.container.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
        public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}

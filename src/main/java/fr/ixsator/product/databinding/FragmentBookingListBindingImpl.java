/*
 * Fills a five-slot array from an inflated tree. Slot 0 is the root ConstraintLayout, slot 1 is
 * the error container include under it, and slots 2 to 4 are three views found by id. The
 * constructor passes the slots to the superclass, adopts the include and marks everything dirty.
 * Afterwards invalidateAll, hasPendingBindings and executeBindings keep the pending flag and the
 * single include in step under this object's lock.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentBookingListBindingImpl extends FragmentBookingListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;

    static {
        sIncludes.setIncludes(
                0
                , new String[] {"error_container"}
                , new int[] {1}
                , new int[] {R.layout.error_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookingListRecyclerView, 2);
        sViewsWithIds.put(R.id.bookingListProgressBar, 3);
        sViewsWithIds.put(R.id.bookingListActionButton, 4);
    }

    public FragmentBookingListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentBookingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field. The superclass order puts the progress bar (slot 3) before the recycler
        // view (slot 2), so the arguments do not run in slot order.
        super(bindingComponent, root, 1
                , (ErrorContainerBinding) bindings[1]
                , (ProgressBar) bindings[3]
                , (RecyclerView) bindings[2]
                , (AppCompatButton) bindings[4]
                );
        setContainedBinding(this.errorContainer);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is 1 << 1, the bit just above the single local field slot. It replaces the
                // all-ones initializer.
                mDirtyFlags = 0x2L;
        }
        errorContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is asked only after the lock on this binding's own flags is released.
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Cleared before the include runs, so a change made during its pass stays pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorContainer);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}

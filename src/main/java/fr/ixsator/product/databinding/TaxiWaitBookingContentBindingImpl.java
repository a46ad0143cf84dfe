/*
 * Finds two icons and a message text under a root that is itself exposed as rootLayout, and tracks
 * whether a rebind is pending. mapBindings fills four slots, which the constructor casts in the
 * superclass's order: slot 2, then slot 1, then slot 3, then the root at 0. invalidateAll sets the
 * dirty flag and requests a rebind, executeBindings clears it, and hasPendingBindings reads it
 * under the instance lock.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TaxiWaitBookingContentBindingImpl extends TaxiWaitBookingContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The second icon takes slot 1 and the first icon slot 2, so the constructor reads them
        // crosswise.
        sViewsWithIds.put(R.id.taxiWaitBookingContentSecondIcon, 1);
        sViewsWithIds.put(R.id.taxiWaitBookingContentFirstIcon, 2);
        sViewsWithIds.put(R.id.taxiWaitBookingContentMessageText, 3);
    }

    public TaxiWaitBookingContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TaxiWaitBookingContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Flags everything as pending.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // True while any flag is still set.
    @Override
    public boolean hasPendingBindings() {
        // The lock makes the long read atomic against writes from invalidateAll() and executeBindings().
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no declared variables, so every id is reported as set and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because this binding observes no fields, so none can mark it dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Clears the pending state.
    @Override
    public void executeBindings() {
        // Only the flag is reset; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Non-zero while bindings are pending; starts with every bit set.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

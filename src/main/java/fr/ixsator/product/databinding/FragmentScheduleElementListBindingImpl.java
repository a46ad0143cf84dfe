/*
 * Wires a four-slot view array into the base fields and a root ConstraintLayout, and makes the
 * included error-container binding part of this binding's rebind cycle. setVariable and
 * onFieldChange keep no state. The flag methods only mark, clear or report pending work, here and
 * in the error binding. Construction ends with invalidateAll, so a first rebind is requested for
 * both.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.mapwrapperlib.R;

public class FragmentScheduleElementListBindingImpl extends FragmentScheduleElementListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The error layout is included directly in the root at slot 0 and its binding occupies
        // slot 1; the recycler view and the progress bar take slots 2 and 3, matching bindings[2]
        // and bindings[3] below.
        sIncludes.setIncludes(0, 
            new String[] {"error_container"},
            new int[] {1},
            new int[] {R.layout.error_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scheduleElementListRecyclerView, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentScheduleElementListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentScheduleElementListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, so invalidateAll() sets 1L << 1 = 2.
        super(bindingComponent, root, 1
            , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registered before invalidateAll runs, so the error binding's own rebind request is
        // routed through this binding.
        setContainedBinding(this.errorContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(errorContainer);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        // Pending work in the error binding counts as pending here.
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // set bits mark pending rebinds; every bit starts dirty
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

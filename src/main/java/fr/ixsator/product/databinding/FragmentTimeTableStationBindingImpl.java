/*
 * Builds FragmentTimeTableStationBinding from a ConstraintLayout root that has one included error
 * container and one id-mapped RecyclerView. The constructor maps three slots, attaches the error
 * container as a contained binding and schedules a first rebind. The dirty-flag methods then
 * handle this binding's flags before the error container's.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTimeTableStationBindingImpl extends FragmentTimeTableStationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Sized 3 for slots 0 to 2; the root in slot 0 contains error_container, which is bound
        // into slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, 
            new String[] {"error_container"},
            new int[] {1},
            new int[] {R.layout.error_container});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.timeTableStationHoursRecyclerView, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentTimeTableStationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public FragmentTimeTableStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the one included binding.
        super(bindingComponent, root, 1
            , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is the root, which is not looked up by id; its tag is reset after mapping.
        this.rootLayout.setTag(null);
        setContainedBinding(this.errorContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one local field at bit 0, the full-rebind bit is 1 << 1 = 0x2.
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
        // Reached only when this binding's own flags are clear.
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the error container runs its own pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorContainer);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

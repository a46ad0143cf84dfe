/*
 * Binds a layout whose root ConstraintLayout includes a toolbar layout and holds a recycler view
 * found by ID. The long constructor passes the three mapped slots up, adopts the toolbar binding
 * and invalidates. Each flag method handles this binding's own long first, then forwards to the
 * toolbar binding. A pass runs the toolbar binding, a pending check asks it, and an invalidation
 * resets it before one rebind is requested.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSelectEventTypeBindingImpl extends FragmentSelectEventTypeBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(3);
        // The toolbar include sits inside the root, slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_content_layout"}, new int[]{1}, new int[]{R.layout.toolbar_content_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectEventTypeRecyclerView, 2);
    }

    public FragmentSelectEventTypeBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Three slots: the root, the toolbar binding and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentSelectEventTypeBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One local field, so invalidateAll() sets 1 << 1 = 0x2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[1]
            );
        this.constraintLayout.setTag(null);
        // From here the toolbar binding's rebind requests go through this binding, before
        // invalidateAll() below calls it.
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(toolbarContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so pending toolbar work counts even when this binding's flags
        // are zero.
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Own flags are set before the toolbar binding's invalidateAll() runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        toolbarContent.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSelectEventTypeBindingImpl extends FragmentSelectEventTypeBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(3);
        // Root slot 0 includes the toolbar at slot 1, the slot the constructor casts to
        // ToolbarContentLayoutBinding.
        sIncludes.a(0, new String[]{"toolbar_content_layout"}, new int[]{1}, new int[]{2131559052});
        sViewsWithIds = new SparseIntArray();
        // Only one view is found by id, at slot 2. With the include, slots 0 to 2 make the 3
        // passed below.
        sViewsWithIds.put(2131362892, 2);
    }

    public FragmentSelectEventTypeBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, u(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentSelectEventTypeBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One local field, so r() sets 1 << 1 = 0x2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[1]
            );
        this.constraintLayout.setTag(null);
        z(this.toolbarContent);
        B(root);
        r();
    }

    @Override
    public void i() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.k(toolbarContent);
    }

    @Override
    public boolean q() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarContent.q()) {
            return true;
        }
        return false;
    }

    /**
     * Own flags are set before the toolbar binding's r() runs.
     */
    @Override
    public void r() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        toolbarContent.r();
        x();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

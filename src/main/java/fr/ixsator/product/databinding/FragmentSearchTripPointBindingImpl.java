/*
 * Binds a layout whose root LinearLayout holds an included toolbar, a content RelativeLayout with
 * an included error container, and three views found by ID. The short constructor has the base
 * class map the view tree into a seven-slot array, and the long one passes those slots up, adopts
 * both included bindings and invalidates everything. There is no expression code.
 * executeBindings() just clears this binding's flags and runs the two children, while
 * hasPendingBindings() and invalidateAll() check or reset all three in turn.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSearchTripPointBindingImpl extends FragmentSearchTripPointBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final LinearLayout mboundView0;

    static {
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_content_layout"}, new int[]{2}, new int[]{R.layout.toolbar_content_layout});
        // The error container's include sits inside slot 1, not inside the root; slot 1 is the
        // RelativeLayout passed up as contentLayout, and the include's binding fills slot 3.
        sIncludes.setIncludes(1, new String[]{"error_container"}, new int[]{3}, new int[]{R.layout.error_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchTripPointSearchView, 4);
        sViewsWithIds.put(R.id.searchProgressBar, 5);
        sViewsWithIds.put(R.id.searchLineRecyclerView, 6);
    }

    public FragmentSearchTripPointBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Seven slots: 0 and 1 are found by binding tag, 2 and 3 hold the included bindings, and 4
        // to 6 are found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSearchTripPointBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Two local fields, so invalidateAll() sets 0x4, that is 1 << 2, the first bit above them.
        super(bindingComponent, root, 2
            , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // From here on, each child's rebind requests are routed to this binding, which matters
        // because invalidateAll() below calls both children.
        setContainedBinding(this.errorContainer);
        this.contentLayout.setTag(null);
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
        ViewDataBinding.executeBindingsOn(errorContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so a clean parent still reports pending work while either
        // child is dirty.
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        toolbarContent.invalidateAll();
        errorContainer.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

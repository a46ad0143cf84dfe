/*
 * Binds a layout whose root LinearLayoutCompat includes a toolbar layout and holds a web view
 * found by ID; it has no expressions. The root is kept here as mboundView0 rather than in the
 * parent class. The toolbar binding is adopted so that its rebind requests come here, and each
 * flag method handles this binding's dirty flags, then the toolbar's.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentServiceCguAndCgvBindingImpl extends FragmentServiceCguAndCgvBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final LinearLayoutCompat mboundView0;

    static {
        sIncludes = new IncludedLayouts(3);
        // The toolbar include sits in the root, slot 0, and its binding fills slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_content_layout"}, new int[]{1}, new int[]{R.layout.toolbar_content_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serviceCguAndCgvWebView, 2);
    }

    public FragmentServiceCguAndCgvBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentServiceCguAndCgvBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One local field, so invalidateAll() sets 1 << 1 = 0x2.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[2]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[1]
            );
        // Slot 0, the root, is not a parent-class argument, so it is cast and kept in this class.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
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
        // Even when this binding's own flags are zero, this still returns true while the toolbar
        // has work pending.
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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

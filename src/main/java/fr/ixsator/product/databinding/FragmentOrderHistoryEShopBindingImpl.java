/*
 * Fills the order history screen's handles from a 7-slot view array. It drives two included
 * bindings through one dirty-flag cycle: the toolbar at slot 2 and the error container at slot 3.
 * The constructor links both as children and calls invalidateAll, which resets them and schedules
 * a pass. executeBindings then clears this binding's flag and runs each child.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentOrderHistoryEShopBindingImpl extends FragmentOrderHistoryEShopBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar include sits directly in the root view at slot 0, and its binding takes slot
        // 2.
        sIncludes.setIncludes(
                0,
                new String[]{"toolbar_content_layout"},
                new int[]{2},
                new int[]{R.layout.toolbar_content_layout});
        // The error container include sits inside the content layout at slot 1, and its binding
        // takes slot 3.
        sIncludes.setIncludes(
                1,
                new String[]{"error_container"},
                new int[]{3},
                new int[]{R.layout.error_container});
        // Ids map to slots 4 to 6. Slots 0 and 1 are found by layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderHistoryEShopProgressBar, 4);
        sViewsWithIds.put(R.id.orderHistoryEShopRecyclerView, 5);
        sViewsWithIds.put(R.id.orderHistoryEShopTitleView, 6);
    }

    /**
     * Holds slot 0, because the base class declares only the inner content layout.
     */
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FragmentOrderHistoryEShopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentOrderHistoryEShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields reserve bits 0x1 and 0x2, so invalidateAll uses 0x4 as its marker.
        super(bindingComponent, root, 2,
                (ErrorContainerBinding) bindings[3]
                , (ProgressBar) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (RecyclerView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (ToolbarContentLayoutBinding) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Linking makes the error container forward its rebind requests to this binding.
        setContainedBinding(this.errorContainer);
        this.contentLayout.setTag(null);
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Children are reset in the same order executeBindings later runs them.
        toolbarContent.invalidateAll();
        errorContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Queried after the lock is released, so a child's own synchronisation never nests inside
        // this binding's lock.
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared first so changes raised while the children run are not lost. The children
            // then run in the same order invalidateAll() resets them.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(toolbarContent);
        ViewDataBinding.executeBindingsOn(errorContainer);
    }
}

/*
 * Fills the abstract binding's fields from a six-slot view array and hands all rebind work to the
 * two included bindings, because this binding holds no values of its own. Construction maps the
 * tree, registers both included bindings as contained ones, tags the root and marks everything
 * dirty. After that, invalidateAll, executeBindings and hasPendingBindings each act on this
 * object's flag first, then on the toolbar binding, then on the error binding.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentRentBikeBindingImpl extends FragmentRentBikeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both included layouts sit inside slot 0, the root, and their bindings fill slots 1 and
        // 2; the ids below take slots 3 to 5, which is why the constructor reads bindings[3], the
        // view with id disruptionDetailsLoadingProgress, as progressBar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_content_layout", "error_container"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_content_layout,
                R.layout.error_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.disruptionDetailsLoadingProgress, 3);
        sViewsWithIds.put(R.id.rentBikeRecyclerView, 4);
        sViewsWithIds.put(R.id.loadingButton, 5);
    }

    public FragmentRentBikeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentRentBikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, so invalidateAll() sets the bit just above them: 1L << 2 = 4.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[1]
            , (com.apachat.loadingbutton.core.customViews.CircularProgressButton) bindings[5]
            );
        this.rootLayout.setTag(null);
        // Registering each included binding as contained routes its rebind requests through this
        // binding instead of letting it rebind on its own.
        setContainedBinding(this.errorContainer);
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        toolbarContent.invalidateAll();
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
        // Pending work in either included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // set bits mark pending rebinds; every bit starts dirty
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills the search layout's fields from a seven-slot array and ties two included bindings, toolbar
 * and error container, into this binding's rebind cycle. Two views get their tags cleared: the
 * root LinearLayout, kept in mboundView0, and the content RelativeLayout, which hosts the error
 * include. Each flag method handles this binding's bit first, then the toolbar binding, then the
 * error binding. setVariable and onFieldChange keep no state.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSearchLineBindingImpl extends FragmentSearchLineBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Includes are listed per parent slot: the toolbar sits in the root at slot 0 and its
        // binding fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_content_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_content_layout});
        // The error container sits inside slot 1, the content RelativeLayout, and its binding
        // fills slot 3, which is why contentLayout comes from bindings[1].
        sIncludes.setIncludes(1, 
            new String[] {"error_container"},
            new int[] {3},
            new int[] {R.layout.error_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchLineSearchView, 4);
        sViewsWithIds.put(R.id.searchProgressBar, 5);
        sViewsWithIds.put(R.id.searchLineRecyclerView, 6);
    }
    public final android.widget.LinearLayout mboundView0;

    public FragmentSearchLineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSearchLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, so invalidateAll() sets 1L << 2 = 4.
        super(bindingComponent, root, 2
            , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[2]
            );
        setContainedBinding(this.errorContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public void invalidateAll() {
        synchronized(this) {
                // Sets only this binding's bit; the two included bindings are invalidated
                // afterwards through their own invalidateAll.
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
        // Returns at the first pending source found: own flags, then the toolbar, then the error
        // container.
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so changes are never reported.
        return false;
    }

    // set bits mark pending rebinds; every bit starts dirty
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

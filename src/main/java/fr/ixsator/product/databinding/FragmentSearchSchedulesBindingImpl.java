/*
 * Fills eight base fields and a root LinearLayout from a nine-slot array, then folds the included
 * toolbar and error bindings into this binding's rebind cycle. The root and the content
 * RelativeLayout both have their tags cleared, and setRootTag ties this binding to the root.
 * invalidateAll marks bit 4 and both included bindings. executeBindings clears that bit and runs
 * the toolbar, then the error container. hasPendingBindings checks the same three sources in the
 * same order.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSearchSchedulesBindingImpl extends FragmentSearchSchedulesBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar is included in the root at slot 0 and binds to slot 2; the error container
        // is included inside slot 1, the content RelativeLayout, and binds to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_content_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_content_layout});
        sIncludes.setIncludes(1, 
            new String[] {"error_container"},
            new int[] {3},
            new int[] {R.layout.error_container});
        sViewsWithIds = new SparseIntArray();
        // The five ids take slots 4 to 8, so the constructor reads searchSchedulesViewPager from
        // bindings[6] as viewPager and searchLineRecyclerView from bindings[8] as recyclerView.
        sViewsWithIds.put(R.id.searchSchedulesSearchView, 4);
        sViewsWithIds.put(R.id.searchSchedulesTabLayout, 5);
        sViewsWithIds.put(R.id.searchSchedulesViewPager, 6);
        sViewsWithIds.put(R.id.searchProgressBar, 7);
        sViewsWithIds.put(R.id.searchLineRecyclerView, 8);
    }
    public final android.widget.LinearLayout mboundView0;

    public FragmentSearchSchedulesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentSearchSchedulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, so invalidateAll() sets 1L << 2 = 4.
        super(bindingComponent, root, 2
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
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
        // Own flags are zeroed first under the lock; each included binding then runs its own
        // pending work outside it.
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
            // A nonzero flag returns at once; otherwise pending work in either included binding
            // makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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

/*
 * Fills a seven-slot object table for a location-search screen and keeps its toolbar and error
 * bindings in step. The static tables guide mapBindings. The three-argument constructor casts
 * slots into the parent's fields, clears the tags on the two containers and links both included
 * bindings, then invalidateAll schedules the first pass. executeBindings only clears the dirty
 * word and forwards to the two children.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentTerLocationSearchBindingImpl extends FragmentTerLocationSearchBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;
    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        // The toolbar include sits in slot 0 and lands in slot 2; the error include sits in the
        // RelativeLayout at slot 1 and lands in slot 3.
        includedLayouts.setIncludes(0, new String[] {"toolbar_content_layout"}, new int[] {2}, new int[] {R.layout.toolbar_content_layout});
        includedLayouts.setIncludes(1, new String[] {"error_container"}, new int[] {3}, new int[] {R.layout.error_container});
        sIncludes = includedLayouts;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.terLocationSearchSearchView, 4);
        sViewsWithIds.put(R.id.searchProgressBar, 5);
        sViewsWithIds.put(R.id.terLocationSearchRecyclerView, 6);
    }

    public FragmentTerLocationSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentTerLocationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves bits 0 and 1 of mDirtyFlags, one per included binding.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.errorContainer);
        this.relativeLayout.setTag(null);
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarContent);
        // Runs after the toolbar, in the same order hasPendingBindings checks.
        executeBindingsOn(errorContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is 1 << 2, the first bit past the two field bits.
            mDirtyFlags = 4;
        }
        toolbarContent.invalidateAll();
        errorContainer.invalidateAll();
        requestRebind();
    }
}

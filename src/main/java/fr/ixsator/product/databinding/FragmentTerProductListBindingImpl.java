/*
 * Fills a five-slot object table for the list screen and keeps its toolbar and error bindings in
 * step. Ids come from the R class imported here, and mapBindings places each object by the static
 * tables. The three-argument constructor casts the slots into the parent's fields, links both
 * included bindings and schedules a full rebind. onFieldChange and invalidateAll both set bits in
 * one dirty word, which executeBindings clears before forwarding to the two children.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import fr.ixsator.mapwrapperlib.R;

public class FragmentTerProductListBindingImpl extends FragmentTerProductListBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;
    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        // Both includes sit directly in the root at slot 0, with the toolbar landing in slot 1 and
        // the error container in slot 2.
        includedLayouts.setIncludes(0, new String[] {"toolbar_content_layout", "error_container"}, new int[] {1, 2}, new int[] {R.layout.toolbar_content_layout, R.layout.error_container});
        sIncludes = includedLayouts;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.terProductListRecyclerView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    public FragmentTerProductListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentTerProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves bits 0 and 1 of mDirtyFlags, one per included binding.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[4],
                      (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[2]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.errorContainer);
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
            // 4 is 1 << 2, just above both field bits, and it overwrites any field bits set
            // before.
            mDirtyFlags = 4;
        }
        toolbarContent.invalidateAll();
        errorContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0 and 1 are the two contained bindings.
        if (localFieldId >= 0 && localFieldId < 2) {
            synchronized(this) {
                // For example, localFieldId 1 sets value 2; with the full-rebind bit already set,
                // the word becomes 6.
                mDirtyFlags |= 1L << localFieldId;
            }
            // true makes the caller schedule a rebind; ids outside 0 to 1 fall through to false.
            return true;
        }
        return false;
    }
}

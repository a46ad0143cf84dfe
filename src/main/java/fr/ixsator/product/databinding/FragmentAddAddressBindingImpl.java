/*
 * Binds the add-address layout. mapBindings fills a 10-slot array, and the constructor passes nine
 * entries to the parent while keeping the LinearLayout that hosts the toolbar include as
 * mboundView0. The root is the CoordinatorLayout at slot 0, which the parent stores as
 * coordinatorLayout. No variables or observed fields exist, so the dirty-flag methods only manage
 * mDirtyFlags under a lock and forward to the toolbar binding.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAddAddressBindingImpl extends FragmentAddAddressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the inner LinearLayout, 2 the toolbar include and 3 to 9 the
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside slot 1, not the root, and its binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_content_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_content_layout});
        // View ids and their slots in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchInputLayout, 3);
        sViewsWithIds.put(R.id.searchEditText, 4);
        sViewsWithIds.put(R.id.searchContainer, 5);
        sViewsWithIds.put(R.id.clearIcon, 6);
        sViewsWithIds.put(R.id.emptyText, 7);
        sViewsWithIds.put(R.id.addressList, 8);
        sViewsWithIds.put(R.id.saveButton, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 takes bit 0, so the full-rebind bit is bit 1, value 0x2. Slot
        // 9, the saveButton id, is passed first.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (fr.ixsator.product.presentation.view.custom.ClearFocusEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[2]
            );
        // Both the root and the inner LinearLayout carried binding tags, and both are cleared once
        // mapping is done.
        this.coordinatorLayout.setTag(null);
        // Here mboundView0 is slot 1, not the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Makes the toolbar a child binding, so its rebind requests pass through this binding.
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        // Placed last because invalidateAll reaches toolbarContent, which is set only by the
        // parent constructor above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single full-rebind bit 0x2 replaces any previous flags.
                mDirtyFlags = 0x2L;
        }
        toolbarContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, then the toolbar's.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags, then runs the toolbar's pending bindings; no view values are set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarContent);
    }
    /**
     * Every bit is set until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the send message binding from a 4-slot array. mapBindings puts the root at slot 0, the
 * toolbar include at slot 1, and the input and button at slots 2 and 3; the second constructor
 * hands them to the parent. The only child is the toolbar, so invalidation, pending checks and
 * executeBindings each cover this object plus that binding.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

public class FragmentCarpoolingSendMessageBindingImpl extends FragmentCarpoolingSendMessageBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root, the toolbar include inside the root, then two id-matched views.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(
            0,
            new String[] {"toolbar_content_layout"},
            new int[] {1},
            new int[] {fr.ixsator.product.R.layout.toolbar_content_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageInput, 2);
        sViewsWithIds.put(R.id.sendButton, 3);
    }
    /**
     * Set to all ones until invalidateAll stores 0x2, the bit just above the single local field.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;

    public FragmentCarpoolingSendMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentCarpoolingSendMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the lookup tag on the root now that the field holds it.
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarContent.invalidateAll();
        requestRebind();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarContent);
    }

}

/*
 * Binds the app-opener fragment layout through a four-slot array. The root ConstraintLayout at
 * slot 0 holds the toolbar include at slot 1, with the image view and button at slots 2 and 3. The
 * array constructor fills the parent's fields, attaches the toolbar child and requests a first
 * rebind. Only one child binding exists, so invalidateAll, hasPendingBindings and executeBindings
 * forward to the toolbar alone.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAppOpenerBindingImpl extends FragmentAppOpenerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // included layouts and views with ids
    static {
        // Four slots in total, matching the 4 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The single include sits under the root and fills slot 1.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_content_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_content_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appOpenerImageView, 2);
        sViewsWithIds.put(R.id.appOpenerButton, 3);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAppOpenerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentAppOpenerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 1 is the local field count. Slot 3 becomes button and slot 2 becomes imageView.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches the toolbar binding as a child before invalidateAll cascades into it.
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one nonzero bit, 0x2, so hasPendingBindings reports true until
                // executeBindings writes 0.
                mDirtyFlags = 0x2L;
        }
        toolbarContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending when its own flag is nonzero or when the toolbar child is
        // pending.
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
        // Returns true for every id without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag first, then runs the toolbar child's bindings.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbarContent);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

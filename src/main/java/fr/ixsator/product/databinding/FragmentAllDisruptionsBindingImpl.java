/*
 * Binds the all-disruptions fragment layout to typed view references. A static table tells
 * mapBindings which slot of a seven-entry array each included layout and id-bearing view fills.
 * The public constructor builds that array from the inflated root, and the array constructor hands
 * the slots to the parent's fields. No variables or observed fields are handled, so the dirty flag
 * only marks, reports and clears a pending state. invalidateAll, hasPendingBindings and
 * executeBindings each pass the call on to the toolbar and error-container child bindings.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAllDisruptionsBindingImpl extends FragmentAllDisruptionsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // included layouts and views with ids
    static {
        // Seven slots: 0 is the root ConstraintLayout, 1 and 2 are the includes, and 3 to 6 are
        // the id-bearing views. This count must match the 7 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit directly under slot 0, the root, and land in slots 1 and 2 as child
        // bindings.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_content_layout", "error_container"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_content_layout, R.layout.error_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.allDisruptionsRecyclerView, 3);
        sViewsWithIds.put(R.id.allDisruptionsLoadingProgress, 4);
        sViewsWithIds.put(R.id.emptyIcon, 5);
        sViewsWithIds.put(R.id.allDisruptionsEmptyText, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAllDisruptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentAllDisruptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is read by position, so slot 2 becomes errorContainer, slot 1 becomes
        // toolbarContent, and slots 3 to 6 become the plain views. The 2 is the local field count
        // handed to ViewDataBinding.
        super(bindingComponent, root, 2
            , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[1]
            );
        // Attaches each include to this binding before the first invalidateAll runs.
        setContainedBinding(this.errorContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view in the tree.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarContent);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns a single nonzero bit under the lock that hasPendingBindings and
                // executeBindings also take, so the binding reads as pending until executeBindings
                // resets the flag to 0.
                mDirtyFlags = 0x4L;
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
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag before the children run, so an invalidate made during their
            // execution leaves a new pending state.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbarContent);
        executeBindingsOn(errorContainer);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

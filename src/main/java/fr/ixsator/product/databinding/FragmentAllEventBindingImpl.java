/*
 * Binds the all-event fragment layout. The root CoordinatorLayout is itself a typed field, and an
 * inner ConstraintLayout at slot 1 holds the toolbar and error-container includes. The public
 * constructor maps the eight-slot array from the root, and the array constructor casts each slot
 * into the parent's fields, attaches both child bindings and triggers a first rebind. No variables
 * or observed fields are handled, so the dirty flag only marks and clears a pending state, and the
 * invalidate, pending and execute calls cascade to the two children.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAllEventBindingImpl extends FragmentAllEventBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // included layouts and views with ids
    static {
        // Eight slots: 0 is the root coordinator, 1 is the inner ConstraintLayout, 2 and 3 are the
        // includes, and 4 to 7 are the id-bearing views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Includes are declared under slot 1, not the root, so they fill slots 2 and 3 inside the
        // inner ConstraintLayout.
        sIncludes.setIncludes(1,
            new String[] {"toolbar_content_layout", "error_container"},
            new int[] {2, 3},
            new int[] {R.layout.toolbar_content_layout, R.layout.error_container});
        // Both the swipe-refresh container and the list map to ids here, so mapBindings finds them
        // by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.allDisruptionsRecyclerView, 5);
        sViewsWithIds.put(R.id.allDisruptionsLoadingProgress, 6);
        sViewsWithIds.put(R.id.allEventAddEventButton, 7);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentAllEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentAllEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes coordinatorLayout, and slot 7 becomes button. The order must
        // follow the parent constructor's parameter list.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[2]
            );
        // The root is a typed field here, so its tag is cleared through that field.
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.errorContainer);
        // The inner ConstraintLayout has no public field in the parent and is kept only in this
        // subclass.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one nonzero bit under the lock, which marks a pending rebind until
                // executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        toolbarContent.invalidateAll();
        errorContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flag first under the lock, then each child outside it. The first
            // pending source ends the check.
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
        // Accepts any variable id and stores nothing.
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
            // Resets the flag before running the children, so an invalidate made while they
            // execute is not lost.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbarContent);
        executeBindingsOn(errorContainer);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

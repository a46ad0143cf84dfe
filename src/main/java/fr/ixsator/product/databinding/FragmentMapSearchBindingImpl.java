/*
 * Builds the map search binding. Static tables tell mapBindings that slot 1 contains the included
 * error_container layout at slot 2, and that six view IDs land in slots 3 to 8. The constructor
 * casts the nine slots into the parent's fields and registers the included binding as a child.
 * invalidateAll(), hasPendingBindings() and executeBindings() each handle this binding's own dirty
 * flags and then pass through to that child, so the included layout is dirtied, checked and run
 * together with this one.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.product.R;

public class FragmentMapSearchBindingImpl extends FragmentMapSearchBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // Sized 9 to match the slot count given to mapBindings; setIncludes takes the containing
        // slot, the include tag names, their slots and their layout resources.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(
            1
            , new String[] {"error_container"}
            , new int[] {2}
            , new int[] {R.layout.error_container});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivMapScreenAccountBadge, 3);
        viewIds.put(R.id.tvMapScreen, 4);
        viewIds.put(R.id.icBack, 5);
        viewIds.put(R.id.resultsList, 6);
        viewIds.put(R.id.suggestionsList, 7);
        viewIds.put(R.id.recyclerView, 8);
    }
    // Pending rebind flags; all bits set until the first invalidateAll()
    public long dirtyFlags = -1L;

    public FragmentMapSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }
    public FragmentMapSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single included binding; invalidateAll() therefore uses
        // the next bit up, 1 << 1 = 0x2. Each cast depends on the slot index, so a change to the
        // tables above needs matching casts or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (ListView) bindings[8]
            , (ListView) bindings[7]
            , (ErrorContainerBinding) bindings[2]
            , (ProgressBar) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (SearchView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            );
        // Makes this binding the child's container, so a rebind the child requests is run through
        // this binding.
        setContainedBinding(this.errorContainer);
        // Clears the tags on the two tagged views so they are not matched again as binding slots.
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2l;
        }
        // Dirties the child before scheduling, so the one scheduled rebind also refreshes the
        // included layout.
        errorContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear; reports pending work left in the
        // included layout.
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs; this binding has no variables, so the flags are its
            // only state.
            dirtyFlags = 0;
        }
        // Runs the child's own bindings as part of this binding's pass.
        executeBindingsOn(errorContainer);
    }
}

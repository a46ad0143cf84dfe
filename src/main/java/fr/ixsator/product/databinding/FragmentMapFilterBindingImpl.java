/*
 * Connects the views of a map filter layout to one binding object. A static table assigns ten view
 * IDs to slots 1 to 10, and the constructor has ViewDataBinding.mapBindings fill an 11-slot array
 * from the root view. Those slots are cast and handed to the parent constructor. The layout has no
 * included layouts, variables or observed fields, so a rebind only clears the dirty flags. The
 * constructor ends with invalidateAll(), which sets a dirty bit and schedules executeBindings()
 * through requestRebind().
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.product.R;

public class FragmentMapFilterBindingImpl extends FragmentMapFilterBinding {

    /**
     * Null because there are no included layouts, so mapBindings finds every slot either from a
     * layout tag or from the viewIds table below.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds;
    static {
        // Slot 0 has no entry here; mapBindings fills it from a tagged view, so the table only
        // covers slots 1 to 10 of the 11 requested.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.webView, 1);
        viewIds.put(R.id.returnLayout, 2);
        viewIds.put(R.id.webViewProgressBar, 3);
        viewIds.put(R.id.webViewLayout, 4);
        viewIds.put(R.id.webViewReload, 5);
        viewIds.put(R.id.switchModeLayout, 6);
        viewIds.put(R.id.switchModeButton, 7);
        viewIds.put(R.id.switchModeIconReturn, 8);
        viewIds.put(R.id.switchModeIconLaunch, 9);
        viewIds.put(R.id.webViewContainer, 10);
    }
    // Pending rebind flags; all bits set until the first invalidateAll()
    public long dirtyFlags = -1L;

    public FragmentMapFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }
    public FragmentMapFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed; that leaves bit 0 free, which is why
        // invalidateAll() uses 0x1 as its flag.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (SwitchCompat) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (SwitchCompat) bindings[5]
            , (AppCompatImageView) bindings[3]
            );
        // Clears the layout tag that mapBindings matched on, so later tag lookups do not take this
        // view for a binding slot again.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the full-rebind flag because no local field occupies a lower bit; it is set
            // under the lock before requestRebind() so hasPendingBindings() already reports true.
            dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; with no variables or observed fields there is nothing to write
        // into the views.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}

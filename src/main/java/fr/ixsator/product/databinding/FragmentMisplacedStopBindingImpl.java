/*
 * Builds the misplaced-stop binding. Static tables tell mapBindings that slot 1 contains the
 * included toolbar_content_layout at slot 2, and that seven view IDs land in slots 3 to 9. The
 * constructor casts the ten slots into the parent's fields and also keeps the slot-1 layout in a
 * field of its own. The toolbar binding is registered as a child. The methods that invalidate,
 * check and execute bindings each handle this binding's flags first and then the child's.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.R;

public class FragmentMisplacedStopBindingImpl extends FragmentMisplacedStopBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // Sized 10 to match the slot count given to mapBindings; the single include sits inside
        // slot 1 and binds into slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(
            1
            , new String[] {"toolbar_content_layout"}
            , new int[] {2}
            , new int[] {R.layout.toolbar_content_layout});
        viewIds = new SparseIntArray();
        // Slots 3 to 9 come from view IDs; slots 0 and 1 are found by their layout tags.
        viewIds.put(R.id.statusBarPlaceholder, 3);
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.ivBack, 5);
        viewIds.put(R.id.tvTitle, 6);
        viewIds.put(R.id.ivIcon, 7);
        viewIds.put(R.id.tvMessage, 8);
        viewIds.put(R.id.btnConfirm, 9);
    }
    // Pending rebind flags; all bits set until the first invalidateAll()
    public long dirtyFlags = -1L;
    /**
     * Held only by this class, not the parent; it is the slot-1 layout that contains the included
     * toolbar.
     */
    public final ConstraintLayout toolbarLayout;

    public FragmentMisplacedStopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }
    public FragmentMisplacedStopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the one included binding, so invalidateAll() uses 1 << 1 = 0x2. A
        // cast that does not match the view found in its slot fails with a ClassCastException
        // during construction.
        super(bindingComponent, root, 1
            , (View) bindings[7]
            , (CoordinatorLayout) bindings[0]
            , (AppCompatImageView) bindings[8]
            , (AppCompatButton) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (ToolbarContentLayoutBinding) bindings[2]
            );
        this.coordinatorLayout.setTag(null);
        // Assigned after super() because the parent constructor does not take it; being final, it
        // must still be set before this constructor ends.
        this.toolbarLayout = (ConstraintLayout) bindings[1];
        this.toolbarLayout.setTag(null);
        // Makes this binding the toolbar binding's container, so a rebind requested by the toolbar
        // is run through here.
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock before requestRebind(), so hasPendingBindings() reports true
            // until executeBindings() runs.
            dirtyFlags = 0x2l;
        }
        // Dirties the included toolbar too, so the same scheduled rebind refreshes it.
        toolbarContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flags are clear.
        if (toolbarContent.hasPendingBindings()) {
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
            dirtyFlags = 0;
        }
        // Runs the toolbar's bindings after this binding's flags are reset.
        executeBindingsOn(toolbarContent);
    }
}

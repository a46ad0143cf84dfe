/*
 * Binds a layout that includes a second layout, driving the child's binding from this one.
 * mapBindings fills four slots using both the include table and the id table. The constructor
 * registers the included binding, then invalidateAll marks this object dirty and invalidates the
 * child too. hasPendingBindings and executeBindings likewise cover the child after handling this
 * object's own flag, so callers only deal with the parent.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TicketingBottomSheetBindingImpl extends TicketingBottomSheetBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots; setIncludes(1, ...) records that the view in slot 1,
        // the frame, contains one include whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1
            , new String[] {"go_to_shops_and_terminal_button"}
            , new int[] {2}
            , new int[] {R.layout.go_to_shops_and_terminal_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticketingBottomSheetContentLayout, 3);
    }
    public long mDirtyFlags = -1L;
    public final FrameLayout rootFrame;

    public TicketingBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TicketingBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field slot, which onFieldChange handles as localFieldId 0;
        // slot 0 is the linear root passed as rootLayout, and slot 1 is the frame kept below.
        super(bindingComponent, root, 1
            , (fr.ixsator.product.databinding.GoToShopsAndTerminalButtonBinding) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            );
        // Links the included binding to this one so its rebinding is driven from here; without it
        // the child would rebind on its own schedule.
        setContainedBinding(this.goToShopsButton);
        // initialize non binding variables
        this.rootFrame = (android.widget.FrameLayout) bindings[1];
        this.rootFrame.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-everything bit, kept separate from 0x1, which onFieldChange
            // sets for field 0.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full refresh of this binding also refreshes the
        // included button.
        goToShopsButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the child is dirty, e.g. this object's flags are 0 but
        // the button still waits for a rebind.
        if (goToShopsButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings after clearing this object's flags, since this layout
        // has no expressions of its own.
        ViewDataBinding.executeBindingsOn(goToShopsButton);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observed field 0 is tracked; it ORs in bit 0x1 and returns true to request a
        // rebind, while any other id returns false.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}

/*
 * Binds a five-view layout with no variables, no observed fields and no expressions. mapBindings
 * fills five slots, and slot 0, the linear root, is passed as rootLayout. A single dirty flag
 * under this object's lock is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TicketingErrorContainerBindingImpl extends TicketingErrorContainerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers differ from parameter order, e.g. the action button is slot 4 but the first
        // argument, so a change here must be mirrored in the constructor casts.
        sViewsWithIds.put(R.id.errorContainerIconView, 1);
        sViewsWithIds.put(R.id.errorContainerMessageText, 2);
        sViewsWithIds.put(R.id.errorContainerTitleText, 3);
        sViewsWithIds.put(R.id.errorContainerActionButton, 4);
    }
    public long mDirtyFlags = -1L;

    public TicketingErrorContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 covers the root at slot 0 and the four ids at slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TicketingErrorContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange can ignore every id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // rootLayout is set by the parent constructor at this point, so its marker tag can be
        // dropped before setRootTag links the root here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as accepted; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, execution only resets the flags.
            mDirtyFlags = 0L;
        }
    }

}

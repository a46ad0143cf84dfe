/*
 * Binds a five-view layout that has no variables. mapBindings fills five slots, and slot 0, the
 * constraint root itself, is passed as rootLayout, so no separate root field is kept. Dirty state
 * is a single flag guarded by this object's lock: set by invalidateAll, tested by
 * hasPendingBindings, cleared by executeBindings.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TicketValidityDateLayoutBindingImpl extends TicketValidityDateLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots do not follow field order: validityText sits in slot 1 yet is the last constructor
        // argument, so renumbering here requires the matching cast to move in the constructor.
        sViewsWithIds.put(R.id.ticketValidityDateLayoutValidityText, 1);
        sViewsWithIds.put(R.id.ticketValidityDateLayoutStartDateText, 2);
        sViewsWithIds.put(R.id.ticketValidityDateLayoutEndDateText, 3);
        sViewsWithIds.put(R.id.ticketValidityDateLayoutTitleText, 4);
    }
    public long mDirtyFlags = -1L;

    public TicketValidityDateLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at index 0 plus the four ids mapped to 1 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TicketValidityDateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // rootLayout is already set by the parent constructor here, so its marker tag can be
        // cleared before setRootTag links the root to this binding.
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
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so executing bindings only marks the object clean.
            mDirtyFlags = 0L;
        }
    }

}

/*
 * Finds a counter text and its constraint root inside an inflated view and tracks a pending-rebind
 * flag for them. mapBindings fills a two-slot array, with the root at 0 and the counter at 1,
 * which the constructor casts and stores through the superclass. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ShoppingCartWithCounterBindingImpl extends ShoppingCartWithCounterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.counterText, 1);
    }

    public ShoppingCartWithCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 2 slots: index 0 for the root and index 1 for the single id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ShoppingCartWithCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns and before this body, so this call replaces
        // the all-ones start value with 0x1.
        invalidateAll();
    }

    // Flags everything as pending.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // True while any flag is still set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the pending state.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Non-zero while bindings are pending; starts with every bit set.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

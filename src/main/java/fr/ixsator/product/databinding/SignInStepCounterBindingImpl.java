/*
 * Binds a relative-layout root and a counter text view, and keeps a flag saying whether a rebind
 * is still due. mapBindings fills two slots, which the constructor casts: slot 1 goes to the
 * superclass and slot 0 to mboundView0. invalidateAll marks the flag and asks for a rebind, and
 * executeBindings later clears it.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SignInStepCounterBindingImpl extends SignInStepCounterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.signInStepCounterCounterText, 1);
    }
    /**
     * Holds the view from slot 0, which is kept here because the superclass has no field for it.
     */
    public final android.widget.RelativeLayout mboundView0;

    public SignInStepCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SignInStepCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, so hasPendingBindings returns true until the first
        // executeBindings.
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

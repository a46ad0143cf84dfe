package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.R;

public class PrivateVehicleFormContentBindingImpl extends PrivateVehicleFormContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1 holds the included layout's binding, not a view; mapBindings fills it for the
        // include inside the root at slot 0.
        sIncludes.setIncludes(0, new String[] { "informative_layout"}, new int[] { 1}, new int[] { R.layout.informative_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privateVehicleFormContentCardView, 2);
        sViewsWithIds.put(R.id.secondaryInputLayout, 3);
        sViewsWithIds.put(R.id.secondaryEditText, 4);
        sViewsWithIds.put(R.id.primaryInputLayout, 5);
        sViewsWithIds.put(R.id.primaryEditText, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PrivateVehicleFormContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root, the include, and the five ids in slots 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PrivateVehicleFormContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (fr.ixsator.product.presentation.view.custom.ClearFocusEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (fr.ixsator.product.presentation.view.custom.ClearFocusEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (fr.ixsator.product.databinding.InformativeLayoutBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.informativeLayoutBinding);
        setRootTag(root);
        // Must come after super has stored informativeLayoutBinding, because invalidateAll() forwards to it.
        invalidateAll();
    }

    // Flags everything as pending, the included layout too.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings() true; this replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        informativeLayoutBinding.invalidateAll();
        requestRebind();
    }

    // True while this binding or the included one is pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked after the lock is released, so this binding's lock is never held while the
        // included one takes its own.
        if (informativeLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Clears the pending state and runs the included layout's bindings.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the included bindings run, so a change flagged during that run is
            // kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(informativeLayoutBinding);
    }
    // Non-zero while bindings are pending; starts with every bit set.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

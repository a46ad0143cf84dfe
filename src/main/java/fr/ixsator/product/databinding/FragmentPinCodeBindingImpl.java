/*
 * Fills the PIN code screen's handles from an 8-slot view array and keeps two included bindings,
 * the step counter and the informative layout, in one rebind cycle with it. Both includes live
 * inside the content layout at slot 1, while the root ConstraintLayout at slot 0 becomes
 * buttonLayout. Construction links the children, clears the mapping tags and calls invalidateAll.
 * executeBindings clears this binding's flag and runs each child in turn.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixsator.product.presentation.view.custom.ClearFocusEditText;

public class FragmentPinCodeBindingImpl extends FragmentPinCodeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both includes are children of slot 1. The step counter takes slot 2 and the informative
        // layout slot 3.
        sIncludes.setIncludes(
                1,
                new String[]{"sign_in_step_counter", "informative_layout"},
                new int[]{2, 3},
                new int[]{R.layout.sign_in_step_counter, R.layout.informative_layout});
        // Ids map to slots 4 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pinCodeScrollView, 4);
        sViewsWithIds.put(R.id.pinCodeCardView, 5);
        sViewsWithIds.put(R.id.pinCodeLayout, 6);
        sViewsWithIds.put(R.id.pinCodeEditText, 7);
    }

    public long mDirtyFlags = -1L;

    public FragmentPinCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentPinCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as buttonLayout and slot 1 as contentLayout. Two local
        // fields put the invalidate marker at 0x4.
        super(bindingComponent, root, 2,
                (CardView) bindings[5]
                , (InformativeLayoutBinding) bindings[3]
                , (ClearFocusEditText) bindings[7]
                , (TextInputLayout) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (NestedScrollView) bindings[4]
                , (SignInStepCounterBinding) bindings[2]
        );
        // Linking makes the child forward its rebind requests here, so one pass covers both.
        setContainedBinding(this.informativeLayout);
        this.contentLayout.setTag(null);
        this.buttonLayout.setTag(null);
        setContainedBinding(this.stepCounter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Each child is fully reset as well, so a call here rebinds the whole screen, not just
        // this level.
        stepCounter.invalidateAll();
        informativeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, in the order the children execute.
        if (stepCounter.hasPendingBindings()) {
            return true;
        }
        if (informativeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared first, then the step counter and informative layout run in the same order
            // invalidateAll() resets them.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(stepCounter);
        ViewDataBinding.executeBindingsOn(informativeLayout);
    }
}

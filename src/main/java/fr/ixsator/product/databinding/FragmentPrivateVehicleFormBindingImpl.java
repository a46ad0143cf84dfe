/*
 * Fills the private vehicle form screen's handles from a 5-slot view array and keeps two included
 * bindings, the step counter and the form content, in one rebind cycle with it. The inherited
 * rootLayout is slot 1, the include container, while the outermost view at slot 0 is kept in
 * rootLayout3. Construction links both children and calls invalidateAll. executeBindings clears
 * the flag and runs the step counter, then the form content.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPrivateVehicleFormBindingImpl extends FragmentPrivateVehicleFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the outermost view, the container, the two includes and the scroll view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit inside slot 1. The step counter takes slot 2 and the form content slot
        // 3.
        sIncludes.setIncludes(
                1,
                new String[]{"sign_in_step_counter", "private_vehicle_form_content"},
                new int[]{2, 3},
                new int[]{R.layout.sign_in_step_counter, R.layout.private_vehicle_form_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privateVehicleFormScrollView, 4);
    }

    /**
     * Holds slot 0, because the inherited rootLayout is already bound to slot 1.
     */
    public final ConstraintLayout rootLayout3;
    public long mDirtyFlags = -1L;

    public FragmentPrivateVehicleFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentPrivateVehicleFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields put the invalidate marker at 0x4.
        super(bindingComponent, root, 2,
                (ConstraintLayout) bindings[1]
                , (PrivateVehicleFormContentBinding) bindings[3]
                , (NestedScrollView) bindings[4]
                , (SignInStepCounterBinding) bindings[2]
        );
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        // Both tagged views, slots 0 and 1, have their mapping tags cleared.
        this.rootLayout.setTag(null);
        setContainedBinding(this.formContent);
        setContainedBinding(this.stepCounter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Both children are reset before the rebind request, so the scheduled pass finds them
        // dirty.
        stepCounter.invalidateAll();
        formContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stepCounter.hasPendingBindings()) {
            return true;
        }
        // Checked outside the lock, in the same order the children execute.
        if (formContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(stepCounter);
        ViewDataBinding.executeBindingsOn(formContent);
    }
}

/*
 * Binds the carpooling trip detail layout together with its included trip steps layout.
 * mapBindings puts a child binding for the include into slot 1 and fills the other six slots, and
 * the constructor links the child as contained. executeBindings, hasPendingBindings and
 * invalidateAll each also act on the child. The parent binds no variables itself, so its own work
 * is only mDirtyFlags bookkeeping.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CarpoolingDetailTripLayoutBindingImpl extends CarpoolingDetailTripLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // the trip steps layout is included at binding index 1
        sIncludes.setIncludes(0, new String[] {"carpooling_trip_steps"},
            new int[] {1},
            new int[] {R.layout.carpooling_trip_steps});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stepsContainer, 2);
        sViewsWithIds.put(R.id.carpoolingDetailTripLayoutArrivalText, 3);
        sViewsWithIds.put(R.id.carpoolingDetailTripLayoutDepartureText, 4);
        sViewsWithIds.put(R.id.passengerList, 5);
        sViewsWithIds.put(R.id.carpoolingDetailTripLayoutActionButton, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CarpoolingDetailTripLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CarpoolingDetailTripLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1 where the layouts without includes pass 0.
        super(bindingComponent, root, 1
            , (CarpoolingTripStepsBinding) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers tripSteps as contained by this binding, so the child's rebind requests go
        // through this one.
        setContainedBinding(this.tripSteps);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after the parent's flag is cleared.
        ViewDataBinding.executeBindingsOn(tripSteps);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending for the parent even when the parent's own flag is 0.
        if (tripSteps.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 and leaves bit 0x1 clear; any nonzero value still makes
            // hasPendingBindings return true.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full invalidation also reaches the included layout's
        // views.
        tripSteps.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

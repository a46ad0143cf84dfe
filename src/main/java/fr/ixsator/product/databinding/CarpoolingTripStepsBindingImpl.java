/*
 * Binds the trip steps layout. mapBindings fills six slots, and the long constructor casts slots 1
 * to 5 into the icon, text and divider fields and keeps slot 0 as the ConstraintLayout root, then
 * tags the root and marks itself dirty. executeBindings only resets mDirtyFlags, and
 * hasPendingBindings reports whether that is still owed.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.view.View;

public class CarpoolingTripStepsBindingImpl extends CarpoolingTripStepsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.endIcon, 1);
        sViewsWithIds.put(R.id.carpoolingTripStepsDivider, 2);
        sViewsWithIds.put(R.id.startIcon, 3);
        sViewsWithIds.put(R.id.endText, 4);
        sViewsWithIds.put(R.id.startText, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CarpoolingTripStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 the end icon, 2 the divider, 3 the start icon, 4 the end
        // text and 5 the start text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CarpoolingTripStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The trip detail binding reaches this through executeBindingsOn on its tripSteps child.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The trip detail binding calls this on its tripSteps child, so a true result here also
        // makes the parent report pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

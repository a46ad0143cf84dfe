/*
 * Locates the header's title, subtitle and content layout under a constraint-layout root and
 * tracks whether a rebind is pending. mapBindings fills four slots: the root at 0 and the ids in
 * sViewsWithIds at 1 to 3. The constructor casts them, passes three to the superclass and keeps
 * the root in mboundView0. invalidateAll and executeBindings write the pending flag and
 * hasPendingBindings reads it, each inside synchronized(this).
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TaxiBookingHeaderBindingImpl extends TaxiBookingHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 3 in an order unrelated to the field order; for example, the subtitle is
     * slot 1 and the title is slot 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.taxiBookingHeaderSubtitleText, 1);
        sViewsWithIds.put(R.id.taxiBookingHeaderContentLayout, 2);
        sViewsWithIds.put(R.id.taxiBookingHeaderTitleText, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TaxiBookingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TaxiBookingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 comes first because the superclass constructor takes the title first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

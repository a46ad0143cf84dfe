/*
 * Binds a layout with no variables or expressions: mapBindings fills eleven slots from the
 * inflated root using the static id table. The constructor then casts slots 1 to 10 into the
 * parent's fields and keeps slot 0 as a frame root. Pending work is tracked by one dirty bit under
 * this object's lock: invalidateAll sets it and requests a rebind, hasPendingBindings tests it,
 * and executeBindings clears it.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TerTicketViewBindingImpl extends TerTicketViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // These are the same ten ids with the same slot numbers as the mapping in
        // TerAbonnementViewBindingImpl, terAbonnementViewRootLayout included, so both classes
        // expect layouts with the same id structure.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.terAbonnementViewRootLayout, 1);
        sViewsWithIds.put(R.id.ticketDetailDateText, 2);
        sViewsWithIds.put(R.id.terAbonnementViewAmountText, 3);
        sViewsWithIds.put(R.id.terAbonnementViewPriceText, 4);
        sViewsWithIds.put(R.id.primaryText, 5);
        sViewsWithIds.put(R.id.detailGroup, 6);
        sViewsWithIds.put(R.id.infoGroup, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.ticketDetailIconView, 9);
        sViewsWithIds.put(R.id.lineDirectionInfosContainerSubtitleText, 10);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x1, so the
     * object reports pending bindings from the start.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootFrame;

    public TerTicketViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 11 covers ids mapped to 1 through 10 plus the root at index 0; it must
        // grow if a higher slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public TerTicketViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not parameter order: slot 1 becomes rootLayout, slot 10
        // becomes subtitleText, and a wrong slot here would throw ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // initialize non binding variables
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag mapBindings relied on; setRootTag then ties the inflated root to
        // this binding.
        this.rootFrame.setTag(null);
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
            // Nothing is bound, so executing only resets the flags to zero.
            mDirtyFlags = 0L;
        }
    }

}

/*
 * Binds a layout that declares no variables and no expressions. The static table maps view ids to
 * slots, and mapBindings fills an eleven-slot array from the inflated root. The constructor hands
 * slots 1 to 10 to the parent and keeps slot 0 as the frame root. One dirty bit records that a
 * rebind is due: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under this object's lock.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TerAbonnementViewBindingImpl extends TerAbonnementViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each view id with its index in the bindings array; slot 0 is not listed here and is
     * read in the constructor as the root frame, which is why the array holds 11 entries for ten
     * ids.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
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
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows the value to 0x1 at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootFrame;

    public TerAbonnementViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 11 must stay equal to the highest slot in sViewsWithIds plus one, or the casts in
        // the other constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public TerAbonnementViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, e.g. slot 5 becomes primaryText and slot 2
        // becomes dateText; editing a slot number above needs the matching cast moved here, and 0
        // means no observed fields.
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
        // Drops the tag the layout used to mark this view for mapBindings, so it no longer looks
        // like a binding root afterwards.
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
            // With no expressions to apply, executing bindings only marks the object clean, after
            // which hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

}

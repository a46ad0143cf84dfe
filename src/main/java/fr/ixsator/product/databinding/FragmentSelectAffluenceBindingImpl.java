/*
 * Binds a layout that has no included layouts and no expressions: the root FrameLayout fills slot
 * 0 and seven views found by ID fill slots 1 to 7. The short constructor has the base class map
 * the view tree into an eight-slot array. The long one casts each slot into
 * FragmentSelectAffluenceBinding's fields, untags the root and invalidates. After that, the
 * binding's only state is one long of dirty flags, guarded by the instance lock.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import butterknife.R;

public class FragmentSelectAffluenceBindingImpl extends FragmentSelectAffluenceBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so executeBindings(), hasPendingBindings() and invalidateAll() have no child bindings to clear, check or
        // reset.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots here must match the casts below: title, slot 4, becomes textView, and
        // recyclerView, slot 7, becomes the first argument.
        sViewsWithIds.put(R.id.overlayFrame, 1);
        sViewsWithIds.put(R.id.confirmEventCardView, 2);
        sViewsWithIds.put(R.id.aroundMeBottomSheetRootLayout, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.offerImage, 5);
        sViewsWithIds.put(R.id.separatorView, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    public FragmentSelectAffluenceBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentSelectAffluenceBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero local fields, so invalidateAll() sets 1 << 0 = 0x1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // frameLayout is slot 0, the root, matched by its binding tag; clearing that tag frees the
        // view's tag once mapping is done.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only drops the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * True while any flag bit is set: all ones at first, 0x1 after invalidateAll(), zero after executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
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

/*
 * Binds a layout with no includes and no expressions, mapping the root FrameLayout to slot 0 and
 * six views found by ID to slots 1 to 6. The short constructor has the base class fill a
 * seven-slot array from the view tree, and the long one casts each slot into
 * FragmentSelectEquipmentTypeBinding's fields. The flag methods move one long between all ones,
 * 0x1 and zero.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentSelectEquipmentTypeBindingImpl extends FragmentSelectEquipmentTypeBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // A null include table means mapBindings() matches only binding tags and the IDs below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlayFrame, 1);
        sViewsWithIds.put(R.id.confirmEventCardView, 2);
        sViewsWithIds.put(R.id.aroundMeBottomSheetRootLayout, 3);
        sViewsWithIds.put(R.id.offerImage, 4);
        sViewsWithIds.put(R.id.separatorView, 5);
        // Slot 6 becomes the recyclerView argument; six IDs plus the root make the seven slots
        // counted in the constructor.
        sViewsWithIds.put(R.id.selectEquipmentTypeRecyclerView, 6);
    }

    public FragmentSelectEquipmentTypeBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSelectEquipmentTypeBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero local fields, so invalidateAll() sets 1 << 0 = 0x1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tag that let mapBindings() find the root as slot 0.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings() and invalidateAll() take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a single bit and calls requestRebind(). Nothing is included, so there are no child bindings to
     * reset.
     */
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

/*
 * Finds the driver detail views in an inflated layout, whose slot-0 view is exposed as rootLayout,
 * and tracks one pending-rebind flag. mapBindings fills seven slots: slot 0 plus six mapped ids at
 * 1 to 6. The constructor casts each slot into the superclass's parameter order. invalidateAll
 * then sets the flag and requests a rebind, executeBindings clears it without updating any view,
 * and hasPendingBindings reports whether the flag is non-zero.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TaxiDetailDriverLayoutBindingImpl extends TaxiDetailDriverLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.driverPhoto, 1);
        // The image icon is looked up under an id whose prefix differs from this layout's other
        // prefixed ids; slot 2 is what ties it to iconImage.
        sViewsWithIds.put(R.id.carpoolingDetailDriverLayoutAvatarImage, 2);
        sViewsWithIds.put(R.id.ratingText, 3);
        sViewsWithIds.put(R.id.nameText, 4);
        sViewsWithIds.put(R.id.taxiDetailDriverLayoutTertiaryText, 5);
        sViewsWithIds.put(R.id.taxiDetailDriverLayoutSecondaryText, 6);
    }

    public TaxiDetailDriverLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count: slot 0 plus indices 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TaxiDetailDriverLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot chosen in sViewsWithIds; for example, nameText is slot 4 and
        // rootLayout is slot 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Flags everything as pending.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings() true until executeBindings() clears it.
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

/*
 * Holds the views of a layout built from an expandable side layout, an icon, a title and a seek
 * bar, and tracks whether a rebind is still due. The two-argument constructor has mapBindings fill
 * a four-slot array. The three-argument constructor then casts each slot and hands the views to
 * the superclass. invalidateAll, hasPendingBindings and executeBindings share one dirty flag, and
 * each reads or writes it under the instance lock.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PredictedTrafficLayoutBindingImpl extends PredictedTrafficLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.predictedTrafficLayoutIconImage, 1);
        sViewsWithIds.put(R.id.predictedTrafficLayoutTitleText, 2);
        sViewsWithIds.put(R.id.seekBar, 3);
    }

    public PredictedTrafficLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count that mapBindings must fill: slot 0 plus the three ids mapped to 1, 2
        // and 3 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PredictedTrafficLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so the text view
        // from slot 2 is passed before the image from slot 1.
        super(bindingComponent, root, 0
            , (fr.ixsator.product.presentation.view.custom.ExpandableSideLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[3]
            );
        this.expandableLayout.setTag(null);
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

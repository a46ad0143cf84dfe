/*
 * Resolves the traffic event info window's twelve view slots from the inflated root for the parent
 * binding. It tracks pending rebinds in one dirty-flag word under this object's lock.
 * executeBindings writes nothing to the views, so a rebind only clears the flag.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

public class MapTrafficEventInfoWindowBindingImpl extends MapTrafficEventInfoWindowBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Ids fill slots 1 to 11. Slot 0, the container, is found by its tag instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.arrowIcon, 1);
        sViewsWithIds.put(R.id.topSpace, 2);
        sViewsWithIds.put(R.id.mapTrafficAssetInfoWindowTitleView, 3);
        sViewsWithIds.put(R.id.levelView, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.messageView, 6);
        sViewsWithIds.put(R.id.endView, 7);
        sViewsWithIds.put(R.id.mapTrafficAssetInfoWindowArrowIcon, 8);
        sViewsWithIds.put(R.id.startView, 9);
        sViewsWithIds.put(R.id.durationView, 10);
        sViewsWithIds.put(R.id.detailsButton, 11);
    }

    public MapTrafficEventInfoWindowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }
    public MapTrafficEventInfoWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 2, topSpace, comes first as
        // placeholderView. Slot 8 becomes arrowIcon, while slot 1, whose id is arrowIcon, becomes
        // closeIcon.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatButton) bindings[11]
            , (AppCompatTextView) bindings[9]
            , (AppCompatImageView) bindings[8]
            );
        // Clears the container's lookup tag after resolving it, then attaches this binding to
        // root.
        container.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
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
            // Any nonzero value reads as pending until executeBindings resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}

/*
 * Resolves the traffic asset info window's eight view slots from the inflated root for the parent
 * binding. It tracks pending rebinds in one dirty-flag word under this object's lock.
 * executeBindings writes nothing to the views, so a rebind only clears the flag.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

public class MapTrafficAssetInfoWindowBindingImpl extends MapTrafficAssetInfoWindowBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Ids fill slots 1 to 7. Slot 0, the container, is found by its tag instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.arrowIcon, 1);
        sViewsWithIds.put(R.id.topSpace, 2);
        sViewsWithIds.put(R.id.mapTrafficAssetInfoWindowTitleView, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.mapTrafficAssetInfoWindowSubtitleView, 5);
        sViewsWithIds.put(R.id.mapTrafficAssetInfoWindowArrowIcon, 6);
        sViewsWithIds.put(R.id.startView, 7);
    }

    public MapTrafficAssetInfoWindowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has eight slots, 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    public MapTrafficAssetInfoWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. Slot 1, arrowIcon, becomes closeIcon, and
        // slot 6, the asset arrow icon, becomes secondIconView.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[6]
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

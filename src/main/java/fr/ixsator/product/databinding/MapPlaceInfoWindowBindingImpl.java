/*
 * Resolves the place info window's twelve view slots from the inflated root and hands them to the
 * parent binding. It then tracks pending rebinds in one dirty-flag word under this object's lock.
 * executeBindings writes nothing to the views, so invalidateAll only schedules a rebind and that
 * rebind only clears the flag.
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

import fr.ixsator.product.presentation.view.custom.LikeButtonView;
import fr.ixsator.product.presentation.view.custom.ServiceBannerComponent;
import fr.ixsator.product.presentation.view.custom.component.LeaveFromAndGoToComponent;

public class MapPlaceInfoWindowBindingImpl extends MapPlaceInfoWindowBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Gives each id its array slot. Slot 0, the container, is found by its tag and so has no entry
     * here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.arrowIcon, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.infoWindowNameView, 3);
        sViewsWithIds.put(R.id.mapPlaceInfoWindowAddressView, 4);
        sViewsWithIds.put(R.id.mapPlaceInfoWindowTitleView, 5);
        sViewsWithIds.put(R.id.mapPlaceInfoWindowFavoriteIcon, 6);
        sViewsWithIds.put(R.id.mapPlaceInfoWindowSubtitleView, 7);
        sViewsWithIds.put(R.id.mapPlaceInfoWindowLikeButton, 8);
        sViewsWithIds.put(R.id.topSpace, 9);
        sViewsWithIds.put(R.id.serviceBanner, 10);
        sViewsWithIds.put(R.id.leaveFromAndGoTo, 11);
    }

    public MapPlaceInfoWindowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has twelve slots, 0 to 11, which matches the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }
    public MapPlaceInfoWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. Slot 3, infoWindowNameView, becomes
        // distanceView and slot 1, arrowIcon, becomes closeIcon, so field names and layout ids do
        // not always match.
        super(bindingComponent, root, 0
            , (View) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (LeaveFromAndGoToComponent) bindings[11]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (LikeButtonView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (ServiceBannerComponent) bindings[10]
            , (AppCompatImageView) bindings[1]
            );
        // Clears the container's lookup tag once it has been resolved, then attaches this binding
        // to root.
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
            // A nonzero value means pending. executeBindings resets it to 0 once the requested
            // rebind runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}

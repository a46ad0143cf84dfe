/*
 * Holds references to the views of a layout that has no variables, so the only work after
 * construction is tracking whether a rebind is pending. The two-argument constructor lets
 * mapBindings walk the root into a five-slot array. The three-argument constructor casts those
 * slots into the base class fields, clears the root tag, ties this binding to the root and
 * requests a first rebind. mDirtyFlags is read and written only under this object's lock.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentQrCodeReaderBindingImpl extends FragmentQrCodeReaderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the array slot that the view with this id lands in; slot 0 holds the root,
        // so the four ids take slots 1 to 4.
        sViewsWithIds.put(R.id.textureView, 1);
        sViewsWithIds.put(R.id.qrCodeReaderContainerLayout, 2);
        sViewsWithIds.put(R.id.qrCodeReaderProgressBar, 3);
        sViewsWithIds.put(R.id.imageView, 4);
    }

    public FragmentQrCodeReaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentQrCodeReaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.TextureView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            );
        this.coordinatorLayout.setTag(null);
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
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

    // set bits mark pending rebinds; every bit starts dirty
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

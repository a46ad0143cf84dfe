/*
 * Fills the open service screen's handles from a 4-slot view array and runs a bare dirty-flag
 * cycle, with no included layouts and no bound values. Construction marks the binding dirty and
 * requests a rebind, and executeBindings only clears the flag.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentOpenServiceBindingImpl extends FragmentOpenServiceBinding {

    /**
     * With no includes, mapBindings relies on layout tags and the id table below alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 3. Slot 0, the LinearLayout root, is found by its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offerImage, 1);
        sViewsWithIds.put(R.id.openServiceTitleView, 2);
        sViewsWithIds.put(R.id.openServiceRecyclerView, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentOpenServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentOpenServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields. That is why invalidateAll() uses bit 0x1 as its pending marker.
        super(bindingComponent, root, 0,
                (TextView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (LinearLayout) bindings[0]
        );
        // Clears the tag that let mapBindings locate slot 0.
        this.contentLayout.setTag(null);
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
            // True from construction until the first executeBindings, since nothing else in this
            // class sets a bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

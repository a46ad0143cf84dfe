package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Three slots: the root at 0 and two views with ids at 1 and 2.
 */
public class CarSharingCityPreSelectedLayoutBindingImpl extends CarSharingCityPreSelectedLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.carSharingCityPreSelectedLayoutSecondTextView, 1);
        sViewsWithIds.put(R.id.firstTextView, 2);
    }
    /**
     * -1 makes hasPendingBindings() report dirty until the constructor's invalidateAll() sets 1, and executeBindings() later clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public CarSharingCityPreSelectedLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 = the two mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CarSharingCityPreSelectedLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0, invalidateAll() only ever sets bit 0 of mDirtyFlags.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // rootLayout was already assigned by the superclass from bindings[0].
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
}

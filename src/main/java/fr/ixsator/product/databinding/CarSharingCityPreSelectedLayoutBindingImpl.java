package fr.ixsator.product.databinding;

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
        sViewsWithIds.put(2131362478, 1);
        sViewsWithIds.put(2131362472, 2);
    }
    /**
     * -1 makes q() report dirty until the constructor's r() sets 1, and i() later clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public CarSharingCityPreSelectedLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 = the two mapped ids plus the root at index 0.
        this(bindingComponent, root, u(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CarSharingCityPreSelectedLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0, r() only ever sets bit 0 of mDirtyFlags.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // rootLayout was already assigned by the superclass from bindings[0].
        this.rootLayout.setTag(null);
        B(root);
        r();
    }

    @Override
    public void i() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean q() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // marks everything dirty and schedules a rebind
    @Override
    public void r() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        x();
    }
}

/*
 * Wires a four-slot view array into the superclass fields and tracks one dirty flag, with nothing
 * else to bind. mapBindings() places the root in slot 0 and the three ids of sViewsWithIds in
 * slots 1 to 3. The second constructor passes the slots on by position, and the rest of the class
 * only sets, reads and clears mDirtyFlags under the instance lock.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CarSharingCitySelectLayoutBindingImpl extends CarSharingCitySelectLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.labelText, 1);
        sViewsWithIds.put(R.id.carSharingCitySelectLayoutIconImage, 2);
        sViewsWithIds.put(R.id.citySpinner, 3);
    }
    /**
     * -1 keeps hasPendingBindings() true until the constructor's invalidateAll() sets 1 and a later executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public CarSharingCitySelectLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 4 is one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CarSharingCitySelectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. Slot 2 is the id registered for the icon image and slot 3 the
        // spinner, so the argument order follows the superclass parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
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

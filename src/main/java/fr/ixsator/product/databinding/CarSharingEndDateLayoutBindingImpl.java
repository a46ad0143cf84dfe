/*
 * Fills the superclass view fields from a five-slot array and keeps a single dirty flag, with no
 * expression to evaluate. mapBindings() walks the root's views, putting the root in slot 0 and
 * each id of sViewsWithIds at its listed slot. The second constructor then casts the slots to the
 * superclass parameters, and the three overridden methods set, read and clear mDirtyFlags under
 * the instance lock.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CarSharingEndDateLayoutBindingImpl extends CarSharingEndDateLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.timeText, 1);
        sViewsWithIds.put(R.id.carSharingEndDateLayoutDateText, 2);
        sViewsWithIds.put(R.id.carSharingEndDateLayoutTitleText, 3);
        sViewsWithIds.put(R.id.carSharingEndDateLayoutIconImage, 4);
    }
    /**
     * Any nonzero value means dirty to hasPendingBindings(). -1 is replaced by 1 when the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public CarSharingEndDateLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 5 covers slot 0 and the four id slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CarSharingEndDateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by index: titleText gets bindings[3] and timeText gets bindings[1],
        // matching their entries in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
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

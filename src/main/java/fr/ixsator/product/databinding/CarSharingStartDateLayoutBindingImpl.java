/*
 * Fills the superclass view fields from a five-slot array and keeps a single dirty flag, with no
 * expression to evaluate. mapBindings() places the root in slot 0 and the four ids of
 * sViewsWithIds in slots 1 to 4. The second constructor casts each slot to its superclass
 * parameter, and the overridden methods set, read and clear mDirtyFlags under the instance lock.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CarSharingStartDateLayoutBindingImpl extends CarSharingStartDateLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.carSharingStartDateLayoutTimeText, 1);
        sViewsWithIds.put(R.id.carSharingStartDateLayoutDateText, 2);
        sViewsWithIds.put(R.id.carSharingStartDateLayoutTitleText, 3);
        sViewsWithIds.put(R.id.carSharingStartDateLayoutIconImage, 4);
    }
    /**
     * -1 reads as dirty to hasPendingBindings(). The constructor's invalidateAll() replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public CarSharingStartDateLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 5 is one more than the highest slot registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CarSharingStartDateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. The casts pick slots by index: titleText gets bindings[3], dateText
        // bindings[2] and timeText bindings[1], matching the ids registered above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the root's plain tag, then setRootTag() attaches this binding to root.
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

/*
 * Binds a layout with no included layouts and no variables. An eight-slot array from mapBindings
 * supplies the seven base fields and the root ConstraintLayout kept in mboundView0. Rebind
 * tracking uses a single bit, handled under this object's lock: invalidateAll sets it,
 * executeBindings clears it without touching any view, and hasPendingBindings reads it. The
 * variable and field-change hooks change no state.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentRoadEventInfoWindowBindingImpl extends FragmentRoadEventInfoWindowBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here do not follow the base constructor's argument order: thirdIcon gets
        // slot 1 but is the fifth view passed, and likeDislikeComponent, passed first, is read
        // from slot 7.
        sViewsWithIds.put(R.id.thirdIcon, 1);
        sViewsWithIds.put(R.id.secondIcon, 2);
        sViewsWithIds.put(R.id.secondText, 3);
        sViewsWithIds.put(R.id.firstText, 4);
        sViewsWithIds.put(R.id.roadEventInfoWindowFirstIcon, 5);
        sViewsWithIds.put(R.id.roadEventInfoWindowTitleText, 6);
        sViewsWithIds.put(R.id.likeDislikeComponent, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRoadEventInfoWindowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentRoadEventInfoWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (fr.ixsator.product.presentation.view.custom.crowdsourcing.LikeAndDislikeComponent) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                // With zero local fields the flag bit is 1L << 0 = 1.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value without storing anything, so callers see every set as
        // handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed; the method reports no change and leaves the
        // flags alone.
        return false;
    }

    // set bits mark pending rebinds; every bit starts dirty
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

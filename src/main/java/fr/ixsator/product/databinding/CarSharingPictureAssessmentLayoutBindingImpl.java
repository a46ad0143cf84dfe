/*
 * Maps a four-slot view array onto the three superclass view fields plus its own ConstraintLayout
 * root field, and tracks a single dirty flag with nothing else to bind. mapBindings() puts the
 * root in slot 0 and the ids of sViewsWithIds in slots 1 to 3. The constructor assigns them, tags
 * the root and then invalidates, and the overridden methods set, read and clear mDirtyFlags under
 * the instance lock.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CarSharingPictureAssessmentLayoutBindingImpl extends CarSharingPictureAssessmentLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.pictureImage, 1);
        sViewsWithIds.put(R.id.commentLayout, 2);
        sViewsWithIds.put(R.id.commentEditText, 3);
    }
    /**
     * -1 reads as dirty to hasPendingBindings(). The constructor's invalidateAll() sets it to 1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public CarSharingPictureAssessmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 4 equals slot 0 plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CarSharingPictureAssessmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. commentEditText comes from bindings[3] and commentLayout from
        // bindings[2], so argument order follows the superclass parameters rather than the slot
        // numbers.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (fr.ixsator.product.presentation.view.custom.ClearFocusEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // The superclass has no root field, so slot 0 is kept here as rootLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, after rootLayout is assigned.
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

/*
 * Fills the thirteen superclass fields from a thirteen-slot view array and tracks a single dirty
 * flag, with no expression to evaluate. mapBindings() walks the root's views, placing the root in
 * slot 0 and each of the twelve ids of sViewsWithIds at its listed slot. The second constructor
 * casts the slots to the superclass parameters in order. The three overridden methods set, read
 * and clear mDirtyFlags under the instance lock, and invalidateAll() also asks for a rebind.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CarSharingSearchFormCollapsedLayoutBindingImpl extends CarSharingSearchFormCollapsedLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value is a slot in the array of size 13, so the values run from 1 to 12 and slot 0 is
     * left to the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.endDateText, 1);
        sViewsWithIds.put(R.id.endCityText, 2);
        sViewsWithIds.put(R.id.endStationText, 3);
        sViewsWithIds.put(R.id.carSharingSearchFormCollapsedLayoutSummaryText, 4);
        sViewsWithIds.put(R.id.startDateText, 5);
        sViewsWithIds.put(R.id.startCityText, 6);
        sViewsWithIds.put(R.id.endIconImage, 7);
        sViewsWithIds.put(R.id.startStationText, 8);
        sViewsWithIds.put(R.id.startIconImage, 9);
        sViewsWithIds.put(R.id.endIconText, 10);
        sViewsWithIds.put(R.id.startGuideline, 11);
        sViewsWithIds.put(R.id.endGuideline, 12);
    }
    /**
     * -1 keeps hasPendingBindings() true until the constructor's invalidateAll() sets 1 and executeBindings() clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public CarSharingSearchFormCollapsedLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public CarSharingSearchFormCollapsedLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. Slot order differs from parameter order: the first two arguments
        // are bindings[6] and bindings[5], registered for startCityText and startDateText, while
        // summaryText comes last from bindings[4].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the root's plain tag, then setRootTag() links this binding to the root view.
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

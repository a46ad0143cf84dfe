/*
 * Locates the twenty trip detail views under a constraint-layout root and tracks whether a rebind
 * is pending. mapBindings fills a 21-slot array, using sViewsWithIds for slots 1 to 20 and putting
 * the root at 0. The constructor casts each slot into the superclass's parameter order and keeps
 * the root in mboundView0. invalidateAll sets the dirty flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
 * setVariable and onFieldChange accept input without storing it or reacting to it.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TaxiTripDetailBindingImpl extends TaxiTripDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers are arbitrary, but each of 1 to 20 is used once, and each must be below the
     * count given to mapBindings, here 21.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.taxiTripDetailPrimaryText, 1);
        sViewsWithIds.put(R.id.taxiTripDetailSecondIcon, 2);
        sViewsWithIds.put(R.id.taxiTripDetailDivider, 3);
        sViewsWithIds.put(R.id.taxiTripDetailFirstIcon, 4);
        sViewsWithIds.put(R.id.thirdRowText, 5);
        sViewsWithIds.put(R.id.fourthText, 6);
        sViewsWithIds.put(R.id.taxiTripDetailFirstRowLayout, 7);
        sViewsWithIds.put(R.id.firstRowIcon, 8);
        sViewsWithIds.put(R.id.firstRowText, 9);
        sViewsWithIds.put(R.id.taxiTripDetailThirdRowLayout, 10);
        sViewsWithIds.put(R.id.thirdRowIcon, 11);
        sViewsWithIds.put(R.id.secondRowText, 12);
        sViewsWithIds.put(R.id.taxiTripDetailSecondText, 13);
        sViewsWithIds.put(R.id.bottomContainer, 14);
        sViewsWithIds.put(R.id.bottomText, 15);
        sViewsWithIds.put(R.id.thirdText, 16);
        sViewsWithIds.put(R.id.taxiTripDetailSecondRowLayout, 17);
        sViewsWithIds.put(R.id.secondRowIcon, 18);
        sViewsWithIds.put(R.id.fifthText, 19);
        sViewsWithIds.put(R.id.taxiTripDetailFirstText, 20);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TaxiTripDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is root slot 0 plus the 20 mapped ids, the highest of which is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public TaxiTripDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so the slots are read out of
        // sequence: bottomText is slot 15, the divider is slot 3, and primaryText, passed last, is
        // slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root has no superclass field, so slot 0 is kept here and its plain tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Flags everything as pending.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; a built instance holds 0x1 until executeBindings() clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // True while any flag is still set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero covers both the all-ones start value and 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the pending state.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; there are no expressions, so no view is touched.
            mDirtyFlags = 0;
        }
    }

    // No layout variables are declared: any id is accepted and nothing is stored.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so a caller cannot tell that the value was ignored.
        boolean variableSet = true;
        return variableSet;
    }

    // No observable fields are tracked.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }
    // Non-zero while bindings are pending; starts with every bit set.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

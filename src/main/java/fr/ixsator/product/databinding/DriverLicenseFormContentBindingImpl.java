/*
 * Builds the driver licence form binding. mapBindings fills a 20-slot array from the root view and
 * an id table covering slots 1 to 19, and the second constructor casts each slot into one of the
 * twenty superclass fields. Slot 0, the root, becomes numberContainer, so that field is the form's
 * root layout. No variables are bound; the dirty flag only records a pending rebind, which
 * invalidateAll sets and schedules and executeBindings clears.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixsator.product.presentation.view.custom.ClearFocusEditText;

public class DriverLicenseFormContentBindingImpl extends DriverLicenseFormContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order is not field order: pictureImage in slot 10 becomes helpIcon, while photoCard
        // in slot 1 becomes photoCard.
        sViewsWithIds.put(R.id.photoCard, 1);
        sViewsWithIds.put(R.id.nameInputLayout, 2);
        sViewsWithIds.put(R.id.nameEditText, 3);
        sViewsWithIds.put(R.id.numberInputLayout, 4);
        sViewsWithIds.put(R.id.numberEditText, 5);
        sViewsWithIds.put(R.id.nameContainer, 6);
        sViewsWithIds.put(R.id.numberLabel, 7);
        sViewsWithIds.put(R.id.numberClearIcon, 8);
        sViewsWithIds.put(R.id.driverLicenseFormContentTitleText, 9);
        sViewsWithIds.put(R.id.pictureImage, 10);
        sViewsWithIds.put(R.id.birthContainer, 11);
        sViewsWithIds.put(R.id.birthLabel, 12);
        sViewsWithIds.put(R.id.birthSwitch, 13);
        sViewsWithIds.put(R.id.expiryContainer, 14);
        // The expiry label and switch use ids with the driverLicenseFormContent prefix, while the
        // birth and issue rows use unprefixed ids.
        sViewsWithIds.put(R.id.driverLicenseFormContentExpiryLabel, 15);
        sViewsWithIds.put(R.id.driverLicenseFormContentExpirySwitch, 16);
        sViewsWithIds.put(R.id.issueContainer, 17);
        sViewsWithIds.put(R.id.issueLabel, 18);
        sViewsWithIds.put(R.id.issueSwitch, 19);
    }
    /**
     * Starts at -1L, with all bits set, so a binding reads as pending before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public DriverLicenseFormContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 20 slots cover indices 0 to 19, the highest index cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public DriverLicenseFormContentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the superclass parameter order; read each cast's slot against the id
        // table to see which layout view a field holds.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (TextInputLayout) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (ClearFocusEditText) bindings[5]
                , (AppCompatImageView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (ConstraintLayout) bindings[6]
                , (ClearFocusEditText) bindings[3]
                , (TextInputLayout) bindings[2]
                , (CardView) bindings[1]
                , (ConstraintLayout) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (SwitchCompat) bindings[16]
                , (ConstraintLayout) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (SwitchCompat) bindings[13]
                , (ConstraintLayout) bindings[17]
                , (AppCompatTextView) bindings[18]
                , (SwitchCompat) bindings[19]
        );
        // Clears the tag of numberContainer because it is slot 0, the root; no other view's tag is
        // touched.
        this.numberContainer.setTag(null);
        setRootTag(root);

        // Sets the flag to 1 and schedules the first rebind, only after all twenty fields are
        // assigned.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
        public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}

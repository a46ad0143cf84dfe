/*
 * Builds the mobility info binding over 8 slots. Two included layouts, error_container and
 * account_mobility_info_form_content, sit inside slot 1 and bind into slots 2 and 3. Four view IDs
 * fill slots 4 to 7, and slots 0 and 1 are found by their layout tags. After casting, both
 * included bindings are registered as children. The methods that invalidate, check and execute
 * bindings then handle this binding's flags and visit the two children in a fixed order, the error
 * container first.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.R;

public class FragmentMyAccountMobilityInfoBindingImpl extends FragmentMyAccountMobilityInfoBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // Both includes share containing slot 1; the arrays pair tag name, slot and layout by
        // position.
        includedLayouts.setIncludes(
            1
            , new String[] {"error_container", "account_mobility_info_form_content"}
            , new int[] {2, 3}
            , new int[] {R.layout.error_container, R.layout.account_mobility_info_form_content});
        viewIds = new SparseIntArray();
        // Slots 4 to 7 come from view IDs.
        viewIds.put(R.id.goBackButton, 4);
        viewIds.put(R.id.headerContainer, 5);
        viewIds.put(R.id.headerText, 6);
        viewIds.put(R.id.enableSwitch, 7);
    }
    // Pending rebind flags; all bits set until the first invalidateAll()
    public long dirtyFlags = -1L;

    public FragmentMyAccountMobilityInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }
    public FragmentMyAccountMobilityInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields for the two included bindings, so invalidateAll() uses 1 << 2 = 0x4.
        // Each cast depends on its slot index, and a mismatch throws a ClassCastException here.
        super(bindingComponent, root, 2
            , (AccountMobilityInfoFormContentBinding) bindings[3]
            , (ErrorContainerBinding) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (NestedScrollView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (SwitchCompat) bindings[7]
            );
        // Makes this binding the container of both children, so a rebind either one requests runs
        // through here.
        setContainedBinding(this.accountInfoForm);
        setContainedBinding(this.errorContainer);
        // Clears the tags on the two tagged layouts so they are not matched again as binding
        // slots.
        this.contentLayout.setTag(null);
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock before requestRebind(), so hasPendingBindings() reports true
            // until executeBindings() clears it.
            dirtyFlags = 0x4l;
        }
        // Both included bindings are dirtied before the single rebind is scheduled.
        errorContainer.invalidateAll();
        accountInfoForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear; each child is then checked in
        // turn.
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        if (accountInfoForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the children after this binding's flags are reset, in the same order they are
        // invalidated.
        executeBindingsOn(errorContainer);
        executeBindingsOn(accountInfoForm);
    }
}

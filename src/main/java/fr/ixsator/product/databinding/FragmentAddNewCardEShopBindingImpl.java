/*
 * Binds a layout made mostly of includes: the root holds the toolbar, the form content and the
 * loading overlay, each stored as a nested binding, plus one submit button. mapBindings fills a
 * 5-slot array, and the constructor passes the four non-root entries to the parent and registers
 * each include as a child binding. The dirty-flag methods lock on this object for mDirtyFlags,
 * then visit the three includes in a fixed order: toolbar, form, overlay.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAddNewCardEShopBindingImpl extends FragmentAddNewCardEShopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 to 3 the includes in the order listed, and 4 the button.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_content_layout", "add_new_card_e_shop_form_content", "loading_overlay"},
            new int[] {1, 2, 3},
            new int[] {R.layout.toolbar_content_layout, R.layout.add_new_card_e_shop_form_content, R.layout.loading_overlay});
        // View ids and their slots in the bindings array
        sViewsWithIds = new SparseIntArray();
        // The id name differs from the parent field submitButton; slot 4 is what connects them.
        sViewsWithIds.put(R.id.addNewCardEShopSubmitButton, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddNewCardEShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAddNewCardEShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 puts the full-rebind bit at bit 3, value 0x8. Includes go in
        // parent parameter order: form (slot 2), overlay (slot 3), then toolbar (slot 1).
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (fr.ixsator.product.databinding.AddNewCardEShopFormContentBinding) bindings[2]
            , (fr.ixsator.product.databinding.LoadingOverlayBinding) bindings[3]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[1]
            );
        // Each include becomes a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.formContent);
        setContainedBinding(this.loadingOverlay);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        // Runs after all three includes are assigned, since invalidateAll touches each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces any earlier flags.
                mDirtyFlags = 0x8L;
        }
        // Each include holds separate flags, so all three are invalidated before the rebind is
        // requested.
        toolbarContent.invalidateAll();
        formContent.invalidateAll();
        loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first source with pending work: own flags under the lock, then
        // toolbar, form and overlay.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (formContent.hasPendingBindings()) {
            return true;
        }
        if (loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears own flags, then runs the includes' pending bindings in the same order as
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarContent);
        executeBindingsOn(formContent);
        executeBindingsOn(loadingOverlay);
    }
    /**
     * Every bit is set until the constructor's invalidateAll sets 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Maps the credential form layout onto a nineteen-slot bindings array and drives three nested
 * bindings alongside its own dirty flag. The coordinator root is slot 0, the two ConstraintLayouts
 * are slots 1 and 2, included layouts fill slots 3 to 5, and the id'd views fill slots 6 to 18.
 * Every invalidate, pending check and execute step applies to this binding, then to toolbar,
 * credentialsForm and loadingOverlay in that order.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentCredentielFormBindingImpl extends FragmentCredentielFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The toolbar and loading overlay are included under slot 1 and land in slots 3 and 5.
        // Slot 4 is skipped here because it belongs to the include under slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_content_layout", "loading_overlay"},
            new int[] {3, 5},
            new int[] {R.layout.toolbar_content_layout,
                R.layout.loading_overlay});
        // The form content is included under slot 2 and lands in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"account_credentials_form_content"},
            new int[] {4},
            new int[] {R.layout.account_credentials_form_content});
        // Views found by id take slots 6 to 18; slots 0 to 5 are the root, the two inner layouts
        // and the three includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.thirdRowLayout, 7);
        sViewsWithIds.put(R.id.credentielFormThirdLabel, 8);
        sViewsWithIds.put(R.id.credentielFormThirdSwitch, 9);
        sViewsWithIds.put(R.id.firstRowLayout, 10);
        sViewsWithIds.put(R.id.credentielFormFirstLabel, 11);
        sViewsWithIds.put(R.id.credentielFormFirstSwitch, 12);
        sViewsWithIds.put(R.id.secondRowLayout, 13);
        sViewsWithIds.put(R.id.credentielFormSecondLabel, 14);
        sViewsWithIds.put(R.id.credentielFormSecondSwitch, 15);
        sViewsWithIds.put(R.id.credentielFormSubmitButton, 16);
        sViewsWithIds.put(R.id.credentielFormFirstCard, 17);
        sViewsWithIds.put(R.id.secondCard, 18);
    }

    public FragmentCredentielFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentCredentielFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are tracked. Slot 0, the root, becomes coordinatorLayout, slot 1
        // becomes contentLayout, and slot 2 becomes rootLayout despite its name.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[2]
            , (AccountCredentialsFormContentBinding) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (NestedScrollView) bindings[6]
            , (AppCompatButton) bindings[16]
            , (CoordinatorLayout) bindings[0]
            , (CardView) bindings[17]
            , (CardView) bindings[18]
            , (ConstraintLayout) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (SwitchCompat) bindings[12]
            , (LoadingOverlayBinding) bindings[5]
            , (ConstraintLayout) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (SwitchCompat) bindings[15]
            , (ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (SwitchCompat) bindings[9]
            , (ToolbarContentLayoutBinding) bindings[3]
            );
        // The layouts in slots 2, 1 and 0 were found by marker tag rather than by id, so their
        // tags are cleared once mapping is done.
        this.rootLayout.setTag(null);
        setContainedBinding(this.credentialsForm);
        this.contentLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.loadingOverlay);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 equals 1 shifted left by the local field count of 3, and it marks a full
                // rebind.
                mDirtyFlags = 0x8L;
        }
        // Nested bindings are invalidated too, so a full rebind here reaches every included
        // layout.
        toolbar.invalidateAll();
        credentialsForm.invalidateAll();
        loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding makes the whole screen pending, even when this
        // binding's own flag is zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (credentialsForm.hasPendingBindings()) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flag is cleared. This binding has no values of its own to bind, so the
        // nested bindings are the only work.
        executeBindingsOn(toolbar);
        executeBindingsOn(credentialsForm);
        executeBindingsOn(loadingOverlay);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout with no variables: one button plus four includes, which are all invalidated and
 * rebound together.
 */
public class FragmentEShopCardBindingImpl extends FragmentEShopCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: the root, four includes and one id lookup.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // All four includes sit directly under the root. Their bindings fill slots 1 to 4 in the
        // order listed, each paired with the layout resource id at the same position.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_content_layout", "sign_in_step_counter", "card_e_shop_form_content", "add_new_card_e_shop_form_content"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.toolbar_content_layout, R.layout.sign_in_step_counter, fr.ixsator.product.R.layout.card_e_shop_form_content, R.layout.add_new_card_e_shop_form_content});
        // No view is looked up by id: the connect button in slot 5 is found by its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    public FragmentEShopCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentEShopCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, so the full-invalidate bit is bit 4.
        super(bindingComponent, root, 4
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[1]
            , (fr.ixsator.product.databinding.SignInStepCounterBinding) bindings[2]
            , (fr.ixsator.product.databinding.CardEShopFormContentBinding) bindings[3]
            , (fr.ixsator.product.databinding.AddNewCardEShopFormContentBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        // Each include is registered as contained, so it is tied to this binding as its parent.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.signInStepCounter);
        setContainedBinding(this.cardEShopForm);
        setContainedBinding(this.addNewCardForm);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, just above the four local field bits.
                mDirtyFlags = 0x10L;
        }
        // Every include must be invalidated here, or it keeps clear flags and skips the next pass.
        toolbar.invalidateAll();
        signInStepCounter.invalidateAll();
        cardEShopForm.invalidateAll();
        addNewCardForm.invalidateAll();
        requestRebind();
    }

    /**
     * True as soon as this binding or any include has pending work. Only the own flags are read
     * under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings() || signInStepCounter.hasPendingBindings()
            || cardEShopForm.hasPendingBindings() || addNewCardForm.hasPendingBindings();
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(signInStepCounter);
        executeBindingsOn(cardEShopForm);
        executeBindingsOn(addNewCardForm);
    }
}

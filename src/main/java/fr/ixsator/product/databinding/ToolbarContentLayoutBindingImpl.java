/*
 * Binds a layout that includes a shopping-cart layout and treats that child binding as part of
 * itself. mapBindings fills eight slots from the include and id tables. The constructor casts them
 * into the parent's fields and keeps the constraint root, registers the child, and calls
 * invalidateAll. Invalidation, pending checks and execution all reach the child after handling
 * this object's own flag.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarContentLayoutBindingImpl extends ToolbarContentLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to eight slots; setIncludes(0, ...) says the root in slot 0 directly contains the
        // include, whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"shopping_cart_with_counter"}
            , new int[] {1}
            , new int[] {R.layout.shopping_cart_with_counter});
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbarBackPressView takes slot 2, which the constructor passes as extraIcon, while
        // backIcon is the separate view in slot 5.
        sViewsWithIds.put(R.id.toolbarBackPressView, 2);
        sViewsWithIds.put(R.id.toolbarContentLayoutSubtitleText, 3);
        sViewsWithIds.put(R.id.toolbarContentLayoutShareIcon, 4);
        sViewsWithIds.put(R.id.backIcon, 5);
        sViewsWithIds.put(R.id.toolbarContentLayoutTitleText, 6);
        sViewsWithIds.put(R.id.favoriteLikeButton, 7);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ToolbarContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: root at 0, the included binding at 1 and six ids at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ToolbarContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, handled as localFieldId 0 in onFieldChange; the casts
        // follow slots, e.g. slot 7 becomes likeButton and slot 1 the cart binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (fr.ixsator.product.presentation.view.custom.LikeButtonView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (fr.ixsator.product.databinding.ShoppingCartWithCounterBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // initialize non binding variables
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the cart binding so it is rebound under this binding's control, not
        // separately.
        setContainedBinding(this.cartLayout);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and stays distinct from bit 0x1, which field 0 sets.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass finds both objects
        // dirty.
        cartLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when only the cart is dirty, even if this object's flags are 0.
        if (cartLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // This layout has no expressions, so execution reduces to clearing flags and running the
        // cart's pending bindings.
        ViewDataBinding.executeBindingsOn(cartLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 sets bit 0x1 and asks for a rebind; any other id returns false.
        switch (localFieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

}

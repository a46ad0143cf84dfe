/*
 * Fills a 31-slot array from an inflated tree and hands it to the superclass in that class's
 * parameter order. Slot 0 is the root CoordinatorLayout. Slot 1 is a ConstraintLayout that holds
 * the toolbar include at slot 2 and the loading overlay include at slot 3, and slots 4 to 30 are
 * views found by id. After construction, invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under this object's lock and forward to the two includes, toolbar first. The
 * layout evaluates no expressions of its own.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.product.presentation.view.custom.ClearFocusEditText;

public class FragmentBasketEShopBindingImpl extends FragmentBasketEShopBinding {

    /**
     * Must stay equal to the 31 given to mapBindings, since both size one slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(31);
    public static final SparseIntArray sViewsWithIds;
    public final CoordinatorLayout mboundView0;

    static {
        // Both includes sit under parent slot 1, not the root. The three arrays pair up by
        // position.
        sIncludes.setIncludes(
            1
            , new String[] {"toolbar_content_layout", "loading_overlay"}
            , new int[] {2, 3}
            , new int[] {R.layout.toolbar_content_layout, R.layout.loading_overlay});
        // Id slots run from 4 to 30, one per id, directly after the last include slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.basketEShopScrollView, 4);
        sViewsWithIds.put(R.id.headerLayout, 5);
        sViewsWithIds.put(R.id.badgeImage, 6);
        sViewsWithIds.put(R.id.basketEShopValidityText, 7);
        sViewsWithIds.put(R.id.basketEShopDescriptionText, 8);
        sViewsWithIds.put(R.id.accountEShopTextView3, 9);
        sViewsWithIds.put(R.id.feeView, 10);
        sViewsWithIds.put(R.id.basketEShopFilterLayout, 11);
        sViewsWithIds.put(R.id.basketEShopRecyclerView, 12);
        sViewsWithIds.put(R.id.basketEShopTitleView, 13);
        sViewsWithIds.put(R.id.titleImageView, 14);
        sViewsWithIds.put(R.id.optionLayout, 15);
        sViewsWithIds.put(R.id.itemCountView, 16);
        sViewsWithIds.put(R.id.emailEditText, 17);
        sViewsWithIds.put(R.id.optionLabelView, 18);
        sViewsWithIds.put(R.id.optionSwitch, 19);
        sViewsWithIds.put(R.id.retryText, 20);
        sViewsWithIds.put(R.id.basketEShopContentLayout, 21);
        sViewsWithIds.put(R.id.optionIconView, 22);
        sViewsWithIds.put(R.id.basketEShopTotalText, 23);
        sViewsWithIds.put(R.id.basketEShopSummaryLayout, 24);
        sViewsWithIds.put(R.id.actionText, 25);
        sViewsWithIds.put(R.id.dateText, 26);
        sViewsWithIds.put(R.id.amountInCurrencyLargePriceText, 27);
        sViewsWithIds.put(R.id.errorText, 28);
        sViewsWithIds.put(R.id.basketEShopEmptyText, 29);
        sViewsWithIds.put(R.id.validateButton, 30);
    }

    public FragmentBasketEShopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 31-element array indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public FragmentBasketEShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which is unrelated to slot order. For
        // example, R.id.validateButton was given slot 30, which is cast to AppCompatButton for the
        // tenth parameter, validateButton. If a slot is cast to a type its view does not have,
        // construction fails with ClassCastException.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[5]
                , (NestedScrollView) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[21]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[27]
                , (ClearFocusEditText) bindings[17]
                , (AppCompatTextView) bindings[7]
                , (AppCompatButton) bindings[30]
                , (AppCompatTextView) bindings[8]
                , (LoadingOverlayBinding) bindings[3]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[20]
                , (RecyclerView) bindings[12]
                , (ConstraintLayout) bindings[11]
                , (AppCompatTextView) bindings[16]
                , (ConstraintLayout) bindings[15]
                , (AppCompatTextView) bindings[18]
                , (SwitchCompat) bindings[19]
                , (AppCompatImageView) bindings[6]
                , (AppCompatTextView) bindings[22]
                , (ToolbarContentLayoutBinding) bindings[2]
                , (ConstraintLayout) bindings[24]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[13]
                , (AppCompatImageView) bindings[14]
                );
        // rootLayout is slot 1, the tagged container of both includes, so its tag is reset here
        // like the root's.
        this.rootLayout.setTag(null);
        // Adopting the includes has to follow super, which is where loadingOverlay and
        // toolbarContent are assigned.
        setContainedBinding(this.loadingOverlay);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is 1 << 2, the bit just above the two local field slots given to super. It
                // overwrites the all-ones initializer.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated here and later executed in this same order, toolbar first.
        toolbarContent.invalidateAll();
        loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are read under the lock. The includes are asked
            // afterwards, and the first pending one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for every id, so no variable is ever stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so a change that arrives during their pass stays
            // pending for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarContent);
        executeBindingsOn(loadingOverlay);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}

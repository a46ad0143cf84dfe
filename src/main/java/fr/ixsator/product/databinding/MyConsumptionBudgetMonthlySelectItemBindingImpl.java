/*
 * Resolves the budget item's five view slots from the inflated root. It passes four of them to the
 * parent binding and keeps the root layout itself. It tracks pending rebinds in one dirty-flag
 * word under this object's lock. executeBindings writes nothing to the views, so a rebind only
 * clears the flag.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MyConsumptionBudgetMonthlySelectItemBindingImpl extends MyConsumptionBudgetMonthlySelectItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Ids fill slots 1 to 4. Slot 0, the root layout, is found by its tag instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.myConsumptionBudgetMonthlySelectItemLabelView, 1);
        sViewsWithIds.put(R.id.myConsumptionBudgetMonthlySelectItemValueView, 2);
        sViewsWithIds.put(R.id.percentView, 3);
        sViewsWithIds.put(R.id.budgetSeekBar, 4);
    }
    /**
     * Holds slot 0. It is declared here because the parent class has no field for it.
     */
    public final ConstraintLayout rootLayout;

    public MyConsumptionBudgetMonthlySelectItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    public MyConsumptionBudgetMonthlySelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the seek bar, is passed first to match the parent's parameter order.
        super(bindingComponent, root, 0
            , (AppCompatSeekBar) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's lookup tag, then attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value reads as pending until executeBindings resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}

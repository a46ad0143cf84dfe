/*
 * Binds the consumption summary screen's layout to typed fields. Static tables say where four
 * nested layouts sit and which ids name the other views. The constructor maps the inflated tree
 * into fifteen slots, hands each slot to the superclass, links the nested bindings and marks
 * everything dirty. The layout sets no values of its own, so invalidateAll, hasPendingBindings and
 * executeBindings only manage one dirty bit and pass the same call on to the four included
 * bindings. These methods touch mDirtyFlags only inside synchronized(this).
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMyConsumptionSummaryBindingImpl extends FragmentMyConsumptionSummaryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call gives four things: the slot of the view that holds an include, the
        // included layout's name, the slot its binding fills, and its layout id. For example, the
        // error_container inside slot 1 becomes the binding in slot 7, which is later cast to
        // ErrorContainerBinding. The size 15 must stay above every slot used here; the highest is
        // 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"toolbar_content_layout"},
            new int[]{4}, new int[]{R.layout.toolbar_content_layout});
        sIncludes.setIncludes(1, new String[]{"error_container"},
            new int[]{7}, new int[]{R.layout.error_container});
        sIncludes.setIncludes(2, new String[]{"amount_in_currency_large"},
            new int[]{5}, new int[]{R.layout.amount_in_currency_large});
        sIncludes.setIncludes(3, new String[]{"my_consumption_budget_monthly_select_item"},
            new int[]{6}, new int[]{R.layout.my_consumption_budget_monthly_select_item});
        // Views that carry an id but no include are found by id: summaryLayout fills slot 8 and
        // the progress bar fills slot 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summaryLayout, 8);
        sViewsWithIds.put(R.id.unitText, 9);
        sViewsWithIds.put(R.id.periodText, 10);
        sViewsWithIds.put(R.id.totalText, 11);
        sViewsWithIds.put(R.id.topContainer, 12);
        sViewsWithIds.put(R.id.myConsumptionSummaryRecyclerView, 13);
        sViewsWithIds.put(R.id.myConsumptionSummaryProgressBar, 14);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final ConstraintLayout mboundView2;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentMyConsumptionSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array that the other constructor
        // expects, so its count of 15 must match the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentMyConsumptionSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so each slot index must line up with
        // its parameter. 4 is the local field count, and the 0x10 in invalidateAll is 1 << 4, the
        // bit just past those four.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (fr.ixsator.product.databinding.MyConsumptionBudgetMonthlySelectItemBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[7]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[4]
            , (fr.ixsator.product.databinding.AmountInCurrencyLargeBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Tags on these container views were only needed to find them while mapping, so they are
        // reset to null once their slots are known.
        this.bottomContainer.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Linking each included binding to this one as its container sends the child's rebind
        // requests through this binding. It is done before invalidateAll, so that call already
        // reaches linked children.
        setContainedBinding(this.budgetSelectItem);
        setContainedBinding(this.errorContainer);
        setContainedBinding(this.toolbarContent);
        setContainedBinding(this.amountInCurrency);
        // Stores this binding on the root view so it can be looked up from that view later; the
        // invalidateAll that follows schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces the all-ones start value and stands for a full refresh, so
                // hasPendingBindings reports true until the next executeBindings clears it.
                mDirtyFlags = 0x10L;
        }
        toolbarContent.invalidateAll();
        amountInCurrency.invalidateAll();
        budgetSelectItem.invalidateAll();
        errorContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock, then each included binding in turn; the
        // first one with pending work ends the search.
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (amountInCurrency.hasPendingBindings()) {
            return true;
        }
        if (budgetSelectItem.hasPendingBindings()) {
            return true;
        }
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so an invalidateAll that arrives during
            // their execution sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarContent);
        executeBindingsOn(amountInCurrency);
        executeBindingsOn(budgetSelectItem);
        executeBindingsOn(errorContainer);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

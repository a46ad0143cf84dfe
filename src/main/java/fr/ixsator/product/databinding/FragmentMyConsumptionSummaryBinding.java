/*
 * Holds typed references to a consumption summary screen, set once by a subclass constructor. Its
 * views are a RecyclerView, two containers, texts for total, period and unit, a progress bar and a
 * summary layout. Four fields are bindings of included layouts rather than views: a monthly budget
 * selector, an error container, a toolbar and a large currency amount. Each nested binding gives
 * access to its own views, and a subclass has to register, invalidate and execute all four along
 * with this binding.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMyConsumptionSummaryBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final LinearLayout topContainer;
    public final LinearLayout bottomContainer;
    /**
     * A nested binding, not a view; its own fields reach the views of the included selector
     * layout.
     */
    public final MyConsumptionBudgetMonthlySelectItemBinding budgetSelectItem;
    public final AppCompatTextView totalText;
    public final AppCompatTextView periodText;
    /**
     * A nested binding for the included error layout.
     */
    public final ErrorContainerBinding errorContainer;
    public final ProgressBar progressBar;
    public final LinearLayoutCompat summaryLayout;
    /**
     * A nested binding for the included toolbar layout.
     */
    public final ToolbarContentLayoutBinding toolbarContent;
    /**
     * A nested binding for the included currency amount layout.
     */
    public final AmountInCurrencyLargeBinding amountInCurrency;
    public final AppCompatTextView unitText;

    public FragmentMyConsumptionSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, LinearLayout topContainer, LinearLayout bottomContainer
        , MyConsumptionBudgetMonthlySelectItemBinding budgetSelectItem, AppCompatTextView totalText
        , AppCompatTextView periodText, ErrorContainerBinding errorContainer, ProgressBar progressBar
        , LinearLayoutCompat summaryLayout, ToolbarContentLayoutBinding toolbarContent
        , AmountInCurrencyLargeBinding amountInCurrency, AppCompatTextView unitText) {
        // The local field count passed up sizes the parent's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.budgetSelectItem = budgetSelectItem;
        this.totalText = totalText;
        this.periodText = periodText;
        this.errorContainer = errorContainer;
        this.progressBar = progressBar;
        this.summaryLayout = summaryLayout;
        this.toolbarContent = toolbarContent;
        this.amountInCurrency = amountInCurrency;
        this.unitText = unitText;
    }

}

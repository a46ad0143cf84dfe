/*
 * Holds typed references to the four views of a monthly budget selection item: the seek bar and
 * three text views. The constructor forwards the binding component, root and observed-field count
 * to ViewDataBinding and stores each view in a final field.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MyConsumptionBudgetMonthlySelectItemBinding extends ViewDataBinding {
  public final AppCompatSeekBar budgetSeekBar;

  public final AppCompatTextView valueView;

  public final AppCompatTextView labelView;

  public final AppCompatTextView percentView;

  /**
   * The subclass must pass the views in this parameter order.
   */
  public MyConsumptionBudgetMonthlySelectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSeekBar budgetSeekBar, AppCompatTextView valueView,
      AppCompatTextView labelView, AppCompatTextView percentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.budgetSeekBar = budgetSeekBar;
    this.valueView = valueView;
    this.labelView = labelView;
    this.percentView = percentView;
  }
}

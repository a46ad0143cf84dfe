/*
 * Holds final references to three text views showing an amount, a currency and a label; the base
 * binding is initialised first, then each view is stored once and never reassigned.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AmountInCurrencyLargeBinding extends ViewDataBinding {
  public final AppCompatTextView amountView;

  public final AppCompatTextView currencyView;

  public final AppCompatTextView labelView;

  public AmountInCurrencyLargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView amountView, AppCompatTextView currencyView,
      AppCompatTextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.currencyView = currencyView;
    this.labelView = labelView;
  }
}

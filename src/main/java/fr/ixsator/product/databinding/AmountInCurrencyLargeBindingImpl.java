/*
 * Creates the large amount-in-currency binding from an inflated root. mapBindings returns four
 * slots: the root in slot 0 and the three registered ids in slots 1 to 3. The array constructor
 * casts these slots into amountView, currencyView and labelView. After the root is tagged,
 * invalidateAll marks the binding dirty and requests a rebind.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AmountInCurrencyLargeBindingImpl extends AmountInCurrencyLargeBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.actionText, 1);
    sViewsWithIds.put(R.id.dateText, 2);
    sViewsWithIds.put(R.id.amountInCurrencyLargePriceText, 3);
  }

  // views
  public final ConstraintLayout mboundView0;

  // State
  public long mDirtyFlags = -1;

  public AmountInCurrencyLargeBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
  }

  public AmountInCurrencyLargeBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] boundViews) {
    // Slot 2 (dateText) becomes amountView, slot 3 (the price text id) becomes currencyView and
    // slot 1 (actionText) becomes labelView.
    super(_bindingComponent, _root, 0
        , (AppCompatTextView) boundViews[2]
        , (AppCompatTextView) boundViews[3]
        , (AppCompatTextView) boundViews[1]
        );
    this.mboundView0 = (ConstraintLayout) boundViews[0];
    mboundView0.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flag is all a rebind does here; hasPendingBindings then reports false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}

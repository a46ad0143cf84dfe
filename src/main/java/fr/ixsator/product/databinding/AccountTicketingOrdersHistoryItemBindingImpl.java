/*
 * Binds the orders history item layout, which has no variables or bound expressions. Two ids take
 * slots 1 and 2, mapBindings puts the root in slot 0, and the constructor hands the three views to
 * the base class. invalidateAll sets one dirty flag and requests a rebind; executeBindings only
 * clears it.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AccountTicketingOrdersHistoryItemBindingImpl extends AccountTicketingOrdersHistoryItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is left for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.accountOrdersHistoryItemIcon, 1);
    sViewsWithIds.put(R.id.accountTicketingOrdersHistoryItemTitleText, 2);
  }
  /**
   * Starts with every bit set, so the binding counts as pending until executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  public AccountTicketingOrdersHistoryItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 3 slots: the root plus two ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public AccountTicketingOrdersHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The icon from slot 1 is passed first and the root from slot 0 second, following the base
    // constructor's order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // The root is already stored by the base class; only its data binding tag is cleared here.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate all the bindings once.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit marks the binding pending; requestRebind schedules executeBindings, which
      // clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}

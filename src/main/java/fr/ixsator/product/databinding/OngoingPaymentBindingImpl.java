/*
 * Builds the binding for a layout whose root is a ConstraintLayout with one id-bearing TextView.
 * The public constructor has mapBindings walk the view tree into a two-slot array, and the second
 * constructor casts the slots into fields, moves the root's tag to this binding and marks
 * everything dirty. No variables are bound, so executeBindings only clears dirtyFlags and
 * hasPendingBindings turns false once the first rebind has run.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OngoingPaymentBindingImpl extends OngoingPaymentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The TextView lands in slot 1; slot 0 is reserved for the root, which is why two slots are
    // allocated below.
    sViewsWithIds.put(R.id.textView, 1);
  }

  // pending-binding flags, -1 until the first invalidation
  public long dirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public OngoingPaymentBindingImpl(@Nullable
  DataBindingComponent bindingComponent, @NonNull
  View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public OngoingPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 as the observed-field count, so no variable change can trigger a rebind; a view of
    // another class under R.id.textView makes the cast throw ClassCastException.
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}

/*
 * Binds the car-sharing PIN code item layout, which has no variables or bound expressions. The id
 * table assigns slots 1 to 3, mapBindings fills them and puts the root in slot 0, and the
 * constructor hands every view, root included, to the base class. invalidateAll sets one dirty
 * flag and requests a rebind, and executeBindings only clears the flags again.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AccountPinCodeCarSharingItemBindingImpl extends AccountPinCodeCarSharingItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is left for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.accountPinCodeCarSharingItemLeftIcon, 1);
    sViewsWithIds.put(R.id.accountPinCodeCarSharingItemTitleText, 2);
    sViewsWithIds.put(R.id.accountPinCodeCarSharingItemRightIcon, 3);
  }
  /**
   * Starts with every bit set, so the binding counts as pending until executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  public AccountPinCodeCarSharingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 slots: the root plus three ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public AccountPinCodeCarSharingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: rightIcon comes from slot 3 and titleText from slot
    // 2.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // The root from slot 0 is already stored by the base class; only its data binding tag is
    // cleared here.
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
